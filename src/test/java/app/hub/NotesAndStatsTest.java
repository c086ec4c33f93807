/*
 * Exercises the notes hub and statistics screens inside a real MainActivity, launched by the
 * Compose Android test rule. Annotations are first created through the API client taken from the
 * application's Hilt component. signIn opens a SignedInViewModels session before reading that
 * client, and stop closes it. show swaps the activity's content on the UI thread. The tests then
 * ask the activity's ViewModelProvider for the screen's view model, relying on it being the same
 * instance the screen made, and wait on its state. until moves the main looper's clock forward in
 * 50 ms steps so delayed work runs.
 */
package app.hub;

import static app.search.SignedInViewModels.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.audiobook.GalroVelApi;
import app.bookdetail.AppComponent;
import app.dashboard.StatsScreenKt;
import app.dashboard.StatsViewModel;
import app.dashboard.UiState;
import app.reader2.AppUtilsKt;
import app.search.SignedInViewModels;
import com.galrovel.R;
import com.galrovel.app.GalroVelApplication;
import com.galrovel.app.MainActivity;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.CreateAnnotation;
import dagger.hilt.internal.GeneratedComponentManager;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notes hub and the reading statistics as their routes call them (view model null: Hilt's
 * factory of MainActivity builds it), against the replacement server, signed in as "reader".
 */
@RunWith(RobolectricTestRunner.class)
public class NotesAndStatsTest {
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> compose =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    /**
     * The Hilt-generated component of the application, used here only to reach the API client.
     */
    private final AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    private SignedInViewModels signedIn;
    private GalroVelApi api;

    @Before
    public void signIn() throws Exception {
        signedIn = new SignedInViewModels();
        // Read after the session is opened, so calls made through this client run as the signed-in
        // user.
        api = (GalroVelApi) graph.api.get();
    }

    @After
    public void stop() {
        signedIn.close();
    }

    /** Runs the main looper, its clock moving on (debounces), until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves the looper's clock forward by 50 ms on each pass, so debounced work
            // such as the search query actually fires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Lets Compose finish recomposing after the state changes, so the assertions that follow
        // see the updated UI.
        compose.waitForIdle();
    }

    /** The screen in place of MainActivity's content (the test rule sets none on an activity that has one). */
    private void show(Function2<Composer, Integer, Unit> content) {
        compose.runOnUiThread(() -> {
            // setContent has to run on the activity's main thread, so it goes through
            // runOnUiThread.
            ComponentActivityKt.setContent(compose.getActivity(), null, content);
            return Unit.INSTANCE;
        });
        compose.waitForIdle();
    }

    private SemanticsNodeInteraction text(String s) {
        // The second argument asks for substring matching and the last argument searches the
        // unmerged tree, so part of a longer passage is enough to match.
        return compose.onNode(FiltersKt.hasText(s, true, false), true);
    }

    private boolean shown(String s) {
        compose.waitForIdle();
        // Counts matching nodes instead of asserting on them, so callers can poll for a text to
        // appear or disappear without an exception.
        return !compose.onAllNodes(FiltersKt.hasText(s, true, false), true).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void annotate(int bookId, String text, String note) throws Exception {
        // The book's detail is fetched first because an annotation needs the id of one of the
        // book's files; the first file is used.
        BookDetail book = await(c -> api.getBookDetail(bookId, c));
        // Every annotation uses the same position and chapter; only the book, the text and the
        // note differ between calls.
        await(c -> api.createBookAnnotation(bookId, new CreateAnnotation(book.files.get(0).id, "epubcfi(/6/2!/4/2/1:0)", text, "yellow", note, "Chapter 1"), c));
    }

    @Test
    public void notesHubListsNotesFromTwoBooksAndSearchNarrowsThem() throws Exception {
        annotate(1, "The lamp burned through the night", "Storm scene");
        annotate(2, "Salt on the wind and ember in the grate", null);
        int[] opened = {0};
        show((composer, changed) -> {
            // Records the book id the hub asks to open, which the test checks after clicking a
            // note.
            AppUtilsKt.NotesScreen(id -> {
                opened[0] = id;
                return Unit.INSTANCE;
            }, null, composer, 0);
            return Unit.INSTANCE;
        });
        until(() -> shown("The lamp burned") && shown("Salt on the wind"));
        AssertionsKt.assertIsDisplayed(text("Storm scene"));
        AssertionsKt.assertIsDisplayed(text("Tide and Ember"));

        // Typing into the only node with a set-text action, the search field. A match must vanish
        // before the remaining note is checked.
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), "ember");
        until(() -> !shown("The lamp burned"));
        AssertionsKt.assertIsDisplayed(text("Salt on the wind"));
        ActionsKt.performClick(text("Salt on the wind"));
        assertEquals(2, opened[0]);
    }

    @Test
    public void theNextPageOfThirtyLoadsAtTheEndOfTheList() throws Exception {
        BookDetail book = await(c -> api.getBookDetail(1, c));
        // Thirty-three annotations: one full page of thirty plus three more, so a second page is
        // needed to reach them all.
        for (int i = 0; i < 33; i++) {
            String passage = "Passage " + i;
            await(c -> api.createBookAnnotation(1, new CreateAnnotation(book.files.get(0).id, "epubcfi(/6/2!/4/2/1:0)", passage, "blue", null, null), c));
        }
        show((composer, changed) -> {
            AppUtilsKt.NotesScreen(id -> Unit.INSTANCE, null, composer, 0);
            return Unit.INSTANCE;
        });
        // Fetched through the activity's provider so the test can read how many items the screen's
        // view model holds.
        HubAnnotationViewModel vm = new ViewModelProvider(compose.getActivity()).get(HubAnnotationViewModel.class);
        until(() -> vm.getUiState().getValue().getItems().size() == 30);
        // Index 29 is the last item of the first page, and scrolling to it should trigger the load
        // of the remaining three.
        ActionsKt.performScrollToIndex(compose.onNode(FiltersKt.hasScrollToIndexAction(), false), 29);
        until(() -> vm.getUiState().getValue().getItems().size() == 33);
        // The second page follows the first: no annotation twice.
        assertEquals(33, vm.getUiState().getValue().getItems().stream().mapToInt(a -> a.id).distinct().count());
    }

    @Test
    public void statisticsShowTheSummaryTheStreakAndTodaysReading() throws Exception {
        show((composer, changed) -> {
            StatsScreenKt.statsContent(null, composer, 0);
            return Unit.INSTANCE;
        });
        StatsViewModel vm = new ViewModelProvider(compose.getActivity()).get(StatsViewModel.class);
        until(() -> !((UiState) vm.state.getValue()).loading);
        UiState state = (UiState) vm.state.getValue();
        // The seeded sessions: book 4 read to the end, 5 minutes of listening today.
        assertEquals(1, state.summary.completedBooks);
        AssertionsKt.assertIsDisplayed(text(compose.getActivity().getString(R.string.stats_completed)));
        // The streak text is matched exactly here, unlike in text(), because its count comes from
        // the loaded state rather than a fixed value.
        AssertionsKt.assertIsDisplayed(compose.onNode(FiltersKt.hasText(compose.getActivity().getResources()
                .getQuantityString(R.plurals.home_streak_days, state.streak.currentStreak, state.streak.currentStreak), false, false), true));
        // Expects five minutes of reading today, formatted as "5 min" by the same string resource
        // the screen uses.
        assertTrue(shown(compose.getActivity().getString(R.string.stats_today, "5 min")));
    }

    @Test
    public void statisticsOfferRetryWhenTheServerFailsAndLoadOnRetry() throws Exception {
        String online = app.sessionManager.serverUrl;
        // The view model is created after this change, so its first load fails and the retry
        // button appears.
        app.sessionManager.serverUrl = "http://127.0.0.1:1";
        show((composer, changed) -> {
            StatsScreenKt.statsContent(null, composer, 0);
            return Unit.INSTANCE;
        });
        StatsViewModel vm = new ViewModelProvider(compose.getActivity()).get(StatsViewModel.class);
        until(() -> ((UiState) vm.state.getValue()).failed);
        // The working URL is restored before the click, so the retry is expected to succeed.
        app.sessionManager.serverUrl = online;
        ActionsKt.performClick(text(compose.getActivity().getString(R.string.retry)));
        until(() -> !((UiState) vm.state.getValue()).loading);
        assertFalse(((UiState) vm.state.getValue()).failed);
        AssertionsKt.assertIsDisplayed(text(compose.getActivity().getString(R.string.stats_completed)));
    }
}
