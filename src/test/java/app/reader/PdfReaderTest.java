/*
 * Builds reader view models the way the app's Hilt factory does, each inside a Robolectric
 * ComponentActivity whose intent carries the book id, and composes a reader screen that finds that
 * model through LocalViewModelStoreOwner. The public static helpers viewModel, show, close, shows
 * and savedPercent are shared with other reader tests. The static list of activity controllers and
 * the shown flag carry state from viewModel and show to close, so each test that shows a screen
 * must call close afterwards. The tests cover the PDF's opening page, its rendered bitmap,
 * go-to-page with saved progress, search, and the error for a book with no PDF.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.bookdetail.AppComponent;
import app.reader3.InitialProgress;
import app.reader3.ReaderProgressSync;
import app.search.SignedInViewModels;
import com.galrovel.R;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The "pdf/{id}" route's screen (PdfReaderScreen over the PageNavigator Hilt builds) on a PDF from the
 * replacement server, whose pages PDFBox renders through the PdfRenderer shadow in stubs/pdf.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {
    /**
     * An empty compose host; show supplies its content.
     */
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    /**
     * A fresh session for each test, created in start and closed after close(compose) in stop.
     */
    private SignedInViewModels app;
    /**
     * Static because the static helpers share it; it holds every controller that viewModel built
     * since the last close.
     */
    private static final List<ActivityController<ComponentActivity>> activities = new ArrayList<>();
    /**
     * Set to a new true state by each show and set false by close, which removes the screen from
     * the composition.
     */
    private static MutableState<Boolean> shown;

    @Before
    public void start() throws Exception {
        app = new SignedInViewModels();
    }

    @After
    public void stop() {
        close(compose);
        app.close();
    }

    /**
     * Leaves the screen, then destroys the activities the view models were made in, which clears them
     * (and closes the document), in the order the app does.
     */
    public static void close(ComposeContentTestRule compose) {
        // The screen leaves the composition first, and waitForIdle lets that recomposition run,
        // before the activities that own its view models are destroyed.
        shown.setValue(false);
        compose.waitForIdle();
        // Runs the lifecycle in order; destroying a ComponentActivity that is not changing
        // configuration clears its ViewModelStore.
        activities.forEach(a -> a.pause().stop().destroy());
        // Emptying the list keeps the next close from destroying the same activities again.
        activities.clear();
    }

    /** The view model of a reader route as the app's Hilt factory builds it, with the route's book id. */
    public static <T extends ViewModel> T viewModel(Class<T> type, int bookId) {
        // ComponentActivity hands its intent extras to saved-state view models as default
        // arguments, so the view model's "id" argument is the book id.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("id", bookId);
        // setup moves the activity through create, start and resume before its component is used.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class, intent).setup();
        activities.add(controller);
        ComponentActivity activity = controller.get();
        // Takes from the activity's Hilt component the view model keys and component builder that
        // HiltViewModelFactory needs.
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint entryPoint = EntryPoints.get(
                new ActivityComponentManager(activity).generatedComponent(), HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        // Types in the Hilt key set are built through the view model component, and other types
        // fall back to the activity's default factory. The result is stored in this activity's
        // store, so each call to viewModel gives a new instance.
        return new ViewModelProvider(activity, new HiltViewModelFactory(entryPoint.getViewModelKeys(),
                activity.getDefaultViewModelProviderFactory(), entryPoint.getViewModelComponentBuilder())).get(type);
    }

    /** Shows the screen with the view model where its hiltViewModel finds it. */
    public static void show(ComposeContentTestRule compose, ViewModel vm, Function2<Composer, Integer, Unit> screen) {
        // Wraps the given model in an owner that the screen's view model lookup resolves to.
        ViewModelStoreOwner owner = SignedInViewModels.ownerWith(vm);
        shown = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        compose.setContent((composer, changed) -> {
            // While shown is false the lambda composes nothing, so the screen is disposed.
            if (shown.getValue()) CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), screen, composer, 0);
            return Unit.INSTANCE;
        });
    }

    public static boolean shows(ComposeContentTestRule compose, String text) {
        // An exact, merged-tree match that does not require a root, so it returns false rather
        // than failing when nothing is composed.
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private PageNavigator open(int bookId) {
        PageNavigator vm = viewModel(PageNavigator.class, bookId);
        show(compose, vm, (c, ch) -> {
            // The back callback does nothing, and the screen gets its view model through the
            // provided owner.
            PdfReaderScreenKt.PdfReaderScreen(() -> Unit.INSTANCE, vm, c, 0);
            return Unit.INSTANCE;
        });
        return vm;
    }

    /** The progress the app reads back for the file (its own row once synced, else the server's), in percent. */
    public static double savedPercent(SignedInViewModels app, int fileId) {
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app.app).generatedComponent();
        // The book repository provider is cast to ReaderProgressSync to reach getProgressSummary.
        ReaderProgressSync progress = (ReaderProgressSync) graph.bookRepository.get();
        try {
            Double fraction = SignedInViewModels.<InitialProgress>await(c -> progress.getProgressSummary(fileId, c)).fraction;
            // A null fraction gives -1, which no percentage equals, so waits on it keep polling; a
            // fraction of 0.5 gives 50.0.
            return fraction == null ? -1 : fraction * 100;
        } catch (InterruptedException e) {
            // Wrapped because callers use this inside BooleanSupplier lambdas, which cannot throw
            // checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aPdfOpensAtItsSavedPageAndGoToPageMovesAndSavesProgress() throws Exception {
        // "Field Notes on Tidal Pools": three pages, saved at 100 %, so it opens on the last.
        PageNavigator vm = open(4);
        SignedInViewModels.until(() -> shows(compose, "3 / 3"));
        // currentPage counts from zero, so the counter's third page is 2.
        assertEquals(2, vm.uiState.getValue().currentPage);
        // The page shown is its text drawn over the app's white fill.
        SignedInViewModels.until(() -> !vm.uiState.getValue().core.getBitmapCache().snapshot().isEmpty());
        Bitmap page = vm.uiState.getValue().core.getBitmapCache().snapshot().values().iterator().next();
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // The corner pixel carries the white fill, and at least one pixel with a red channel below
        // 128 shows that dark text was drawn over it.
        assertEquals(Color.WHITE, pixels[0]);
        assertTrue(Arrays.stream(pixels).anyMatch(p -> Color.red(p) < 128));

        // Tapping the page counter opens the go-to dialog with its Go button.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "3 / 3", false, false, false));
        SignedInViewModels.until(() -> shows(compose, app.app.getString(R.string.go)));
        // The field takes a one-based page number, so "1" leads to the counter "1 / 3".
        TextActionsKt.performTextReplacement(compose.onNode(FiltersKt.hasSetTextAction(), false), "1");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, app.app.getString(R.string.go), false, false, false));
        SignedInViewModels.until(() -> shows(compose, "1 / 3"));
        // Page one of three is saved as 100 / 3, which is about 33.33 percent; the tolerance of
        // 0.01 absorbs rounding.
        SignedInViewModels.until(() -> Math.abs(savedPercent(app, vm.cachedFileId) - 100.0 / 3) < 0.01);
    }

    @Test
    public void aSearchFindsAWordOnItsPage() throws Exception {
        PageNavigator vm = open(4);
        SignedInViewModels.until(() -> shows(compose, "3 / 3"));
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.search), false, false), false));
        TextActionsKt.performTextReplacement(compose.onNode(FiltersKt.hasSetTextAction(), false), "anemones");
        // The IME action submits the query typed into the search field.
        TextActionsKt.performImeAction(compose.onNode(FiltersKt.hasSetTextAction(), false));
        // The search is finished once its state exists and running is false.
        SignedInViewModels.until(() -> vm.uiState.getValue().search != null && !vm.uiState.getValue().search.running);
        SearchState search = vm.uiState.getValue().search;
        assertEquals(1, search.hits.size());
        // The hit's page is zero-based, so the reader moving to it shows "2 / 3".
        assertEquals(1, search.hits.get(0).page);
        // A hit's rectangle with positive width shows that the word was located on the page.
        assertTrue(search.hits.get(0).rect.width() > 0);
        SignedInViewModels.until(() -> shows(compose, "2 / 3"));
    }

    @Test
    public void aBookWithoutAPdfShowsTheErrorWithBack() throws Exception {
        // "The Lantern Keeper" has only an EPUB.
        open(1);
        // For the EPUB-only book, the error text and a back button are shown instead of a page.
        SignedInViewModels.until(() -> shows(compose, "This book has no PDF file."));
        assertTrue(shows(compose, app.app.getString(R.string.back)));
    }
}
