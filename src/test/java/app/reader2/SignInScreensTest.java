/*
 * Drives the sign-in screens and their view models against a LibraryServer that each test starts
 * fresh, through a NetworkGraph whose session is pointed at that server. Each test builds its own
 * PreferenceKeys or AuthViewModel over the graph and starts a job. It then pumps the main looper
 * with until, because under Robolectric the jobs resume only when that looper is run. The compose
 * test reaches the view model only through a ViewModelStoreOwner that ownerWith fills in advance;
 * the other tests call the screens' submit and connect helpers directly. The OIDC test also
 * installs a browser package and steps AppAuth's activities by hand.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import app.ui.home.CallbackLambdas;
import clicks.ClickHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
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
import com.galrovel.app.MainActivity;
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
 * server's OIDC providers, a password sign-in), a refused password, a sign-in that changes the user
 * restarting the app, an OIDC sign-in through the stand-in provider, and the server-setup job.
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
        // Port 0 is passed instead of a fixed port, and the session is given server.baseUrl(), so
        // no test depends on a particular port.
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        graph = new NetworkGraph(context);
        // Set before any test builds a view model over graph, so that every request in the test
        // goes to this server.
        graph.session.setServerUrl(server.baseUrl());
    }

    @After
    public void stop() {
        // Stopped after every test, so the next test starts with a new server and its own state.
        server.stop();
    }

    /** Runs the main looper (where the view models' jobs resume) until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // A ten-second deadline; past it the assertion fails with "timed out" instead of letting a
        // broken job hang the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs everything queued on Robolectric's paused main looper, and the short sleep
            // gives the server's threads time to answer before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Each call returns a new view model with fresh state, built from the graph's oidc,
     * authRepository and session in that order.
     */
    private PreferenceKeys signInViewModel() {
        return new PreferenceKeys(graph.oidc, graph.authRepository, graph.session);
    }

    /**
     * A view-model owner that already holds the sign-in view model over the test's graph (in the app,
     * the activity's Hilt factory builds it).
     */
    private ViewModelStoreOwner ownerWith(ViewModel vm) {
        ViewModelStore store = new ViewModelStore();
        // The key copies the form ViewModelProvider uses for its default key followed by the
        // class's canonical name, so a viewModel() lookup inside the composable finds this
        // instance instead of creating another.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + vm.getClass().getCanonicalName(), vm);
        return () -> store;
    }

    @Test
    public void theLoginScreenShowsItsFieldsAndProvidersAndSignsIn() throws Exception {
        PreferenceKeys vm = signInViewModel();
        ViewModelStoreOwner owner = ownerWith(vm);
        // Called from Java, composable lambdas take the composer and the changed flags explicitly,
        // and every Unit has to be returned by hand.
        compose.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(owner), (c, ch) -> {
                SignInScreens.showServerSignIn(() -> Unit.INSTANCE, null, null, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        // The three false arguments are onNodeWithText's substring, ignoreCase and
        // useUnmergedTree; the null is the assertion's message.
        FindersKt.onNodeWithText(compose, context.getString(R.string.sign_in_to_your_library), false, false, false).assertExists(null);
        // The providers load asynchronously after the view model is created, so the provider's
        // button can only be looked for once the list is filled.
        until(() -> !vm.state.getValue().providers.isEmpty());
        FindersKt.onNodeWithText(compose, "Stand-in ID", false, false, false).assertExists(null);
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, "Username", false, false, false), "admin");
        TextActionsKt.performTextInput(FindersKt.onNodeWithText(compose, "Password", false, false, false), "admin-secret");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, context.getString(R.string.sign_in), false, false, false));
        // The wait is on the session, not the view model, because a successful sign-in is seen as
        // the session turning SignedIn.
        until(() -> graph.session.state.getValue() instanceof SignedIn);
        assertEquals("admin", ((SignedIn) graph.session.state.getValue()).user.username);
    }

    @Test
    public void aWrongPasswordIsShownAsRefusedAndSignsNoOneIn() throws Exception {
        PreferenceKeys vm = signInViewModel();
        SignInScreens.submitCredentials(vm, SnapshotStateKt.mutableStateOf("admin", SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf("wrong", SnapshotStateKt.structuralEqualityPolicy()));
        // Checked straight after the call and before the looper runs, so loading has to be set
        // synchronously when the credentials are submitted.
        assertTrue(vm.state.getValue().loading);
        until(() -> !vm.state.getValue().loading);
        // The error must be exactly the login_err_invalid resource with an empty argument list,
        // and the session has to stay SignedOut.
        assertEquals(new PdfError.Resource(R.string.login_err_invalid, List.of()), vm.state.getValue().error);
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
    }

    @Test
    public void aSignInThatChangesTheUserRestartsTheApp() throws Exception {
        // Because the user who signs in here does not match this id, the sign-in has to take the
        // restart path.
        graph.session.startupUserId = 2;   // the process started with the reader signed in
        PreferenceKeys vm = signInViewModel();
        SignInScreens.submitCredentials(vm, SnapshotStateKt.mutableStateOf("admin", SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf("admin-secret", SnapshotStateKt.structuralEqualityPolicy()));
        until(() -> !vm.state.getValue().loading);
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the first recorded intent.
        Intent restart = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masking keeps only the two flags, so other flags on the intent do not fail the test
        // while both of these must still be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // ShadowProcess only records the kill, and clearing that record keeps later tests in the
        // same JVM from seeing it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void oidcSignInRunsThroughTheProviderAndBack() throws Exception {
        // A browser for AppAuth to choose.
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // AppAuth picks a browser from the installed packages, so the package gets a version and a
        // signature as well as an activity that handles browsable VIEW intents for http and https.
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.versionName = "1.0";
        browser.signatures = new Signature[] {new Signature("0a0b")};
        pm.installPackage(browser);
        ComponentName page = new ComponentName(browser.packageName, "org.example.browser.Page");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addActivityIfNotPresent(page);
        pm.addIntentFilterForActivity(page, filter);

        PreferenceKeys vm = signInViewModel();
        // The click below uses providers.get(0), so it has to wait until the providers are loaded.
        until(() -> !vm.state.getValue().providers.isEmpty());
        // A one-element array, so the anonymous launcher can hand the intent back to the test.
        Intent[] launched = {null};
        // The launcher only records its input and never starts an activity, which leaves each
        // AppAuth step for the test to drive.
        ActivityResultLauncher<Intent> launcher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptionsCompat options) {
                launched[0] = input;
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                return null;
            }
        };
        // pendingOidc is set as soon as the handler runs, but the authorization intent reaches the
        // launcher only later, once the looper has run.
        new ClickHandler(vm, vm.state.getValue().providers.get(0), launcher, 3).invoke();
        assertEquals("standin", vm.state.getValue().pendingOidc);
        until(() -> launched[0] != null);
        // AppAuth opens the stand-in provider's page, which signs its user in and redirects back.
        ActivityController<AuthorizationManagementActivity> login =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, launched[0]).create().resume();
        // When it resumes, the management activity starts a browser intent whose data is the
        // provider's authorization URL, and the test requests that URL itself.
        HttpURLConnection provider = (HttpURLConnection) new URL(shadowOf(login.get()).getNextStartedActivity().getDataString()).openConnection();
        // Redirects are not followed, so the Location header can be read; it points back to the
        // app's redirect URI, which HTTP cannot load.
        provider.setInstanceFollowRedirects(false);
        // The redirect is rebuilt as a browsable VIEW intent, the form in which a browser would
        // deliver it.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(provider.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
        RedirectUriReceiverActivity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect).create().get();
        // The receiver passes the response on by starting the management activity, so that intent
        // is delivered as a new intent between pause and resume, as it would be on a return from
        // the browser.
        login.pause().newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
        // The activity's result intent goes to the callback with RESULT_OK, in place of the result
        // an activity-result launcher would deliver.
        new CallbackLambdas(12, vm).invoke(new ActivityResult(Activity.RESULT_OK, shadowOf(login.get()).getResultIntent()));
        // pendingOidc is cleared once the code exchange has finished, and by then the session
        // holds the user the provider signed in.
        until(() -> vm.state.getValue().pendingOidc == null);
        assertEquals("reader", ((SignedIn) graph.session.state.getValue()).user.username);
    }

    @Test
    public void serverSetupWithTheServersUrlSucceeds() throws Exception {
        AuthViewModel vm = new AuthViewModel(graph.session, graph.authRepository);
        boolean[] connected = {false};
        // The callback only sets a flag, so the test can tell that the connection succeeded.
        ScreensKt.connectToServer(vm, () -> {
            connected[0] = true;
            return Unit.INSTANCE;
        }, SnapshotStateKt.mutableStateOf(server.baseUrl(), SnapshotStateKt.structuralEqualityPolicy()));
        assertTrue(vm.mutableState.getValue().loading);
        // The callback may run before loading is cleared, so the test waits for each of the two in
        // turn.
        until(() -> connected[0]);
        until(() -> !vm.mutableState.getValue().loading);
        assertEquals(null, vm.mutableState.getValue().error);
        // The stored server URL must not end with a slash.
        assertFalse(graph.session.serverUrl.endsWith("/"));
    }
}
