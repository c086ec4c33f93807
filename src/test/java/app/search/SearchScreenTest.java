package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.bookdetail.AppComponent;
import app.reader2.AuthRepository;
import C6.SearchRoute;
import com.galrovel.R;
import com.galrovel.app.GalroVelApplication;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.LibraryServer;

/** The "search" route's screen over the view model Hilt builds, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    private LibraryServer server;

    @Before
    public void signIn() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        app.sessionManager.setServerUrl(server.baseUrl());
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        AuthRepository auth = (AuthRepository) graph.workScheduler.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> auth.login("reader", "reader-secret", c));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The view model as the app's Hilt factory builds it, in an owner the screen's hiltViewModel finds. */
    private ViewModelStoreOwner ownerWithSearchViewModel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint = EntryPoints.get(
                new ActivityComponentManager(activity).generatedComponent(), HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        HiltViewModelFactory factory = new HiltViewModelFactory(entryPoint.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), entryPoint.getViewModelComponentBuilder());
        ViewModel vm = new ViewModelProvider(activity, factory).get(SearchViewModel.class);
        ViewModelStore store = new ViewModelStore();
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SearchViewModel.class.getCanonicalName(), vm);
        return () -> store;
    }

    /** Runs the main looper, its clock moving on (the query's debounce), until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private boolean shows(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, true, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private List<Integer> opened = new ArrayList<>();

    private void showSearch() {
        ViewModelStoreOwner owner = ownerWithSearchViewModel();
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                SearchRoute.SearchScreen(id -> {
                    opened.add(id);
                    return Unit.INSTANCE;
                }, null, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
    }

    private void type(String query) {
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, app.getString(R.string.search_books), false, false, false), query);
    }

    @Test
    public void findsABookByAWordOfItsTitleAndOpensIt() throws Exception {
        showSearch();
        type("ember");
        until(() -> shows("Tide and Ember"));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Tide and Ember", false, false, false));
        assertEquals(List.of(2), opened);
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyState() throws Exception {
        showSearch();
        type("zzqx");
        until(() -> shows(app.getString(R.string.rsearch_none)));
    }
}
