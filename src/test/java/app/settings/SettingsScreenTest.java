/*
 * Exercises the settings screen (MenuScreen.content) under Robolectric, signed in against the
 * library server. In @Before, the SettingsViewModel, AuthViewModel and AppInfoViewModel are built
 * through the Hilt factory and put in one ViewModelStore, which the composition uses as its owner.
 * Tests click nodes, then poll with SignedInViewModels.until until the effect shows up. They read
 * that effect from the view model's flows or from objects in the app's component (graph). @After
 * destroys the started MainActivity roots and closes playback and the signed-in setting. It then
 * empties the two preference DataStores, so one test's choices cannot reach the next.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.core.view.WindowCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.audiobook.GalroVelApi;
import app.bookdetail.AppComponent;
import app.nav.AppInfoViewModel;
import app.playback.AudioSettings;
import app.playback.AudioSettingsKt;
import app.playback.PreviousTrackAction;
import app.reader2.AuthViewModel;
import app.search.SignedInViewModels;
import app.settings2.AppSettingsDataStoreKt;
import app.sync.UserCaTrustTest;
import com.galrovel.R;
import com.galrovel.app.MainActivity;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.network.HostScopedTrustManager;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import menu.MenuScreen;
import okhttp3.OkHttpClient;
import player.AudiobookQueueBuilder;
import player.ChapterAwarePlayer;
import player.PlayerData;
import player.PlaybackStateHolder;
import player.PlaybackViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The "settings" route's screen (menu.MenuScreen) over the SettingsViewModel the app's Hilt factory
 * builds, a user signed in against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SettingsScreenTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    /**
     * Set in showSettings before anything else, since vm, appInfo and graph all come from it.
     */
    private SignedInViewModels app;
    private SettingsViewModel vm;
    private AppComponent graph;
    /**
     * Controllers from startRoot, kept so stop can destroy each activity.
     */
    private final List<ActivityController<MainActivity>> roots = new ArrayList<>();
    private player.PlaybackBinding playback;
    private AppInfoViewModel appInfo;

    @Before
    public void showSettings() throws Exception {
        app = new SignedInViewModels();
        playback = new player.PlaybackBinding(app.app);
        graph = (AppComponent) ((GeneratedComponentManager<?>) app.app).generatedComponent();
        vm = app.viewModel(SettingsViewModel.class);
        appInfo = app.viewModel(AppInfoViewModel.class);
        // One store under SignedInViewModels.ownerWith's key form, so a screen that looks up any
        // of the three models by class finds these same instances.
        ViewModelStore store = new ViewModelStore();
        for (ViewModel model : List.of(vm, app.viewModel(AuthViewModel.class), appInfo)) {
            store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.getClass().getCanonicalName(), model);
        }
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(() -> store), (c, ch) -> {
                MenuScreen.content(vm, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** Also empties the app and audio settings, whose DataStores outlive the test (process-wide delegates). */
    @After
    public void stop() throws Exception {
        // Each root is paused, stopped and destroyed in that order, as an activity's lifecycle
        // requires.
        roots.forEach(r -> r.pause().stop().destroy());
        playback.close();
        app.close();
        for (Object store : List.of(AppSettingsDataStoreKt.getAppSettingsDataStore2(app.app), AudioSettingsKt.getAudioDataStore2(app.app))) {
            // await blocks until the edit is written, so the next test starts with empty
            // preferences. The cast is needed because the list holds Object.
            SignedInViewModels.await(c -> PreferencesKt.edit((DataStore<Preferences>) store, (prefs, cont) -> {
                prefs.clear();
                return Unit.INSTANCE;
            }, c));
        }
    }

    private SemanticsMatcher text(int id) {
        return FiltersKt.hasText(app.app.getString(id), false, false);
    }

    /** A tab editor button, described with its tab's label. */
    private SemanticsMatcher button(int action, int tab) {
        // Formats the action string with the tab's label as its argument, so the move-down action
        // with the Home label gives the exact description the button carries.
        return FiltersKt.hasContentDescription(app.app.getString(action, app.app.getString(tab)), false, false);
    }

    /** Scrolls the settings list to the node matcher finds. */
    private void scrollTo(SemanticsMatcher matcher) {
        // Takes the single scrollable node as the settings list. onNode fails if no node matches
        // or more than one does.
        ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollAction(), false), matcher);
    }

    private void click(SemanticsMatcher matcher) {
        ActionsKt.performClick(compose.onNode(matcher, false));
    }

    private <T> T first(Object flow) throws InterruptedException {
        // Suspends until the flow emits and returns that first value. The element type T is
        // unchecked and fixed by the caller.
        return SignedInViewModels.await(c -> FlowKt.first((Flow<T>) flow, c));
    }

    private String localPath() {
        try {
            // The stored path of book 1's download, or null while none is recorded.
            // InterruptedException is wrapped so the call fits inside a BooleanSupplier.
            return SignedInViewModels.await(c -> vm.downloads.getLocalPath(1, c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private void untilSaved(String tabs) throws InterruptedException {
        SignedInViewModels.until(() -> {
            try {
                // navItemsFlow holds the tab ids joined by commas. Saving is asynchronous, so the
                // comparison is polled rather than checked once.
                return tabs.equals(first(vm.appSettings.navItemsFlow));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A new start of the app's activity, whose root draws light or dark system bars by its theme. */
    private MainActivity startRoot() {
        // Each call starts a separate activity, which is returned as the last one added.
        roots.add(Robolectric.buildActivity(MainActivity.class).setup());
        return roots.get(roots.size() - 1).get();
    }

    /** The root's system bars once its composition (on the test's frame clock) is idle. */
    private boolean lightBars(MainActivity root) {
        // Lets pending composition apply the theme before the bars are read. Without this, the old
        // appearance could be read.
        compose.waitForIdle();
        return WindowCompat.getInsetsController(root.getWindow(), root.getWindow().getDecorView()).isAppearanceLightStatusBars();
    }

    @Test
    public void choosingDarkDarkensTheRootAndIsKeptForTheNextStart() throws Exception {
        MainActivity root = startRoot();
        // The first root must show light bars before any choice, so the later switch to dark is a
        // real change.
        SignedInViewModels.until(() -> lightBars(root));
        click(text(R.string.theme_dark));
        SignedInViewModels.until(() -> !lightBars(root));
        // A root started after the choice shows dark bars straight away, which shows the theme was
        // stored and not only applied to the open activity.
        MainActivity next = startRoot();
        SignedInViewModels.until(() -> !lightBars(next));
    }

    @Test
    public void movingATabSavesTheOrderAndTheBarKeepsAtMostFiveWithYou() throws Exception {
        compose.onNode(text(R.string.settings_nav_full), false).assertExists("");
        click(button(R.string.settings_nav_move_down, R.string.tab_home));
        // After Home moves down one place, library comes first and the other three tabs keep their
        // order.
        untilSaved("library,home,search,notes,you");
        // With five tabs on the bar, You cannot be removed and reading stats cannot be added.
        AssertionsKt.assertIsNotEnabled(compose.onNode(button(R.string.settings_nav_remove, R.string.title_you), false));
        AssertionsKt.assertIsNotEnabled(compose.onNode(button(R.string.add, R.string.title_reading_stats), false));
        click(button(R.string.settings_nav_remove, R.string.title_notes));
        // Removing notes leaves four tabs, which enables adding again and shows the available
        // list.
        untilSaved("library,home,search,you");
        compose.onNode(text(R.string.settings_nav_available), false).assertExists("");
        click(button(R.string.add, R.string.title_reading_stats));
        // An added tab goes to the end of the order under its id, stats.
        untilSaved("library,home,search,you,stats");
    }

    @Test
    public void clearAllDownloadsRemovesTheStoredBooks() throws Exception {
        // Installs the synchronous test WorkManager before enqueueing, so letWorkRun can find the
        // work and release its constraints and delay.
        app.useTestWorkManager();
        BookDetail book = SignedInViewModels.await(c -> ((GalroVelApi) graph.api.get()).getBookDetail(1, c));
        SignedInViewModels.await(c -> vm.downloads.enqueueDownload(book, c));
        // The test expects book 1's download to use the unique name download-1.
        app.letWorkRun("download-1");
        SignedInViewModels.until(() -> localPath() != null);
        File file = new File(localPath());
        assertTrue(file.exists());

        click(text(R.string.clear_all_downloads));
        // The second click confirms the clear_all_downloads action.
        click(text(R.string.clear));
        SignedInViewModels.until(() -> !file.exists());
        // Both the file and the recorded download must be gone.
        assertEquals(List.of(), first(vm.downloads.downloadsFlow));
    }

    @Test
    public void clearingTheImageCacheSaysSoOnce() throws Exception {
        scrollTo(text(R.string.clear_image_cache));
        click(text(R.string.clear_image_cache));
        compose.waitForIdle();
        assertEquals(app.app.getString(R.string.settings_msg_image_cache_cleared), ShadowToast.getTextOfLatestToast());
        // Exactly one toast shows, and messages stays null, so the message is not also held for
        // the screen to show again.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(null, vm.messages.getValue());
    }

    @Test
    public void trustingUserCasForTheServersHostMakesTheClientsCheckThemForThatHostOnly() throws Exception {
        // The host the app's clients reach the server on. Trust is switched on for this host only.
        String host = Uri.parse(app.server.baseUrl()).getHost();
        // The list's last switch, beside "Trust user certificates".
        ActionsKt.performClick(SelectorsKt.onLast(compose.onAllNodes(FiltersKt.isToggleable(), false)));
        // The switch writes asynchronously, so hostsFlow is polled until it contains the host.
        SignedInViewModels.until(() -> ((Set<?>) vm.userCaTrust.hostsFlow.getValue()).contains(host));

        HostScopedTrustManager trust = (HostScopedTrustManager) ((OkHttpClient) graph.httpClient.get()).x509TrustManager();
        // Every client in the graph must share the same trust manager instance, so the per-host
        // rule applies to all of them.
        for (Object client : List.of(graph.loggingClient.get(), graph.authClient.get(), graph.uploadClient.get())) {
            assertSame(trust, ((OkHttpClient) client).x509TrustManager());
        }
        X509Certificate[] chain = {(X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(UserCaTrustTest.SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)))};
        // For the trusted host, the self-signed chain is checked against user-installed CAs, and
        // that check fails with this message.
        CertificateException user = assertThrows(CertificateException.class, () -> trust.checkServerTrusted(chain, "ECDHE_ECDSA", host));
        assertEquals("Cannot read user-installed CA certificates", user.getMessage());
        CertificateException other = assertThrows(CertificateException.class, () -> trust.checkServerTrusted(chain, "ECDHE_ECDSA", "other.example"));
        // A different message for another host shows that the user-CA path is taken only for the
        // trusted host.
        assertFalse(user.getMessage().equals(other.getMessage()));
    }

    @Test
    public void skipForwardAndThePreviousTargetAreSavedWhereThePlayerReadsThem() throws Exception {
        scrollTo(text(R.string.settings_progress_chapter));
        // The second stepper's plus (skip forward, 30 s by default), then the "previous" row's skip-back
        // chip (the first stepper's title reads the same, but is no button).
        ActionsKt.performClick(compose.onAllNodes(FiltersKt.hasText("+", false, false).and(FiltersKt.hasClickAction()), false).get(1));
        click(text(R.string.skip_back).and(FiltersKt.hasClickAction()));
        // The settings the session's chapter-aware player reads (its skip increments, what previous does).
        flow.ReadonlyStateFlow played = ((PlaybackStateHolder) graph.catalogSearch.get()).state;
        SignedInViewModels.until(() -> {
            AudioSettings settings = (AudioSettings) played.getValue();
            // Both settings are saved asynchronously, so the test waits until the state holds both
            // values together.
            return settings.skipForwardSeconds == 35 && settings.previousTrackAction == PreviousTrackAction.SKIP_BACK;
        });
        // The player picks them up (its skip commands read speedPrefs, set with its state).
        SignedInViewModels.until(() -> ((PlaybackViewModel) graph.catalogCoordinator.get()).state.getValue().getSkipForwardSeconds() == 35);
        // A real ExoPlayer built on the app's context, released in finally.
        ExoPlayer exoPlayer = new ExoPlayer.Builder(app.app).build();
        try {
            // Book 6: chapters at 0, 0.5 and 1 s over two files.
            PlayerData data = SignedInViewModels.await(c -> ((AudiobookQueueBuilder) graph.catalogRepository.get()).buildPlaybackQueue(6, c));
            exoPlayer.setMediaItems(data.mediaItems);
            // The player reads its skip and previous settings from the same state the settings
            // screen wrote to.
            ChapterAwarePlayer player = new ChapterAwarePlayer(exoPlayer, played);
            // The 35 s setting, expressed in milliseconds.
            assertEquals(35_000, player.getSeekForwardIncrement());
            player.seekToNext();
            // Two steps forward move through the chapter starts, so the position is no longer 0
            // when previous is pressed.
            player.seekToNext();
            // Previous skips back 10 s (to the start), not to the chapter before (0.5 s).
            player.seekToPrevious();
            assertEquals(0, player.currentBookPosition());
        } finally {
            // Released even if an assertion fails.
            exoPlayer.release();
        }
    }

    @Test
    public void theAppInfoRowShowsTheServersNewerVersion() throws Exception {
        // Waits for the version code to load, since the newer-version row depends on it.
        SignedInViewModels.until(() -> appInfo.versionCode.getValue() != null);
        // The row text is settings_server_newer formatted with the server's version. The scroll
        // fails if no such node exists.
        scrollTo(FiltersKt.hasText(app.app.getString(R.string.settings_server_newer, "2.4.1"), false, false));
        AssertionsKt.assertIsDisplayed(compose.onNode(text(R.string.settings_update_available), false));
    }
}
