/*
 * Renders a series' detail page and the library's Series tab through Compose, with the browse view
 * model from a fresh SignedInViewModels supplied as the LocalViewModelStoreOwner. showSeries finds
 * the series id by name and sets the content, passing a callback that records each opened book id.
 * shows and top read the semantics tree: shows tests whether any node carries a text, and top
 * gives a node's top edge so vertical order can be compared. Each test waits with until for the
 * loaded text to appear before it measures or clicks.
 */
package x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.browse.BrowseViewModel;
import app.search.SignedInViewModels;
import app.storage.ViewMode;
import com.galrovel.R;
import com.galrovel.core.model.SeriesPage;
import com.galrovel.core.model.SeriesSummary;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A series' page as the "series/{id}" route calls it, and the library's Series tab as LibraryTabs
 * calls it, over the browse view model Hilt builds.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private SignedInViewModels app;
    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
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
        // With atLeastOneRootRequired false, an empty tree yields no nodes instead of failing, so
        // the result is simply false.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private float top(String text) {
        // onNodeWithText requires exactly one matching node, so a title shown twice would fail
        // here rather than give a position.
        SemanticsNodeInteraction node = FindersKt.onNodeWithText(compose, text, false, false, false);
        // Root coordinates grow downward, so a smaller top means the node sits higher on screen.
        return node.fetchSemanticsNode("").getBoundsInRoot().getTop();
    }

    private BrowseViewModel showSeries(String name) throws Exception {
        BrowseViewModel vm = app.viewModel(BrowseViewModel.class);
        SeriesPage series = SignedInViewModels.await(c -> vm.repository.getApi().listSeries(0, 50, null, null, name, c));
        int id = ((SeriesSummary) series.items.get(0)).id;
        // Providing this owner makes view-model lookups inside the content resolve through it, so
        // the UI and the test share vm.
        ViewModelStoreOwner owner = SignedInViewModels.ownerWith(vm);
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                // Called from Java, the composable takes its remaining parameter as null, then the
                // composer and a changed-flags value of 0.
                CloseableUtils.SeriesDetail(id, bookId -> {
                    opened.add(bookId);
                    return Unit.INSTANCE;
                }, null, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        return vm;
    }

    @Test
    public void aSeriesPageListsItsBooksInSeriesOrderAndOpensOne() throws Exception {
        showSeries("Harbor");
        SignedInViewModels.until(() -> shows("Tide and Ember"));
        // Series order puts The Lantern Keeper above Tide and Ember.
        assertTrue(top("The Lantern Keeper") < top("Tide and Ember"));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "The Lantern Keeper", false, false, false));
        // The Lantern Keeper is book 1 in the test data, so a single click must record exactly
        // [1].
        assertEquals(List.of(1), opened);
    }

    @Test
    public void theGridAndListIconsSetTheModeKeptInTheSettings() throws Exception {
        BrowseViewModel vm = showSeries("Harbor");
        // The icons are found by their localized content descriptions, read from the Application's
        // resources.
        ActionsKt.performClick(FindersKt.onNodeWithContentDescription(compose, app.app.getString(R.string.grid_view), false, false, false));
        // The mode is checked on the view model's viewMode rather than on screen.
        SignedInViewModels.until(() -> vm.viewMode.getValue() == ViewMode.GRID);
        ActionsKt.performClick(FindersKt.onNodeWithContentDescription(compose, app.app.getString(R.string.list_view), false, false, false));
        SignedInViewModels.until(() -> vm.viewMode.getValue() == ViewMode.LIST);
    }

    @Test
    public void theSeriesTabListsTheSeriesAndOpensOne() throws Exception {
        ViewModelStoreOwner owner = SignedInViewModels.ownerWith(app.viewModel(BrowseViewModel.class));
        List<String> openedSeries = new ArrayList<>();
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                shared.DocumentUtils.seriesTab((id, name) -> {
                    // Each open is recorded as "id name"; the test knows only the name, so it
                    // checks the ending.
                    openedSeries.add(id + " " + name);
                    return Unit.INSTANCE;
                }, null, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        SignedInViewModels.until(() -> shows("Skyward Crew"));
        assertTrue(top("Harbor Lights") < top("Skyward Crew"));
        // The book count label for a series.
        assertTrue(shows("2 books"));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Harbor Lights", false, false, false));
        assertEquals(1, openedSeries.size());
        assertTrue(openedSeries.get(0).endsWith(" Harbor Lights"));
    }
}
