/*
 * Drives the search screen under Robolectric against the library server, signed in as the default
 * user. Before each test, SignedInViewModels signs in. showSearch builds a SearchViewModel through
 * the app's Hilt factory and hosts SearchScreen under an owner that holds that model. A test types
 * into the field labelled by search_books, then runs the main looper until the expected text
 * appears. Clicks on results reach the screen's callback, which records book ids in opened. After
 * each test, closing the SignedInViewModels stops the server and destroys the activities it made.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import C6.SearchRoute;
import com.galrovel.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "search" route's screen over the view model Hilt builds, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    /**
     * Made fresh for each test in signIn and closed in stop, so no server or view model carries
     * over between tests.
     */
    private SignedInViewModels app;
    /**
     * Book ids in the order the screen reported them. Tests compare the whole list, so a single
     * click must add exactly one entry.
     */
    private final List<Integer> opened = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        app = new SignedInViewModels();
    }

    @After
    public void stop() {
        app.close();
    }

    private boolean shows(String text) {
        // Passes substring true, so a node whose text only contains the given text counts. It
        // returns a boolean instead of asserting, so until can poll it.
        return !FindersKt.onAllNodesWithText(compose, text, true, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void showSearch() {
        // The owner is built once, outside the content lambda, so every recomposition provides the
        // same owner and the same view model.
        ViewModelStoreOwner owner = SignedInViewModels.ownerWith(app.viewModel(SearchViewModel.class));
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
        // Finds the field by its exact label, not a substring match. performTextInput adds the
        // query to whatever the field already holds.
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, app.app.getString(R.string.search_books), false, false, false), query);
    }

    @Test
    public void findsABookByAWordOfItsTitleAndOpensIt() throws Exception {
        showSearch();
        type("ember");
        SignedInViewModels.until(() -> shows("Tide and Ember"));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Tide and Ember", false, false, false));
        // Exactly one click, so the list must be just the id reported for that result.
        assertEquals(List.of(2), opened);
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyState() throws Exception {
        showSearch();
        type("zzqx");
        // The check is the wait itself: until fails with "timed out" after about 10 s if the
        // empty-state text never appears.
        SignedInViewModels.until(() -> shows(app.app.getString(R.string.rsearch_none)));
    }
}
