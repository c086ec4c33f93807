/*
 * Drives the home and "you" screens under Robolectric with Compose test APIs, using view models
 * obtained from a SignedInViewModels session. Each test builds that session in signIn and reads
 * the signed-in user from the application's session manager, and stop closes it afterwards. show
 * puts a chosen view model into a fresh ViewModelStore so the composed screen uses that exact
 * instance, and inContainer wraps a route body in ChipRowLayout. Asynchronous results are awaited
 * by pumping the main looper in until. The error test swaps the session manager's server URL and
 * restores it before pressing retry.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavHostController;
import app.auth.SignedIn;
import app.auth.SignedOut;
import app.book.sync.u_2;
import app.search.SignedInViewModels;
import app.ui.bookcard.ChipRowLayout;
import app.nav.AppInfoRoute;
import app.nav.AppInfoViewModel;
import app.nav.BottomTabs;
import app.nav.NavTab;
import app.reader2.AuthViewModel;
import com.galrovel.R;
import com.galrovel.app.GalroVelApplication;
import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.BookCard;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home and "you" tabs as their routes call them, against the replacement server, with their
 * view models made by the program's own Hilt factory: the signed-in user's dashboard, the error
 * state and retry, the server's version and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndYouTest {
    /**
     * A plain compose rule with no app activity: each test supplies its own content through show.
     */
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    /**
     * The same application object, typed as a Context for string lookups and navigation
     * controllers.
     */
    private final Context context = app;
    private SignedInViewModels signedIn;
    private AuthUser user;

    @Before
    public void signIn() throws Exception {
        signedIn = new SignedInViewModels();
        // The cast to SignedIn only holds because constructing SignedInViewModels has already left
        // the session signed in, so this must stay after that line.
        user = ((SignedIn) app.sessionManager.state.getValue()).user;
    }

    @After
    public void stop() {
        signedIn.close();
    }

    /** Runs the main looper (where the view models' jobs resume) until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // A ten-second wall-clock budget; the assertion fails the test rather than letting it hang
        // when the condition never holds.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle() runs only tasks that are already due and does not advance the looper's clock,
            // so delayed work is not triggered here.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets network and background threads make progress between looper
            // passes.
            Thread.sleep(10);
        }
    }

    /** Shows the content with the view model the Hilt factory made in the screen's owner (hiltViewModel finds it there). */
    private void show(ViewModel vm, Function2<androidx.compose.runtime.Composer, Integer, Unit> content) {
        ViewModelStore store = new ViewModelStore();
        // This is the key ViewModelProvider uses for a class by default, so a lookup by class
        // inside the content returns this instance rather than making a new one.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + vm.getClass().getCanonicalName(), vm);
        ViewModelStoreOwner owner = () -> store;
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), content, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** A route body's call: its screen in the centred container (ChipRowLayout), as a composable lambda. */
    private static Function2<androidx.compose.runtime.Composer, Integer, Unit> inContainer(int key, Function2<Object, Object, Object> screen) {
        return (c, changed) -> {
            // The key is passed unchanged to remember, which caches the lambda for that key across
            // recompositions.
            ChipRowLayout.Content(null, 0f, composelambda.ComposableLambdaImpl.remember(key, screen, c), c, 384);
            return Unit.INSTANCE;
        };
    }

    /** The "home" route's content (AuthorListLambda kind 1), opening books through the given list. */
    private void showHome(HomeViewModel home, List<Object> opened) {
        NavHostController nav = new NavHostController(context);
        // The callback records each id the screen asks to open, so a test can assert on clicks
        // without real navigation.
        u_2 route = new u_2(user, nav, id -> {
            opened.add(id);
            return Unit.INSTANCE;
        }, 1);
        show(home, inContainer(1800223685, route));
    }

    private static HomeUiState state(HomeViewModel home) {
        return (HomeUiState) home.uiState.getValue();
    }

    private void assertShown(String text) {
        SelectorsKt.onFirst(FindersKt.onAllNodesWithText(compose, text, false, false, false)).assertExists(null);
    }

    @Test
    public void homeShowsTheUsersContinueReadingBookAndStreakAndOpensTheBook() throws Exception {
        HomeViewModel home = signedIn.viewModel(HomeViewModel.class);
        List<Object> opened = new ArrayList<>();
        showHome(home, opened);
        until(() -> !state(home).loading);
        assertFalse(state(home).error);
        BookCard first = (BookCard) state(home).continueReading.get(0);
        assertEquals("The Lantern Keeper", first.title);
        // Matches the greeting's fallback: the username is expected whenever the user has no
        // display name.
        assertShown(user.name != null ? user.name : user.username);
        assertShown(context.getString(R.string.home_continue_reading));
        assertShown("The Lantern Keeper");
        // The seeded user is expected to have a three-day streak, shown through the plural
        // resource with count 3.
        assertShown(context.getResources().getQuantityString(R.plurals.home_streak_days, 3, 3));
        assertShown(context.getString(R.string.recently_added));
        // Clicking the "continue reading" heading should open the first book, so exactly that id
        // lands in opened.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, context.getString(R.string.home_continue_reading), false, false, false));
        compose.waitForIdle();
        assertEquals(List.of(first.id), opened);
    }

    @Test
    public void aServerErrorShowsRetryAndRetryLoads() throws Exception {
        String online = app.sessionManager.serverUrl;
        // The URL is switched before the view model is created, so its very first load already
        // fails and the error state appears.
        app.sessionManager.serverUrl = "http://127.0.0.1:1";
        HomeViewModel home = signedIn.viewModel(HomeViewModel.class);
        showHome(home, new ArrayList<>());
        until(() -> !state(home).loading);
        assertTrue(state(home).error);
        assertShown(context.getString(R.string.couldn_t_load_your_dashboard));

        // Restored before the click, so the retry goes to the working server; the old URL is kept
        // in online for that reason.
        app.sessionManager.serverUrl = online;
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, context.getString(R.string.retry), false, false, false));
        until(() -> !state(home).loading && !state(home).continueReading.isEmpty());
        assertFalse(state(home).error);
        assertShown("The Lantern Keeper");
        // Once the reload succeeds, the retry button should be gone entirely, which is why zero
        // matching nodes are expected.
        AssertionsKt.assertCountEquals(FindersKt.onAllNodesWithText(compose, context.getString(R.string.retry), false, false, false), 0);
    }

    @Test
    public void youShowsTheServersVersionAndSignsOutToLogin() throws Exception {
        AppInfoViewModel you = signedIn.viewModel(AppInfoViewModel.class);
        // Both values arrive asynchronously, so the test waits for both before reading them.
        until(() -> you.versionCode.getValue() != null && you.visibleTabs.getValue() != null);
        AppInfo info = (AppInfo) you.versionCode.getValue();
        assertEquals(Boolean.TRUE, info.updateAvailable);
        List<?> visible = (List<?>) you.visibleTabs.getValue();
        assertTrue(visible.contains(NavTab.YOU));
        // What the shell hands the "you" route: the tabs not in the bar, the app info state and sign-out.
        ArrayList<?> others = BottomTabs.filterTabs(visible, user.isSuperuser);
        // The route expects the app info wrapped in Compose state, so the fetched AppInfo is put
        // into a mutable state with structural equality.
        MutableState<Object> appInfo = SnapshotStateKt.mutableStateOf(info, SnapshotStateKt.structuralEqualityPolicy());
        AuthViewModel root = signedIn.viewModel(AuthViewModel.class);
        NavHostController nav = new NavHostController(context);
        AppInfoRoute route = new AppInfoRoute(user, others, nav, () -> {
            // Sign-out goes through the shell's AuthViewModel, just as the app does, so the final
            // wait checks the session manager rather than the screen.
            root.signOut();
            return Unit.INSTANCE;
        }, appInfo);
        show(you, inContainer(-259927863, route));

        // Expects the version line built from the server's reported values, given here as literal
        // arguments to the same format resource.
        assertShown(context.getString(R.string.you_app_server_version, "0.6.0", 600, "2.3.0"));
        assertShown(context.getString(R.string.you_reading_stats));
        assertShown("2.4.1");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, context.getString(R.string.you_sign_out), false, false, false));
        until(() -> app.sessionManager.state.getValue() == SignedOut.INSTANCE);
    }
}
