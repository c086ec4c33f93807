/*
 * Drives the book dock screen with Compose test rules over a session signed in as the admin. Setup
 * renders NotesScreen.content with the dock's view model from the same graph and waits until the
 * inbox and its tabs have loaded; teardown closes the session. One test narrows to the ready tab,
 * edits a file's title and approves it, confirms through search that the file landed in library 3,
 * and then sees the server's refusal for a file without an author. The other uploads a file
 * through the system picker, gives it a destination and discards it. The shows and click helpers
 * match whole, case-sensitive text, and press scrolls to a clickable match before clicking it.
 */
package notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.ixdera.detail.CollectionSource;
import app.reader2.AuthViewModel;
import app.search.SignedInViewModels;
import com.galrovel.R;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.IxdeRaFilesPage;
import com.galrovel.core.model.SearchResult;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The "bookdrop" route's screen (NotesScreen, the book dock) over the dock's view model as Hilt builds it, for the
 * admin, against the replacement server's inbox (a ready PDF, a PDF without an author, a .txt it can't take).
 */
@RunWith(RobolectricTestRunner.class)
public class BookDockTest {
    /**
     * The rule hosts the screen in a ComponentActivity; its activity is also where the upload test
     * reads the picker intent.
     */
    @Rule
    public final AndroidComposeTestRule<?, ComponentActivity> compose = AndroidComposeTestRule_androidKt.createAndroidComposeRule(ComponentActivity.class);

    private SignedInViewModels app;
    private CollectionSource dock;

    @Before
    public void show() throws Exception {
        app = new SignedInViewModels("admin", "admin-secret");
        // The dock's view model comes from the signed-in graph, so its repository reaches the same
        // server the screen shows.
        dock = app.viewModel(CollectionSource.class);
        // The owner lets viewModel lookups inside the screen resolve the AuthViewModel through
        // LocalViewModelStoreOwner.
        var owner = SignedInViewModels.ownerWith(app.viewModel(AuthViewModel.class));
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                NotesScreen.content(dock, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        // A test starts only once the All tab's count and each of the expected entries are shown,
        // so its first click never lands on a list that is still loading.
        SignedInViewModels.until(() -> shows("All (3)") && shows("Harbour Charts") && shows("Untitled Scan") && shows("reading-list"));
    }

    @After
    public void stop() {
        app.close();
    }

    private boolean shows(String text) {
        // The false flags ask for an exact, case-sensitive match in the merged tree;
        // fetchSemanticsNodes with false returns an empty list instead of failing when no root
        // exists yet, so this can be polled.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void click(String text) {
        // onNodeWithText fails unless exactly one node has this text, so an ambiguous label breaks
        // the click instead of picking one at random.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, text, false, false, false));
    }

    /** A button or chip of the file sheet (scrolled to first). */
    private void press(String label) {
        // Requiring a click action keeps the match off other nodes with the same text, such as the
        // editable title field.
        SemanticsMatcher button = FiltersKt.hasText(label, false, false).and(FiltersKt.hasClickAction());
        // The sheet can lay the button out off screen, so it is scrolled into view before the
        // click.
        ActionsKt.performScrollTo(compose.onNode(button, false));
        ActionsKt.performClick(compose.onNode(button, false));
    }

    @Test
    public void theReadyTabNarrowsTheInboxAndFinalizingPutsTheEditedBookInTheLibraryOrShowsTheServersRefusal() throws Exception {
        // Tab labels carry their counts, so "Ready (1)" matches only while exactly one file is
        // ready.
        click("Ready (1)");
        SignedInViewModels.until(() -> shows("Harbour Charts") && !shows("Untitled Scan"));
        click("Harbour Charts");
        SignedInViewModels.until(() -> shows("Archive"));
        // The node with both the title text and a set-text action is the sheet's title field, not
        // the list entry with the same text.
        TextActionsKt.performTextReplacement(compose.onNode(FiltersKt.hasText("Harbour Charts", false, false)
                .and(FiltersKt.hasSetTextAction()), false), "Harbour Charts, Revised");
        press("Archive");
        press(app.app.getString(R.string.approve));
        // After approval the ready count drops to 0 and the entry leaves the list.
        SignedInViewModels.until(() -> shows("Ready (0)") && !shows("Harbour Charts"));
        // The search goes straight to the API, so the check does not depend on the screen; after
        // pressing Archive the file must turn up once, in library 3.
        List<SearchResult> found = SignedInViewModels.await(c -> dock.getRepo().getApi().searchBooks("Harbour Charts, Revised", 10, c));
        assertEquals(1, found.size());
        assertEquals(3, found.get(0).libraryId);

        // The server refuses a file without an author; the sheet shows its reason.
        click("Pending (1)");
        SignedInViewModels.until(() -> shows("Untitled Scan"));
        click("Untitled Scan");
        SignedInViewModels.until(() -> shows("Archive"));
        press(app.app.getString(R.string.approve));
        // The sheet shows the server's reason after the "Import failed: " prefix.
        SignedInViewModels.until(() -> shows("Import failed: The file needs a title and an author first"));
    }

    @Test
    public void anUploadedFileJoinsTheListGetsADestinationAndDiscardingRemovesIt() throws Exception {
        // The upload control is found by its content description; clicking it starts an
        // ACTION_GET_CONTENT picker for a result.
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.upload_a_file), false, false), false));
        ShadowActivity activity = shadowOf((Activity) compose.getActivity());
        // Robolectric records the started activity instead of launching it, and receiveResult then
        // hands back a file URI as if the user had picked it.
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The sample path is resolved against the working directory and made absolute before it
        // becomes a file URI.
        Uri picked = Uri.fromFile(new File("../../stubs/server/data/samples/lighthouse-notes.epub").getAbsoluteFile());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The All count rising from 3 to 4, together with the new title, shows that the upload
        // reached the inbox.
        SignedInViewModels.until(() -> shows("All (4)") && shows("Lighthouse Notes"));

        // Selected (long click), it is given a destination (the sheet starts at the first library), then discarded.
        ActionsKt.performSemanticsAction(FindersKt.onNodeWithText(compose, "Lighthouse Notes", false, false, false), SemanticsActions.INSTANCE.getOnLongClick());
        click(app.app.getString(R.string.set_destination));
        SignedInViewModels.until(() -> shows(app.app.getString(R.string.apply)));
        click(app.app.getString(R.string.apply));
        // Waiting for Apply to disappear makes sure the destination was saved before the
        // repository is queried.
        SignedInViewModels.until(() -> !shows(app.app.getString(R.string.apply)));
        // The query narrows the list to the uploaded file, whose target library must be 1, the
        // library the sheet starts at.
        IxdeRaFilesPage page = SignedInViewModels.await(c -> dock.getRepo().files("Lighthouse", null, 0, 20, c));
        assertEquals(Integer.valueOf(1), ((IxdeRaFile) page.items.get(0)).targetLibraryId);
        click(app.app.getString(R.string.discard));
        // Discarding brings the count back to 3, and the file that was already there stays listed.
        SignedInViewModels.until(() -> shows("All (3)") && !shows("Lighthouse Notes"));
        assertTrue(shows("Harbour Charts"));
    }
}
