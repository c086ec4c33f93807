/*
 * Tests the EPUB reader screen over its view model, with a Robolectric WebView shadow that records
 * each script the app evaluates and captures the bridge object it registers. open composes the
 * screen for book 1 and replays the page's side of the handshake through that bridge. Tests then
 * post page messages such as relocate, selection, annotationTap and searchResults. They check the
 * scripts sent back, the view model's state, and the server's data fetched through the API.
 * Offline edits are made by pointing the session at an unreachable address and are pushed by
 * running SyncWorker once. The static scripts list and page field are shared by the shadow and the
 * test, and open resets both.
 */
package app.reader2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import app.audiobook.GalroVelApi;
import app.bookdetail.AppComponent;
import app.reader3.ReaderJsBridge;
import app.reader3.ReaderViewModel;
import app.search.SignedInViewModels;
import com.galrovel.R;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.sync.SyncWorker;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The "reader/{id}" route's screen over the EPUB reader's view model (from the app's Hilt factory)
 * against the replacement server. No JavaScript runs here: the WebView records what the app
 * evaluates in the page, and the test posts the page's messages to the bridge it registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderScreenTest.RecordingWebView.class)
public class ReaderScreenTest {
    /**
     * Empty until open sets the reader screen as its content.
     */
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    /**
     * Static because Robolectric, not the test, creates the shadow instances that write to it; it
     * is kept in evaluation order.
     */
    static final List<String> scripts = new ArrayList<>();
    /**
     * Null until the composed WebView registers the bridge.
     */
    static ReaderJsBridge page;
    private SignedInViewModels app;
    /**
     * Replaced when a test opens the book again with a new view model.
     */
    private ReaderViewModel vm;
    /** The view model the screen shows (a new one stands for the book opened again). */
    private androidx.compose.runtime.MutableState<ReaderViewModel> shown;

    /** The WebView's shadow, keeping every evaluated script and the registered "AndroidReaderBridge". */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void addJavascriptInterface(Object object, String name) {
            // Calls super so the base shadow still records the interface; only the bridge
            // registered under this name is captured.
            super.addJavascriptInterface(object, name);
            if (name.equals("AndroidReaderBridge")) page = (ReaderJsBridge) object;
        }

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Calls super first so the base shadow keeps its behaviour; chunk decoding and sent
            // both depend on the order of the recorded scripts.
            super.evaluateJavascript(script, callback);
            scripts.add(script);
        }
    }

    @After
    public void stop() {
        // There is no Before method; each test creates the session through open.
        app.close();
    }

    /** Opens book 1 (an EPUB) on the screen; once the page reports ready, the book is streamed to it and the page reports it loaded. */
    private void open() throws Exception {
        // Both fields are static, so anything left over from the previous test is cleared before
        // the new WebView registers.
        scripts.clear();
        page = null;
        app = new SignedInViewModels();
        vm = app.viewModel(ReaderViewModel.class, new Intent(app.app, ComponentActivity.class).putExtra("id", 1));
        // A snapshot state, so a later test can swap the view model without calling setContent a
        // second time.
        shown = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(vm, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        compose.setContent((composer, changed) -> {
            ScreensKt.ReaderScreen(() -> Unit.INSTANCE, shown.getValue(), composer, 0);
            return Unit.INSTANCE;
        });
        // Waits until the bridge is registered and the book is resolved or has failed before the
        // page reports that it is ready.
        until(() -> page != null && (vm.uiState.getValue().resolved != null || vm.uiState.getValue().error != null));
        page.postMessage("{\"type\":\"ready\"}");
        // The commit script ends the stream; an error also ends the wait, so the assertion below
        // can report it.
        until(() -> sent("__readerCommit") != null || vm.uiState.getValue().error != null);
        // The error's text is the failure message, so a failing open shows why.
        assertNull(String.valueOf(vm.uiState.getValue().error), vm.uiState.getValue().error);
        // A loaded message with the title and one table-of-contents entry, which the contents test
        // later picks.
        page.postMessage("{\"type\":\"loaded\",\"title\":\"The Lantern Keeper\",\"toc\":[{\"label\":\"Chapter One\",\"href\":\"OEBPS/ch1.xhtml\"}]}");
        until(() -> vm.uiState.getValue().loaded);
    }

    /** Waits, the composition running its frames, until the condition holds. */
    private void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        SignedInViewModels.until(() -> {
            // Runs pending frames and effects before each check, since the WebView and the screen
            // only change when the composition runs.
            compose.waitForIdle();
            return condition.getAsBoolean();
        });
    }

    private String sent(String text) {
        // reduce keeps the last matching script, which is the most recent one; null when none
        // matches.
        return scripts.stream().filter(s -> s.contains(text)).reduce((a, b) -> b).orElse(null);
    }

    private GalroVelApi api() {
        // Reaches the API through the Hilt component so tests can read what the server holds.
        return (GalroVelApi) ((AppComponent) ((GeneratedComponentManager<?>) app.app).generatedComponent()).api.get();
    }

    @Test
    public void theBookIsStreamedToThePageInChunksAndANewLocationIsSavedOnTheServer() throws Exception {
        open();
        // The position of the last begin script; the chunks follow it.
        int begin = scripts.indexOf(sent("__readerBegin"));
        // The begin call's argument is JSON escaped as a JavaScript string, and its format is
        // epub.
        assertTrue(scripts.get(begin).startsWith("window.__readerBegin && window.__readerBegin(\"{\\\"format\\\":\\\"epub\\\""));
        ByteArrayOutputStream book = new ByteArrayOutputStream();
        // Each script between begin and commit carries one Base64 chunk between its opening
        // quote-parenthesis and closing quote-parenthesis. Decoded and joined in order, the chunks
        // must equal the EPUB file on disk.
        for (String s : scripts.subList(begin + 1, scripts.indexOf(sent("__readerCommit")))) {
            book.write(Base64.getDecoder().decode(s.substring(s.indexOf("(\"") + 2, s.indexOf("\")"))));
        }
        assertArrayEquals(Files.readAllBytes(Path.of("../../stubs/server/data/library/books/lantern-keeper.epub")), book.toByteArray());

        page.postMessage("{\"type\":\"relocate\",\"cfi\":\"epubcfi(/6/4!/4/2/1:0)\",\"fraction\":0.57,\"chapterTitle\":\"Chapter Two: The Storm\"}");
        // The relocate fraction of 0.57 becomes a percentage of 57.
        until(() -> vm.uiState.getValue().percentage == 57);
        FindersKt.onNodeWithText(compose, "Chapter Two: The Storm", false, false, false).assertExists("");
        int fileId = vm.uiState.getValue().resolved.fileId;
        // Polls the server until the file's saved progress holds the new location.
        until(() -> {
            try {
                return "epubcfi(/6/4!/4/2/1:0)".equals(SignedInViewModels.<com.galrovel.core.model.FileProgress>await(c -> api().getFileProgress(fileId, c)).cfi);
            } catch (InterruptedException e) {
                // BooleanSupplier cannot throw checked exceptions, so the interruption fails the
                // test instead.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aChapterPickedInContentsClosesTheSheetAndTurnsThePageThere() throws Exception {
        open();
        // Opens the contents sheet through its described button.
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.contents), false, false), false));
        click(FindersKt.onNodeWithText(compose, "Chapter One", false, false, false));
        // The page is told to go to the chosen entry's href.
        until(() -> sent("goTo") != null && sent("goTo").contains("OEBPS/ch1.xhtml"));
        // No "Chapter One" text remains, which shows that the sheet has closed.
        until(() -> FindersKt.onAllNodesWithText(compose, "Chapter One", false, false, false).fetchSemanticsNodes(false, "").isEmpty());
    }

    @Test
    public void leavingTheReaderSendsItsReadingSessionToTheServer() throws Exception {
        open();
        // The reading seconds the server holds for the book's first daily entry before the session
        // ends.
        long before = SignedInViewModels.<List<com.galrovel.core.model.UserDailyReading>>await(c -> api().getDailyReading(1, c)).get(0).readingSeconds;
        // Moves the session's resume time 60000 ms earlier, without waiting in real time.
        vm.sessions.session.resumedAtMs -= 60_000; // a minute of reading
        app.leave();
        until(() -> {
            try {
                // Greater than or equal, because the session may count a few extra seconds beyond
                // the minute.
                return SignedInViewModels.<List<com.galrovel.core.model.UserDailyReading>>await(c -> api().getDailyReading(1, c)).get(0).readingSeconds >= before + 60;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aHighlightAddedOfflineShowsAtOnceAndIsPushedBySync() throws Exception {
        open();
        // Nothing listens on port 1, so direct calls to the server fail and the highlight stays
        // local.
        app.app.sessionManager.setServerUrl("http://127.0.0.1:1");
        // A selection with a rectangle makes the annotation toolbar appear.
        page.postMessage("{\"type\":\"selection\",\"text\":\"The lamp held.\",\"cfi\":\"epubcfi(/6/4!/4/6,/1:0,/1:14)\","
                + "\"rect\":{\"left\":10,\"top\":100,\"right\":200,\"bottom\":120}}");
        until(() -> vm.uiState.getValue().toolbar != null);
        click(compose.onNode(yellowSwatch, false));
        // The page receives the highlights with the new location, and the selection is cleared.
        until(() -> sent("setAnnotations") != null && sent("setAnnotations").contains("epubcfi(/6/4!/4/6,/1:0,/1:14)"));
        assertTrue(sent("clearSelection") != null);

        app.app.sessionManager.setServerUrl(app.server.baseUrl());
        // Runs the sync worker once, synchronously, with the app's own worker factory so it gets
        // the dependencies the app gives it.
        ListenableWorker.Result result = TestListenableWorkerBuilder.from(app.app, SyncWorker.class)
                .setWorkerFactory(app.app.getWorkManagerConfiguration().getWorkerFactory()).build().startWork().get();
        assertTrue(result instanceof ListenableWorker.Result.Success);
        List<BookAnnotation> onServer = SignedInViewModels.await(c -> api().getBookAnnotations(1, c));
        // The server now holds a highlight with the selected text and its location.
        assertTrue(onServer.stream().anyMatch(a -> "The lamp held.".equals(a.text) && "epubcfi(/6/4!/4/6,/1:0,/1:14)".equals(a.cfi)));
    }

    /** The annotation toolbar's first colour (its click is labelled, not described). */
    private final androidx.compose.ui.test.SemanticsMatcher yellowSwatch = new androidx.compose.ui.test.SemanticsMatcher("yellow highlight", node -> {
        // The node's click action, or null when the node has none; the match is made on the
        // action's label.
        androidx.compose.ui.semantics.AccessibilityAction<?> click = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null);
        return click != null && "yellow highlight".equals(click.getLabel());
    });

    /** Clicks a node through its semantics action (a sheet's lower rows may lie below the small test screen). */
    private void click(androidx.compose.ui.test.SemanticsNodeInteraction node) {
        ActionsKt.performSemanticsAction(node, androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
    }

    @Test
    public void aSettingsSheetThemeAndLayoutChangeIsAppliedToThePageAndKept() throws Exception {
        open();
        // Opens the reader's settings sheet.
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.settings), false, false), false));
        click(FindersKt.onNodeWithText(compose, app.app.getString(R.string.scrolled), false, false, false));
        // Picking scrolled sets the flow in the view model's settings.
        until(() -> "scrolled".equals(vm.uiState.getValue().settings.flow));
        // Picks the second node labelled "Aa"; the next wait expects the sepia theme from this
        // choice.
        click(FindersKt.onAllNodesWithText(compose, "Aa", false, false, false).get(1));
        // The styles are JSON embedded in a JavaScript string, so their quotes arrive escaped.
        until(() -> sent("applyStyles") != null && sent("applyStyles").contains("\\\"themeName\\\":\\\"sepia\\\""));
        assertTrue(sent("applyStyles").contains("\\\"flow\\\":\\\"scrolled\\\""));
        until(() -> {
            try {
                // Reads the store back to show that both choices are kept, not only applied to the
                // page.
                app.reader3.ReaderSettings kept = SignedInViewModels.await(c -> vm.settingsStore.readSettings(c));
                return "sepia".equals(kept.themeName) && "scrolled".equals(kept.flow);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aBookmarkAddedInTheSheetIsListedJumpedToAndDeleted() throws Exception {
        open();
        // A relocate first, so the new bookmark records a chapter title and a percentage.
        page.postMessage("{\"type\":\"relocate\",\"cfi\":\"epubcfi(/6/4!/4/2/1:0)\",\"fraction\":0.57,\"chapterTitle\":\"Chapter Two: The Storm\"}");
        until(() -> vm.uiState.getValue().percentage == 57);
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.highlights), false, false), false));
        click(FindersKt.onNodeWithText(compose, app.app.getString(R.string.bookmarks), false, false, false));
        // The count before adding, so the checks below do not depend on bookmarks the server may
        // already hold.
        int before = vm.uiState.getValue().bookmarks.size();
        click(FindersKt.onNodeWithText(compose, app.app.getString(R.string.bookmark_this_page), false, false, false));
        until(() -> vm.uiState.getValue().bookmarks.size() == before + 1);
        // A bookmark row's label is the chapter title, a middle dot, and the percentage.
        click(FindersKt.onNodeWithText(compose, "Chapter Two: The Storm · 57%", false, false, false));
        until(() -> sent("goTo") != null && sent("goTo").contains("epubcfi(/6/4!/4/2/1:0)"));
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.highlights), false, false), false));
        click(FindersKt.onNodeWithText(compose, app.app.getString(R.string.bookmarks), false, false, false));
        // The id of the listed bookmark, taken before the delete, so the server can be checked for
        // its absence.
        int id = ((com.galrovel.core.model.BookBookmark) vm.uiState.getValue().bookmarks.get(0)).id;
        click(compose.onAllNodes(FiltersKt.hasContentDescription(app.app.getString(R.string.delete_bookmark), false, false), false).get(0));
        until(() -> vm.uiState.getValue().bookmarks.size() == before);
        List<com.galrovel.core.model.BookBookmark> onServer = SignedInViewModels.await(c -> api().getBookBookmarks(1, c));
        // The server no longer holds a bookmark with that id.
        assertTrue(onServer.stream().noneMatch(b -> b.id == id));
    }

    /**
     * The highlight's location and selection rectangle, shared by the message built in
     * tapANewHighlight and the later taps.
     */
    static final String CFI = "epubcfi(/6/4!/4/6,/1:0,/1:14)", RECT = "\"rect\":{\"left\":10,\"top\":100,\"right\":200,\"bottom\":120}";

    /** Offline, highlights a selection with the toolbar's first colour, then taps the highlight: the toolbar is shown for it. */
    private void tapANewHighlight() throws Exception {
        open();
        // With the server unreachable, the highlight is only saved locally until a sync runs.
        app.app.sessionManager.setServerUrl("http://127.0.0.1:1");
        page.postMessage("{\"type\":\"selection\",\"text\":\"The lamp held.\",\"cfi\":\"" + CFI + "\"," + RECT + "}");
        until(() -> vm.uiState.getValue().toolbar != null);
        click(compose.onNode(yellowSwatch, false));
        // The highlight is in the view model's list before it is tapped.
        until(() -> !vm.uiState.getValue().annotations.isEmpty());
        // A tap on an existing highlight brings the toolbar back for it.
        page.postMessage("{\"type\":\"annotationTap\",\"cfi\":\"" + CFI + "\"," + RECT + "}");
        until(() -> vm.uiState.getValue().toolbar != null);
    }

    @Test
    public void aNoteWrittenOnATappedHighlightIsSavedAndPushedBySync() throws Exception {
        tapANewHighlight();
        click(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.add_note), false, false), false));
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), "Keep the lamp lit");
        click(FindersKt.onNodeWithText(compose, app.app.getString(R.string.save), false, false, false));
        // The note is stored on the first annotation, the only one this test creates.
        until(() -> "Keep the lamp lit".equals(((BookAnnotation) vm.uiState.getValue().annotations.get(0)).note));
        app.app.sessionManager.setServerUrl(app.server.baseUrl());
        ListenableWorker.Result result = TestListenableWorkerBuilder.from(app.app, SyncWorker.class)
                .setWorkerFactory(app.app.getWorkManagerConfiguration().getWorkerFactory()).build().startWork().get();
        assertTrue(result instanceof ListenableWorker.Result.Success);
        List<BookAnnotation> onServer = SignedInViewModels.await(c -> api().getBookAnnotations(1, c));
        // After the sync, the server's annotation at that location carries the note.
        assertTrue(onServer.stream().anyMatch(a -> CFI.equals(a.cfi) && "Keep the lamp lit".equals(a.note)));
    }

    @Test
    public void aHighlightPushedBySyncIsShownWithItsServerIdWhenTheBookIsOpenedAgainAndItsNoteReachesTheServer() throws Exception {
        tapANewHighlight();
        app.app.sessionManager.setServerUrl(app.server.baseUrl());
        // The first sync pushes the offline highlight.
        sync();
        vm = app.viewModel(ReaderViewModel.class, new Intent(app.app, ComponentActivity.class).putExtra("id", 1));
        // Shows the new view model in the same composition, as if the book were opened again.
        shown.setValue(vm);
        // A positive id marks the highlight as loaded back with the id the server gave it.
        until(() -> vm.uiState.getValue().annotations.stream().anyMatch(a -> CFI.equals(((BookAnnotation) a).cfi) && ((BookAnnotation) a).id > 0));
        page.postMessage("{\"type\":\"annotationTap\",\"cfi\":\"" + CFI + "\"," + RECT + "}");
        until(() -> vm.uiState.getValue().toolbar != null);
        click(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.add_note), false, false), false));
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), "Keep the lamp lit");
        click(FindersKt.onNodeWithText(compose, app.app.getString(R.string.save), false, false, false));
        until(() -> "Keep the lamp lit".equals(((BookAnnotation) vm.uiState.getValue().annotations.get(0)).note));
        // The second sync pushes the note added to that highlight.
        sync();
        List<BookAnnotation> onServer = SignedInViewModels.await(c -> api().getBookAnnotations(1, c));
        assertTrue(onServer.stream().anyMatch(a -> CFI.equals(a.cfi) && "Keep the lamp lit".equals(a.note)));
    }

    /** Runs the background sync once; it pushes every queued edit. */
    private void sync() throws Exception {
        // Fails the test unless the worker reports success.
        assertTrue(TestListenableWorkerBuilder.from(app.app, SyncWorker.class)
                .setWorkerFactory(app.app.getWorkManagerConfiguration().getWorkerFactory()).build().startWork().get() instanceof ListenableWorker.Result.Success);
    }

    @Test
    public void aTappedHighlightsDeleteRemovesIt() throws Exception {
        tapANewHighlight();
        click(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.delete_highlight), false, false), false));
        // The delete empties the view model's list of annotations.
        until(() -> vm.uiState.getValue().annotations.isEmpty());
    }

    @Test
    public void aSearchFromTheSheetIsSentToThePageAndItsReportedHitsAreKept() throws Exception {
        open();
        // Opens the search sheet through its described button.
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(R.string.search_in_book), false, false), false));
        androidx.compose.ui.test.SemanticsNodeInteraction field = compose.onNode(FiltersKt.hasSetTextAction(), false);
        TextActionsKt.performTextInput(field, "lamp");
        // The IME action submits the query typed into the field.
        TextActionsKt.performImeAction(field);
        // The trailing escaped quote picks the script whose JSON holds search as a whole value,
        // not other words that only begin with it.
        until(() -> sent("search\\\"") != null);
        // The query reaches the page inside the escaped JSON.
        assertTrue(sent("search\\\"").contains("\\\"query\\\":\\\"lamp\\\""));
        page.postMessage("{\"type\":\"searchResults\",\"label\":\"Chapter Two: The Storm\",\"hits\":[{\"cfi\":\"epubcfi(/6/4!/4/6,/1:4,/1:8)\","
                + "\"pre\":\"The \",\"match\":\"lamp\",\"post\":\" held.\"}]}");
        // searchDone with a total of 1 marks the search as finished.
        page.postMessage("{\"type\":\"searchDone\",\"total\":1,\"capped\":false}");
        // The single reported label gives one group of hits, and the total comes from the done
        // message.
        until(() -> vm.uiState.getValue().search != null && vm.uiState.getValue().search.total == 1 && vm.uiState.getValue().search.groups.size() == 1);
    }
}
