/*
 * Hosts either a book's detail route or the downloads screen in one composition, switching between
 * them through the detail state. View models come from SignedInViewModels. show sets the content
 * once, and later calls only swap the state. One test signs in as an admin and checks through the
 * API that a rating and a status reach the server. The other test signs in as a reader, downloads
 * a book with a test WorkManager, stops the server to reopen the detail from the stored copy, and
 * then deletes the download from the downloads screen.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.audiobook.GalroVelApi;
import app.book.sync.BookDetailViewModel;
import app.download.DownloadViewModel;
import app.bookdetail.AppComponent;
import app.search.SignedInViewModels;
import com.galrovel.R;
import com.galrovel.core.model.BookDetail;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "book/{id}" route's body (BookDetailRoute over the book/sync view model) and the downloads
 * screen, with view models from the app's Hilt factory, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    /**
     * Assigned inside each test rather than in a Before method, because the two tests sign in with
     * different accounts.
     */
    private SignedInViewModels app;
    /** What the test shows: a book's detail (its view model) or, when null, the downloads screen. */
    private DownloadViewModel downloads;
    /**
     * Starts as null, which is also the value that makes the composition show the downloads
     * screen.
     */
    private final MutableState<BookDetailViewModel> detail = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @After
    public void stop() {
        // Only the session needs closing here; no activities are kept.
        app.close();
    }

    private boolean shows(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private boolean showsDescription(String description) {
        return !compose.onAllNodes(FiltersKt.hasContentDescription(description, false, false), false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void click(SemanticsMatcher matcher) {
        // Scrolls the node into view before clicking, since the detail's body can extend past the
        // test screen.
        ActionsKt.performClick(ActionsKt.performScrollTo(compose.onNode(matcher, false)));
    }

    private void click(String text) {
        click(FiltersKt.hasText(text, false, false));
    }

    private BookDetailViewModel open(int bookId) {
        // The intent's "id" extra is the route argument the detail view model reads.
        return app.viewModel(BookDetailViewModel.class, new Intent(app.app, ComponentActivity.class).putExtra("id", bookId));
    }

    private void show(BookDetailViewModel vm) {
        // The rule allows setContent only once, so later calls only swap the state and the
        // existing composition recomposes.
        boolean first = detail.getValue() == null;
        detail.setValue(vm);
        if (!first) return;
        compose.setContent((composer, changed) -> {
            // The state is read inside the composable, so changing it recomposes into the other
            // screen.
            BookDetailViewModel shown = detail.getValue();
            if (shown == null) {
                DownloadsRoute.DownloadsScreen(id -> Unit.INSTANCE, downloads, composer, 0);
            } else {
                AppUtilsKt.BookDetailRoute(() -> Unit.INSTANCE, id -> Unit.INSTANCE, id -> Unit.INSTANCE, id -> Unit.INSTANCE,
                        id -> Unit.INSTANCE, id -> Unit.INSTANCE, (id, name) -> Unit.INSTANCE, (id, name) -> Unit.INSTANCE, shown, composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    private BookDetail onServer(int bookId) throws Exception {
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app.app).generatedComponent();
        GalroVelApi api = (GalroVelApi) graph.api.get();
        // Reads the book straight from the API so that server-side values can be compared with the
        // screen.
        return SignedInViewModels.await(c -> api.getBookDetail(bookId, c));
    }

    @Test
    public void theDetailShowsTheBookAndAnEditorsRatingAndStatusShowAtOnceAndReachTheServer() throws Exception {
        app = new SignedInViewModels("admin", "admin-secret");
        BookDetailViewModel vm = open(3);
        show(vm);
        SignedInViewModels.until(() -> shows("A Short Guide to Knots") && shows("Jonah Reyes"));
        SignedInViewModels.until(() -> shows("EPUB") && shows("PDF"));

        // The star button's description is the format string filled in with 4, so this taps the
        // four-star rating.
        click(FiltersKt.hasContentDescription(app.app.getString(R.string.detail_rate_stars, 4), false, false));
        // Comparing from Double.valueOf copes with a null userRating while the update is still
        // pending.
        SignedInViewModels.until(() -> Double.valueOf(4.0).equals(vm.getUiState().getValue().book.userRating) && !vm.getUiState().getValue().ratingUpdating);
        assertEquals(4.0, onServer(3).userRating, 0.0);

        click(app.app.getString(R.string.status_set));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.app.getString(R.string.status_want_to_read), false, false, false));
        SignedInViewModels.until(() -> shows(app.app.getString(R.string.status_want_to_read)) && !vm.getUiState().getValue().statusUpdating);
        // The server stores the chosen status as "want_to_read".
        assertEquals("want_to_read", onServer(3).userStatus.status);
    }

    @Test
    public void aReaderCannotRateAndADownloadIsListedUntilDeletedAndServesTheDetailWithTheServerDown() throws Exception {
        app = new SignedInViewModels();
        shadowOf(app.app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        app.useTestWorkManager();
        show(open(1));
        SignedInViewModels.until(() -> shows("The Lantern Keeper"));
        // For the reader account, no star button is described.
        assertFalse(showsDescription(app.app.getString(R.string.detail_rate_stars, 1)));

        click(app.app.getString(R.string.detail_download));
        // Runs the queued download work so that the detail can switch to its downloaded state.
        app.letWorkRun("download-1");
        SignedInViewModels.until(() -> shows(app.app.getString(R.string.detail_downloaded)));

        // With the server down, the detail comes from the stored copy.
        app.server.stop();
        // A new view model for the same book replaces the old one in the composition while the
        // server is stopped.
        show(open(1));
        SignedInViewModels.until(() -> shows("The Lantern Keeper") && shows(app.app.getString(R.string.detail_downloaded)));

        // Created before the state turns null, so the downloads screen has its view model when it
        // is composed.
        downloads = app.viewModel(DownloadViewModel.class);
        detail.setValue(null);
        SignedInViewModels.until(() -> shows("The Lantern Keeper") && showsDescription(app.app.getString(R.string.delete)));
        click(FiltersKt.hasContentDescription(app.app.getString(R.string.delete), false, false));
        // After the delete, the book's row is gone from the list.
        SignedInViewModels.until(() -> !shows("The Lantern Keeper"));
    }
}
