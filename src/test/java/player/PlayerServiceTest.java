package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.work.WorkInfo;
import app.audiobook.GalroVelApi;
import app.bookdetail.AppComponent;
import app.cast.CastProxyServer;
import app.download.DownloadRepository;
import app.playback.AudioSettingsKt;
import app.playback.ProgressBarMode;
import app.reader.PdfActionHandler;
import app.reader2.AuthRepository;
import app.reader2.ScreensKt;
import app.search.SignedInViewModels;
import com.galrovel.app.MainActivity;
import com.galrovel.R;
import com.galrovel.core.model.AudioProgress;
import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.SaveAudioProgress;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.LibraryServer;

/**
 * The audiobook player end to end: PlaybackService (the real MediaLibraryService over ExoPlayer,
 * created when the player's MediaController binds to it, through PlaybackBinding),
 * the player's view models from the app's graph, the player screen, and book 6 of the replacement
 * server (two WAV files of 1 s, chapters Evening 0 s, Lamplight 0.5 s, Night 1 s).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class PlayerServiceTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private SignedInViewModels app;
    private AppComponent graph;
    private PlaybackBinding playback;
    private PlaybackViewModel player;
    private BookmarkViewModel screen;
    private ActivityController<MainActivity> main;
    private final NavHostController nav = new NavHostController(org.robolectric.RuntimeEnvironment.getApplication());

    @After
    public void stop() {
        if (main != null) main.pause().stop().destroy();
        if (playback != null) playback.close();
        app.close();
    }

    /** Signs in; binding to the service creates it, as the system does. */
    private void signIn() throws Exception {
        app = new SignedInViewModels();
        graph = (AppComponent) ((GeneratedComponentManager<?>) app.app).generatedComponent();
        playback = new PlaybackBinding(app.app);
    }

    /** Signs in and starts MainActivity, as the app starts signed in. */
    private void startMain() throws Exception {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Signs in; the screen's view model from Hilt. */
    private void start() throws Exception {
        signIn();
        screen = app.viewModel(BookmarkViewModel.class);
        player = screen.playerManager;
        routes();
        // These tests listen from the book's start: the server's saved place in book 6 (0.6 s) goes back to 0.
        GalroVelApi api = (GalroVelApi) graph.api.get();
        int first = SignedInViewModels.<AudioProgress>await(c -> api.getAudioProgress(6, c)).currentFileId;
        SignedInViewModels.await(c -> api.saveAudioProgress(6, new SaveAudioProgress(first, 0.0, 0.0), c));
        compose.setContent((composer, changed) -> {
            ScreensKt.PlayerScreen(() -> Unit.INSTANCE, screen, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** The book detail's and the player's routes, which Listen moves between. */
    private void routes() {
        nav.getNavigatorProvider().addNavigator(new ComposeNavigator());
        NavGraphBuilder routes = new NavGraphBuilder(nav.getNavigatorProvider(), "book", null);
        for (String route : List.of("book", "player")) {
            NavGraphBuilderKt.composable(routes, route, List.of(), List.of(), null, null, null, null, null, (scope, entry, c, changed) -> Unit.INSTANCE);
        }
        nav.setGraph(routes.build(), null);
    }

    /** The book detail's Listen action (onListen: PdfActionHandler 5) for book 6; it opens the player route. */
    private void listen() throws Exception {
        SignedInViewModels.until(() -> controller() != null);
        // Robolectric's audio track takes the samples at once: without audio output the player
        // runs on the test's clock.
        ExoPlayer exo = playback.service().player;
        exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        new PdfActionHandler(screen, 5, nav).invoke(6);
        assertEquals("player", nav.getCurrentDestination().getRoute());
    }

    /** Listens, and pauses once it plays (the screen's waits move the clock on). */
    private void listenAndPause() throws Exception {
        listen();
        SignedInViewModels.until(() -> controller().isPlaying());
        controller().pause();
    }

    private MediaController controller() {
        return player.getMediaController();
    }

    private boolean shows(String text) {
        return !FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void click(int description) {
        ActionsKt.performClick(compose.onNode(FiltersKt.hasContentDescription(app.app.getString(description), false, false), false));
    }

    private void clickText(String text) {
        ActionsKt.performClick(compose.onNode(FiltersKt.hasText(text, false, false), false));
    }

    /** The session's book position and the screen's are both at the given second. */
    private void until(double seconds) throws InterruptedException {
        SignedInViewModels.until(() -> controller().getCurrentPosition() == (long) (seconds * 1000)
                && player.state.getValue().getPositionSec() == seconds);
    }

    @Test
    public void listeningPlaysTheFirstChapterAndTheScreensControlsMoveItAndItsPositionReachesTheServer() throws Exception {
        start();
        listenAndPause();
        assertTrue(controller().getCurrentPosition() < 500);
        SignedInViewModels.until(() -> shows("Quiet Hours") && shows("Evening"));
        click(R.string.next_chapter);
        until(0.5);
        assertTrue(shows("Lamplight"));
        // The progress loop's save (every 5 s while playing), at this position: file 1, 0.5 s, 25 %.
        SignedInViewModels.await(c -> player.reportListenProgress(c));
        GalroVelApi api = (GalroVelApi) graph.api.get();
        AudioProgress onServer = SignedInViewModels.await(c -> api.getAudioProgress(6, c));
        assertEquals(player.state.getValue().getFiles().get(0).id, onServer.currentFileId);
        assertEquals(0.5, onServer.positionSeconds, 1e-9);
        assertEquals(25.0, onServer.percentage, 1e-9);

        // Forward 30 s stops 1 ms before the book's end (the last file's last millisecond).
        click(R.string.skip_forward);
        until(1.999);
        assertTrue(shows("Night"));
    }

    @Test
    public void withNoCastReceiverTheBookPlaysFromTheServerNotThroughTheCastProxy() throws Exception {
        start();
        listen();
        SignedInViewModels.until(() -> playback.service().player.getMediaItemCount() == 2);
        // The receiver stand-in finds none: the session callback's rewrite left the items as they were.
        assertEquals(null, player.getCastSessionController().getState().getValue());
        CastProxyServer proxy = (CastProxyServer) graph.downloadExecutor.get();
        assertFalse(proxy.started);
        assertEquals(null, proxy.session);
        String uri = playback.service().player.getMediaItemAt(0).localConfiguration.uri.toString();
        assertTrue(uri, uri.startsWith(app.app.sessionManager.serverUrl));
    }

    @Test
    public void aDownloadedBookPlaysItsLocalFileWithoutTheServer() throws Exception {
        start();
        app.useTestWorkManager();
        GalroVelApi api = (GalroVelApi) graph.api.get();
        BookDetail book = SignedInViewModels.await(c -> api.getBookDetail(6, c));
        DownloadRepository downloads = (DownloadRepository) graph.syncManager.get();
        SignedInViewModels.await(c -> downloads.enqueueDownload(book, c));
        app.letWorkRun("download-6");
        SignedInViewModels.until(() -> app.workInfos("download-6").get(0).getState() == WorkInfo.State.SUCCEEDED);

        app.app.sessionManager.setServerUrl("http://127.0.0.1:1/");
        listen();
        SignedInViewModels.until(() -> controller().isPlaying());
        MediaItem first = playback.service().player.getMediaItemAt(0);
        assertEquals("file", first.localConfiguration.uri.getScheme());
        assertEquals(null, player.state.getValue().getPlayerError());
    }

    @Test
    public void theSleepTimersEndOfChapterStopsThePlayerAtTheChaptersEnd() throws Exception {
        start();
        listen();
        SignedInViewModels.until(() -> controller().isPlaying());
        // End of chapter, counted in whole seconds: less than one is left of the first (0.5 s), so it stops now.
        new PlaybackCommands(screen, 3).invoke();
        SignedInViewModels.until(() -> controller().getPlaybackState() == Player.STATE_IDLE);
        assertTrue(playback.service().player.getCurrentPosition() < 500);
        assertFalse(player.state.getValue().getSleepTimerEndOfChapter());
        assertEquals(null, player.state.getValue().getSleepTimerRemainingSec());
        // The screen's button then offers to play again.
        SignedInViewModels.until(() -> !compose.onAllNodes(FiltersKt.hasContentDescription(app.app.getString(R.string.player_play), false, false), false)
                .fetchSemanticsNodes(false, "").isEmpty());
    }

    @Test
    public void theSleepTimerSheetsMinutesSetTheTimerAndItsCancelClearsIt() throws Exception {
        start();
        listenAndPause();
        click(R.string.sleep_timer);
        clickText("15 min");
        SignedInViewModels.until(() -> player.state.getValue().getSleepTimerRemainingSec() != null);
        assertTrue(player.state.getValue().getSleepTimerRemainingSec() > 890);
        // The button now says the timer is on, with the spinner around its icon; its sheet shows the time left and cancels it.
        SemanticsMatcher spinner = FiltersKt.hasProgressBarRangeInfo(ProgressBarRangeInfo.Companion.getIndeterminate());
        SignedInViewModels.until(() -> !compose.onAllNodes(spinner, false).fetchSemanticsNodes(false, "").isEmpty());
        click(R.string.player_sleep_timer_active);
        clickText(app.app.getString(R.string.cancel_timer));
        SignedInViewModels.until(() -> player.state.getValue().getSleepTimerRemainingSec() == null);
        assertEquals(null, player.sleepTimerDeadline);
        SignedInViewModels.until(() -> compose.onAllNodes(spinner, false).fetchSemanticsNodes(false, "").isEmpty());
    }

    @Test
    public void aRestartRestoresTheLastBookPausedAtItsSavedPosition() throws Exception {
        // The server keeps the reader's place in book 6 (its first file at 0.6 s); the app starts signed in.
        startMain();
        player = (PlaybackViewModel) graph.catalogCoordinator.get();
        SignedInViewModels.until(() -> controller() != null && controller().getMediaItemCount() > 0
                && controller().getCurrentPosition() == 600);
        assertEquals(6, player.state.getValue().getCurrentBook().id);
        assertFalse(controller().getPlayWhenReady());
    }

    @Test
    public void listeningToTheBookRestoredAtStartPlaysItFromTheRestoredPlace() throws Exception {
        startMain();
        screen = app.viewModel(BookmarkViewModel.class);
        player = screen.playerManager;
        SignedInViewModels.until(() -> controller() != null && controller().getCurrentPosition() == 600);
        routes();
        listenAndPause();
        // From the server's place (first file, 0.6 s), as the restore had it, not the book's start.
        assertTrue(player.getCurrentPosition() >= 600);
    }

    @Test
    public void theSpeedSheetsPresetSetsTheSpeedAndRememberKeepsItForThisBook() throws Exception {
        start();
        listenAndPause();
        clickText(AudioSettingsKt.formatSpeed(player.state.getValue().getSpeed()));
        clickText("1.5x");
        SignedInViewModels.until(() -> controller().getPlaybackParameters().speed == 1.5f && player.state.getValue().getSpeed() == 1.5f);
        // Remember for this book: the speed is then the book's own in the playback settings.
        ActionsKt.performClick(compose.onNode(FiltersKt.isToggleable(), false));
        SignedInViewModels.until(() -> player.state.getValue().getSpeedIsPerBook());
        assertEquals(1.5f, SignedInViewModels.<Float>await(c -> player.getSettingsStore().bookSpeed(6, c)), 0f);
        SignedInViewModels.await(c -> player.getSettingsStore().saveFraction(6, null, c));
    }

    @Test
    public void aBookmarkAddedWithItsNoteIsListedJumpsThereAndDeletingRemovesItOnTheServer() throws Exception {
        start();
        listenAndPause();
        SignedInViewModels.until(() -> shows("Evening"));
        click(R.string.next_chapter);
        until(0.5);
        click(R.string.bookmarks);
        ActionsKt.performClick(compose.onNode(FiltersKt.hasText("Bookmark at", true, false), false));
        GalroVelApi api = (GalroVelApi) graph.api.get();
        SignedInViewModels.until(() -> ((List<?>) screen.bookmarkState.getValue()).size() == 1);
        AudiobookBookmark mark = SignedInViewModels.<List<AudiobookBookmark>>await(c -> api.getAudiobookBookmarks(6, c)).get(0);
        assertEquals(500, mark.positionMs);
        assertTrue(mark.title.endsWith("Lamplight"));
        SignedInViewModels.until(() -> shows(mark.title));
        click(R.string.skip_forward);
        until(1.999);
        clickText(mark.title);
        until(0.5);
        // The pick closed the sheet.
        SignedInViewModels.until(() -> !shows(mark.title));
        click(R.string.bookmarks);
        click(R.string.delete_bookmark);
        SignedInViewModels.until(() -> ((List<?>) screen.bookmarkState.getValue()).isEmpty());
        assertTrue(SignedInViewModels.<List<AudiobookBookmark>>await(c -> api.getAudiobookBookmarks(6, c)).isEmpty());
    }

    @Test
    public void pickingAChapterInTheChaptersSheetMovesThePlayerThere() throws Exception {
        start();
        listenAndPause();
        SignedInViewModels.until(() -> shows("Evening"));
        click(R.string.chapters);
        clickText("Lamplight");
        until(0.5);
        SignedInViewModels.until(() -> !shows("Night"));
    }

    /** The player's slider, whose range ends at the given second. */
    private SemanticsMatcher sliderTo(float end) {
        return new SemanticsMatcher("slider to " + end, node -> {
            ProgressBarRangeInfo info = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null);
            return info != null && info.getRange().getEndInclusive() == end;
        });
    }

    @Test
    public void withTheProgressBarByChapterTheSliderSpansTheChapterAndItsMiddleSeeksIntoIt() throws Exception {
        start();
        CatalogSource settings = player.getSettingsStore();
        SignedInViewModels.await(c -> settings.setProgressBarMode(ProgressBarMode.CHAPTER, c));
        listenAndPause();
        SignedInViewModels.until(() -> shows("Evening"));
        click(R.string.next_chapter);
        SignedInViewModels.until(() -> player.state.getValue().getPositionSec() == 0.5 && shows("Lamplight"));
        // Lamplight runs from 0.5 s to 1 s: the slider spans its 0.5 s, and its middle is 0.75 s into the book.
        SignedInViewModels.until(() -> !compose.onAllNodes(sliderTo(0.5f), false).fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performSemanticsAction(compose.onNode(sliderTo(0.5f), false), SemanticsActions.INSTANCE.getSetProgress(),
                set -> { set.invoke(0.25f); return Unit.INSTANCE; });
        SignedInViewModels.until(() -> player.state.getValue().getPositionSec() == 0.75);
        // With "Book" it spans the book's 2 s.
        SignedInViewModels.await(c -> settings.setProgressBarMode(ProgressBarMode.BOOK, c));
        SignedInViewModels.until(() -> !compose.onAllNodes(sliderTo(2f), false).fetchSemanticsNodes(false, "").isEmpty());
    }

    @Test
    public void theMiniPlayerAboveTheBarShowsTheBookAndOpensThePlayer() throws Exception {
        startMain();
        player = (PlaybackViewModel) graph.catalogCoordinator.get();
        // The book restored at start, with its position and length, in the card above the bar.
        SemanticsMatcher card = FiltersKt.hasText("Quiet Hours", false, false).and(FiltersKt.hasText(" / ", true, false));
        SignedInViewModels.until(() -> !compose.onAllNodes(card, false).fetchSemanticsNodes(false, "").isEmpty());
        assertFalse(shows(app.app.getString(R.string.playback)));
        ActionsKt.performClick(compose.onNode(card, false));
        SignedInViewModels.until(() -> shows(app.app.getString(R.string.playback)));
    }

    @Test
    public void aStreamThatFailsShowsThePlayersErrorMessage() throws Exception {
        start();
        // The server's copy of the book's first file is gone after it started.
        Path data = Files.createTempDirectory("library-data");
        try (var files = Files.walk(Path.of("../../stubs/server/data"))) {
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(Path.of("../../stubs/server/data").relativize(from).toString());
                if (Files.isDirectory(from)) Files.createDirectories(to); else Files.copy(from, to);
            }
        }
        LibraryServer broken = LibraryServer.start(0, data);
        try {
            Files.delete(data.resolve("library/audio/quiet-hours/01-evening.wav"));
            app.app.sessionManager.setServerUrl(broken.baseUrl());
            AuthRepository auth = (AuthRepository) graph.workScheduler.get();
            SignedInViewModels.await(c -> auth.login("reader", "reader-secret", c));
            listen();
            SignedInViewModels.until(() -> shows(app.app.getString(R.string.player_err_server)));
        } finally {
            broken.stop();
        }
    }
}
