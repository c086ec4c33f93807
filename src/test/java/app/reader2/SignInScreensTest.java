package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.test.core.app.ApplicationProvider;
import app.auth.NetworkGraph;
import app.auth.SignedIn;
import app.auth.SignedOut;
import com.galrovel.R;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pdf.PdfError;
import stubs.server.LibraryServer;

/**
 * The signed-out screens' jobs against the replacement server: the login screen (its fields, the
 * server's OIDC providers, a password sign-in), a refused password, and the server-setup job.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private final Context context = ApplicationProvider.getApplicationContext();
    private LibraryServer server;
    private NetworkGraph graph;

    @Before
    public void start() throws Exception {
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        graph = new NetworkGraph(context);
        graph.session.setServerUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper (where the view models' jobs resume) until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private PreferenceKeys signInViewModel() {
        return new PreferenceKeys(graph.oidc, graph.authRepository, graph.session);
    }

    /**
     * A view-model owner that already holds the sign-in view model over the test's graph (in the app,
     * the activity's Hilt factory builds it).
     */
    private ViewModelStoreOwner ownerWith(ViewModel vm) {
        ViewModelStore store = new ViewModelStore();
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + vm.getClass().getCanonicalName(), vm);
        return () -> store;
    }

    @Test
    public void theLoginScreenShowsItsFieldsAndProvidersAndSignsIn() throws Exception {
        PreferenceKeys vm = signInViewModel();
        ViewModelStoreOwner owner = ownerWith(vm);
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                SignInScreens.showServerSignIn(() -> Unit.INSTANCE, null, null, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        FindersKt.onNodeWithText(compose, context.getString(R.string.sign_in_to_your_library), false, false, false).assertExists(null);
        until(() -> !vm.state.getValue().providers.isEmpty());
        FindersKt.onNodeWithText(compose, "Stand-in ID", false, false, false).assertExists(null);
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, "Username", false, false, false), "admin");
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, "Password", false, false, false), "admin-secret");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, context.getString(R.string.sign_in), false, false, false));
        until(() -> graph.session.state.getValue() instanceof SignedIn);
        assertEquals("admin", ((SignedIn) graph.session.state.getValue()).user.username);
    }

    @Test
    public void aWrongPasswordIsShownAsRefusedAndSignsNoOneIn() throws Exception {
        PreferenceKeys vm = signInViewModel();
        SignInScreens.submitCredentials(vm, SnapshotStateKt.mutableStateOf("admin", SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf("wrong", SnapshotStateKt.structuralEqualityPolicy()));
        assertTrue(vm.state.getValue().loading);
        until(() -> !vm.state.getValue().loading);
        assertEquals(new PdfError.Resource(R.string.login_err_invalid, List.of()), vm.state.getValue().error);
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
    }

    @Test
    public void serverSetupWithTheServersUrlSucceeds() throws Exception {
        AuthViewModel vm = new AuthViewModel(graph.session, graph.authRepository);
        boolean[] connected = {false};
        ScreensKt.connectToServer(vm, () -> {
            connected[0] = true;
            return Unit.INSTANCE;
        }, SnapshotStateKt.mutableStateOf(server.baseUrl(), SnapshotStateKt.structuralEqualityPolicy()));
        assertTrue(vm.mutableState.getValue().loading);
        until(() -> connected[0]);
        until(() -> !vm.mutableState.getValue().loading);
        assertEquals(null, vm.mutableState.getValue().error);
        assertFalse(graph.session.serverUrl.endsWith("/"));
    }
}
