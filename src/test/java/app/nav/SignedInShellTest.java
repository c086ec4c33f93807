package app.nav;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.OutputKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import app.auth.SignedIn;
import app.bookdetail.AppComponent;
import app.reader2.AuthRepository;
import app.search.SignedInViewModels;
import com.galrovel.R;
import com.galrovel.app.GalroVelApplication;
import com.galrovel.app.MainActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import player.PlaybackBinding;
import stubs.server.LibraryServer;

/** The signed-in shell from MainActivity (the root's signed-in graph), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SignedInShellTest {
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> compose =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);
    private final GalroVelApplication app = (GalroVelApplication) RuntimeEnvironment.getApplication();
    private final PlaybackBinding playback = new PlaybackBinding(app);
    private LibraryServer server;

    @Before
    public void signIn() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        app.sessionManager.setServerUrl(server.baseUrl());
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        AuthRepository auth = (AuthRepository) graph.workScheduler.get();
        SignedInViewModels.await(c -> auth.login("reader", "reader-secret", c));
        SignedInViewModels.until(() -> app.sessionManager.state.getValue() instanceof SignedIn);
    }

    @After
    public void stop() {
        playback.close();
        server.stop();
    }

    private boolean shows(String text) {
        return !compose.onAllNodes(FiltersKt.hasText(text, true, false), true).fetchSemanticsNodes(true, "").isEmpty();
    }

    @Test
    public void homeShowsWithTheBarsTabs() throws Exception {
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        System.err.println("TREE " + OutputKt.printToString(androidx.compose.ui.test.FindersKt.onRoot(compose, true), Integer.MAX_VALUE));
    }
}
