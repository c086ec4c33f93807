/*
 * Tests sign-in against a local library server that is started fresh for each test on a free port,
 * with a new network graph pointed at it. Suspend functions are called from Java by handing
 * runBlocking's continuation to them, so each call finishes before the next assertion. Each test
 * checks both the in-memory session (token and state flow) and what reached secure storage,
 * covering password login and its failure, token refresh and its failure, cookies kept across a
 * rebuilt graph, domain cookie replacement, sign-out, the owner hash, the OIDC round trip through
 * AppAuth's activities, and server URL setup.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import app.reader2.AuthViewModel;
import app.reader2.LoginCancelledException;
import app.reader2.ServerUrlUpdaterKt;
import app.reader2.UiState;
import com.galrovel.R;
import com.galrovel.core.model.OidcCallbackResponse;
import com.galrovel.core.model.OidcProviderPublic;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import pdf.PdfError;
import retrofit2.HttpException;
import stubs.server.LibraryServer;

/** Server setup, sign-in (password and OIDC), token refresh, cookies and sign-out through the DI-built network layer against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private LibraryServer server;
    private NetworkGraph graph;
    private String serverUrl;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the data path is resolved against the test
        // run's working directory.
        server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        serverUrl = server.baseUrl();
        graph = new NetworkGraph(context);
        graph.session.setServerUrl(serverUrl);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs a suspend call to completion on the current thread: the lambda gets runBlocking's
     * continuation and returns either the result or the suspension marker, and runBlocking waits
     * in both cases. An exception thrown by the call surfaces here, which assertThrows relies on.
     */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    private void signIn(String user, String password) throws InterruptedException {
        await(c -> graph.authRepository.login(user, password, c));
    }

    @Test
    public void signsInWithAGoodPassword() throws Exception {
        // The name is padded with spaces, yet the stored user below is plain admin, so the padded
        // name is accepted.
        signIn(" admin ", "admin-secret");
        String token = graph.session.accessToken;
        assertTrue(token != null && !token.isBlank());
        assertEquals(token, graph.store.readSetting("access_token"));
        assertTrue(graph.store.readSetting("user").contains("\"username\":\"admin\""));
        // data_owner is written as the normalized form of the server URL.
        assertEquals(AuthManager.normalizeUrl(serverUrl), graph.store.readSetting("data_owner"));
        assertEquals("admin", ((SignedIn) graph.session.state.getValue()).user.username);
        // currentUserId returns a boxed id, so it is compared with an Integer.
        assertEquals(Integer.valueOf(graph.session.getUser().id), graph.session.currentUserId());
    }

    @Test
    public void refusesAWrongPasswordAndStoresNothing() {
        // The server's 401 comes back as Retrofit's HttpException; the checks after it show a
        // failed login leaves memory, storage and state untouched.
        HttpException e = assertThrows(HttpException.class, () -> signIn("admin", "wrong"));
        assertEquals(401, e.code());
        assertNull(graph.session.accessToken);
        assertNull(graph.store.readSetting("access_token"));
        assertNull(graph.store.readSetting("user"));
        assertNull(graph.store.readSetting("data_owner"));
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
    }

    @Test
    public void refreshesAnExpiredTokenOnceAndTheCallGoesThrough() throws Exception {
        signIn("reader", "reader-secret");
        String expired = graph.session.accessToken;
        // Every issued access token is now refused, so the next call gets a 401 and goes through
        // the authenticator.
        server.expireAccessTokens();
        // The call succeeds after the refresh: the authenticator obtains a new token and OkHttp
        // repeats the request, which returns two libraries.
        assertEquals(2, ((java.util.List<?>) await(c -> graph.api.getLibraries(c))).size());
        assertNotEquals(expired, graph.session.accessToken);
        assertEquals(graph.session.accessToken, graph.store.readSetting("access_token"));
    }

    @Test
    public void aRefusedRefreshSignsOut() throws Exception {
        signIn("reader", "reader-secret");
        server.expireAccessTokens();
        // With the cookies gone the refresh is refused, which shows the refresh rests on a cookie
        // rather than on the access token; the library call then fails and the session ends up
        // signed out.
        graph.cookieJar.cookies.clear();
        assertThrows(HttpException.class, () -> await(c -> graph.api.getLibraries(c)));
        assertNull(graph.store.readSetting("access_token"));
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
    }

    @Test
    public void cookiesSurviveANewClient() throws Exception {
        signIn("reader", "reader-secret");
        server.expireAccessTokens();
        // A new process: everything built again over the same storage, the session restored from it.
        NetworkGraph restarted = new NetworkGraph(context);
        // Only the URL and the expired token are copied into the new session, so the refresh this
        // call needs can work only if the new cookie jar reloaded the cookies from storage.
        restarted.session.serverUrl = restarted.store.readSetting("server_url");
        restarted.session.accessToken = restarted.store.readSetting("access_token");
        assertEquals(2, ((java.util.List<?>) await(c -> restarted.api.getLibraries(c))).size());
        // A different token shows the restarted graph refreshed rather than reusing the first
        // graph's token.
        assertNotEquals(graph.session.accessToken, restarted.session.accessToken);
    }

    @Test
    public void aDomainCookieSetAgainFromAnotherHostReplacesTheFirst() {
        // No request is sent; the jar is driven directly with two hosts that share one cookie
        // domain.
        okhttp3.HttpUrl sub = okhttp3.HttpUrl.get("http://api.library.test/");
        okhttp3.HttpUrl parent = okhttp3.HttpUrl.get("http://library.test/");
        graph.cookieJar.saveFromResponse(sub, List.of(okhttp3.Cookie.parse(sub, "theme=dark; Domain=library.test")));
        graph.cookieJar.saveFromResponse(parent, List.of(okhttp3.Cookie.parse(parent, "theme=light; Domain=library.test")));
        List<okhttp3.Cookie> sent = graph.cookieJar.loadForRequest(sub);
        // A cookie with the same name and domain replaces the earlier one even when the host
        // differs, so the sub host receives one cookie holding the value light.
        assertEquals(1, sent.size());
        assertEquals("light", sent.get(0).value());
    }

    @Test
    public void signOutClearsTheTokenAndUser() throws Exception {
        signIn("admin", "admin-secret");
        // Sign-out goes through the repository, and the checks cover memory, storage and state.
        await(c -> graph.authRepository.logout(c));
        assertNull(graph.session.accessToken);
        assertNull(graph.store.readSetting("access_token"));
        assertNull(graph.store.readSetting("user"));
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
    }

    @Test
    public void ownerHashChangesWhenTheServerChanges() throws Exception {
        signIn("admin", "admin-secret");
        // Records the current owner hash as the active one, the baseline that isOwnerChanged
        // compares with.
        graph.session.activeOwnerHash = graph.session.ownerHash();
        assertEquals("", graph.session.activeOwnerHash);
        // A different server, written with mixed case and a port, gives a hash of 12 hex digits
        // that differs from the recorded one.
        graph.session.setServerUrl("http://Other.example:8080/");
        assertTrue(graph.session.ownerHash().matches("[0-9a-f]{12}"));
        assertTrue(graph.session.isOwnerChanged());
    }

    /** A browser for AppAuth to choose: a package that opens http and https pages. */
    private void installBrowser() {
        // Robolectric's package manager starts without a browser, so AppAuth would have no app to
        // open for http links unless one is installed here.
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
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
        // The activity is registered before an intent filter is attached to it.
        pm.addActivityIfNotPresent(page);
        pm.addIntentFilterForActivity(page, filter);
    }

    /** Starts the OIDC login with the server's first provider; AppAuth's activity opens the browser. */
    private ActivityController<AuthorizationManagementActivity> startOidcLogin() throws Exception {
        installBrowser();
        // Providers come from the server; the first one is the provider whose authorize URL is
        // checked below.
        List<OidcProviderPublic> providers = await(c -> graph.authRepository.fetchProviders(c));
        assertEquals("standin", providers.get(0).slug);
        // buildAuthIntent declares a checked exception that this lambda can't throw, so it is
        // rethrown as an AssertionError.
        Intent start = await(c -> {
            try {
                return graph.oidc.buildAuthIntent(providers.get(0), c);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new AssertionError(e);
            }
        });
        // Creating and resuming AppAuth's management activity makes it start the browser intent,
        // which the test reads instead of opening a browser.
        return Robolectric.buildActivity(AuthorizationManagementActivity.class, start).create().resume();
    }

    @Test
    public void signsInThroughTheOidcProvider() throws Exception {
        ActivityController<AuthorizationManagementActivity> login = startOidcLogin();
        // The started browser intent carries the authorize URL; its query is cleared so only the
        // path is compared.
        Uri authorize = shadowOf(login.get()).getNextStartedActivity().getData();
        assertEquals(serverUrl + "oidc/standin/authorize", authorize.buildUpon().clearQuery().build().toString());
        assertEquals("galrovel-app", authorize.getQueryParameter("client_id"));
        // The stand-in provider signs its user in and sends the browser back with a code.
        HttpURLConnection page = (HttpURLConnection) new URL(authorize.toString()).openConnection();
        // With redirects not followed, the Location header stays readable and is passed to Android
        // as a browsable view intent, as a browser would.
        page.setInstanceFollowRedirects(false);
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The redirect URI must resolve to AppAuth's receiver activity for the response to reach
        // the app.
        assertEquals(RedirectUriReceiverActivity.class.getName(),
                context.getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
        RedirectUriReceiverActivity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect).create().get();
        // The receiver forwards to the management activity; handing it that intent while resuming
        // makes it set a result intent holding the authorization response.
        login.pause().newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
        Intent result = shadowOf(login.get()).getResultIntent();
        // handleAuthResponse turns the result into the server's callback response, and
        // onOidcCallback stores it; the checks match those of the password sign-in.
        OidcCallbackResponse response = await(c -> graph.oidc.handleAuthResponse(result, c));
        graph.authRepository.onOidcCallback(response);
        assertEquals("reader", ((SignedIn) graph.session.state.getValue()).user.username);
        assertEquals(graph.session.accessToken, graph.store.readSetting("access_token"));
        assertTrue(graph.store.readSetting("user").contains("\"username\":\"reader\""));
    }

    @Test
    public void aCancelledOidcLoginStoresNothing() throws Exception {
        ActivityController<AuthorizationManagementActivity> login = startOidcLogin();
        // Back from the browser without a redirect: AppAuth reports the user cancelled.
        login.pause().resume();
        Intent result = shadowOf(login.get()).getResultIntent();
        // AppAuth put an exception extra in the result, which handleAuthResponse turns into
        // LoginCancelledException, so nothing is written.
        assertTrue(result.hasExtra(AuthorizationException.EXTRA_EXCEPTION));
        assertThrows(LoginCancelledException.class, () -> await(c -> graph.oidc.handleAuthResponse(result, c)));
        assertNull(graph.session.accessToken);
        assertNull(graph.store.readSetting("access_token"));
        assertNull(graph.store.readSetting("user"));
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
    }

    /** Server setup: the URL is stored and the server's setup status read; onSuccess tells whether it was. */
    private boolean setServer(AuthViewModel vm, String url) throws InterruptedException {
        // A one-element array lets the callback lambda set the flag; it is read only after await
        // returns, so onSuccess counts only if it ran before updateServerUrl finished.
        boolean[] reached = {false};
        await(c -> ServerUrlUpdaterKt.updateServerUrl(vm, url, () -> {
            reached[0] = true;
            return Unit.INSTANCE;
        }, c));
        return reached[0];
    }

    @Test
    public void aReachableServerIsStored() throws Exception {
        AuthViewModel vm = new AuthViewModel(graph.session, graph.authRepository);
        // Clearing the URL and signing out puts the session in NeedsServer before the setup runs.
        graph.session.serverUrl = null;
        graph.session.signOut();
        assertEquals(NeedsServer.INSTANCE, graph.session.state.getValue());
        assertTrue(setServer(vm, serverUrl + "/"));
        assertEquals(serverUrl.substring(0, serverUrl.length() - 1), graph.store.readSetting("server_url"));
        assertEquals(SignedOut.INSTANCE, graph.session.state.getValue());
        assertEquals(new UiState(false, null), vm.mutableState.getValue());
    }

    @Test
    public void anUnreachableServerIsReportedAndNotStored() throws Exception {
        AuthViewModel vm = new AuthViewModel(graph.session, graph.authRepository);
        // Nothing listens on loopback port 1, so the connection fails and onSuccess is not called.
        assertFalse(setServer(vm, "http://127.0.0.1:1"));
        // The URL set in start is cleared as well, so a failed check leaves no server configured.
        assertNull(graph.session.serverUrl);
        assertNull(graph.store.readSetting("server_url"));
        assertEquals(NeedsServer.INSTANCE, graph.session.state.getValue());
        // The error is a string resource with no format arguments.
        assertEquals(new PdfError.Resource(R.string.server_err_connect, List.of()), vm.mutableState.getValue().error);
    }
}
