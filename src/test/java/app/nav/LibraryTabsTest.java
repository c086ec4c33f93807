/*
 * Runs the library tabs composable with the filter view model taken from a SignedInViewModels
 * session. The view model is placed in a ViewModelStoreOwner provided to the content, so the
 * screen uses that instance. The tests act only through the UI: they wait for book titles, apply a
 * format filter in the sheet, and switch libraries with the header picker. Clicking a book is
 * checked against the opened list.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.filter.FilterViewModel;
import app.search.SignedInViewModels;
import com.galrovel.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "library" route's body as the program joins it (LibraryTabs, whose Books tab is
 * LibraryUtils.LibraryScreen with its filter sheet) over the filter view model Hilt builds.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private SignedInViewModels app;
    /**
     * Collects the ids the screen asks to open, in the order they are clicked.
     */
    private final List<Integer> opened = new ArrayList<>();

    @After
    public void stop() {
        app.close();
    }

    /**
     * Returns a boolean instead of asserting, so it can be polled with until and also used to
     * check that a text is absent.
     */
    private boolean shows(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void click(SemanticsMatcher matcher) {
        ActionsKt.performClick(compose.onNode(matcher, false));
    }

    private void showLibrary() {
        // The owner holds the filter view model made by the session, so the screen's lookup
        // resolves to it rather than making a new one.
        ViewModelStoreOwner owner = SignedInViewModels.ownerWith(app.viewModel(FilterViewModel.class));
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                // Only the book callback is recorded; the two callbacks that take an id and a name
                // do nothing here.
                LibraryTabs.libraryTabs(id -> {
                    opened.add((Integer) id);
                    return Unit.INSTANCE;
                }, (id, name) -> Unit.INSTANCE, (id, name) -> Unit.INSTANCE, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** Picks a library from the header's picker (its menu is a popup). */
    private void choose(String library) {
        click(FiltersKt.hasContentDescription(app.app.getString(R.string.choose_library), false, false));
        // Limiting the match to nodes inside a popup picks the menu entry, not the header text
        // that may already show the same library name.
        click(FiltersKt.hasText(library, false, false).and(FiltersKt.hasAnyAncestor(FiltersKt.isPopup())));
    }

    @Test
    public void theGridShowsTheChosenLibrarysBooksAndAFilterNarrowsThemAndIsKeptForThatLibrary() throws Exception {
        app = new SignedInViewModels();
        showLibrary();
        // The grid's first row (sorted by title): the two Jonah Reyes books, of which only the first has an EPUB.
        SignedInViewModels.until(() -> shows("Field Notes on Tidal Pools") && shows("4 books"));
        assertTrue(shows("A Short Guide to Knots"));

        // The filter sheet: EPUB only, applied.
        click(FiltersKt.hasContentDescription(app.app.getString(R.string.filter_and_sort), false, false));
        // Requires the selectable property as well as the text, so it matches the EPUB chip and no
        // other "EPUB" text on screen.
        SemanticsMatcher epub = FiltersKt.hasText("EPUB", false, false).and(FiltersKt.isSelectable());
        // The sheet's options load asynchronously, so the chip is waited for before it is clicked.
        SignedInViewModels.until(() -> !compose.onAllNodes(epub, false).fetchSemanticsNodes(false, "").isEmpty());
        // The chip and the apply button may be below the visible part of the sheet, so each is
        // scrolled into view before it is clicked.
        ActionsKt.performScrollTo(compose.onNode(epub, false));
        click(epub);
        ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose, app.app.getString(R.string.apply), false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.app.getString(R.string.apply), false, false, false));
        // With EPUB only, the book without an EPUB must disappear while the others stay.
        SignedInViewModels.until(() -> !shows("Field Notes on Tidal Pools") && shows("The Lantern Keeper"));
        assertTrue(shows("A Short Guide to Knots"));

        // The other library has its own (no) filters; the EPUB filter comes back with "Books".
        choose("Comics & Audio");
        // The other library's grid shows its own titles, proving the Books filter did not carry
        // over to it.
        SignedInViewModels.until(() -> shows("Skyward Crew #1") && shows("Quiet Hours"));
        choose("Books");
        SignedInViewModels.until(() -> shows("The Lantern Keeper") && !shows("Skyward Crew #1"));
        // The Books library comes back still filtered, because its filter is kept for that
        // library.
        assertTrue(!shows("Field Notes on Tidal Pools"));

        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "A Short Guide to Knots", false, false, false));
        // Clicking "A Short Guide to Knots" should open book 3 and nothing else.
        assertEquals(List.of(3), opened);
    }

    @Test
    public void aUserWithoutAccessToAnyLibrarySeesTheNoAccessState() throws Exception {
        app = new SignedInViewModels("guest", "guest-secret");
        showLibrary();
        // Waits for the no-access message, which a user with no library access should see instead
        // of a grid.
        SignedInViewModels.until(() -> shows(app.app.getString(R.string.you_don_t_have_access)));
    }
}
