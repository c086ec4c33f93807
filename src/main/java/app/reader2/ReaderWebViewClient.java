/*
 * WebViewClient for the reader page. It keeps the WebView on the configured reader URL. Other
 * same-server navigation goes either to the login flag or to the action held in actionHolder.
 * Links to other hosts go to an external VIEW intent, and main-frame errors and renderer loss are
 * turned into UI state. It also answers the page's POST to the refresh URL itself. It checks that
 * the app session targets the same server and user, refreshes through the view model's refresher
 * and returns a JSON RefreshResponse. When any check fails, it returns a 503 with an empty object
 * and posts a PostRunnable.
 */
package app.reader2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.PostRunnable;
import app.state.StateUtils;

import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.RefreshResponse;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Set;

public final class ReaderWebViewClient extends WebViewClient {
    /**
     * Collects the WebViews whose renderer process is gone. onRenderProcessGone adds each one
     * before destroying it.
     */
    public final Set visitedViews;
    /**
     * Holds the current WebView. It is cleared only when it still refers to the view whose
     * renderer died.
     */
    public final Y.W_2 loadingState;
    /**
     * Set true on a /login path, on main-frame errors through StateUtils.setFailed, and on
     * renderer loss.
     */
    public final Y.W_2 loginRequired;
    public final Y.W_2 pageLoading;
    public final PageContent config;
    public final ReaderViewModel session;
    public final Context context;
    /**
     * Holds the G5.a_2 that runs for same-server navigation to any path other than /login. It is
     * read at call time, so a replaced action takes effect.
     */
    public final Y.W_2 actionHolder;

    public ReaderWebViewClient(final Set visitedViews, final Y.W_2 loadingState, final Y.W_2 loginRequired, final Y.W_2 pageLoading, final PageContent config, final ReaderViewModel session, final Context context, final Y.W_2 actionHolder) {
        this.visitedViews = visitedViews;
        this.loadingState = loadingState;
        this.loginRequired = loginRequired;
        this.pageLoading = pageLoading;
        this.config = config;
        this.session = session;
        this.context = context;
        this.actionHolder = actionHolder;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        H5.k_2.f(view, "view");
        if (url != null) {
            o6.r_2 parsedUrl = null;
            try {
                o6.q_2 urlBuilder = new o6.q_2();
                urlBuilder.e(null, url);
                parsedUrl = urlBuilder.b();
            } catch (IllegalArgumentException unused) {
            }
            // Given the first matchesServer test, this only requires b() to differ from
            // readerUrl.b(). Staying on the reader path therefore triggers nothing.
            if (parsedUrl != null && this.config.matchesServer(parsedUrl) && (!this.config.matchesServer(parsedUrl) || !parsedUrl.b().equals(this.config.readerUrl.b()))) {
                // A path that E matches against /login sets loginRequired. Every other same-server
                // path runs the held action.
                if (P5.q_2.E(parsedUrl.b(), "/login", false)) {
                    this.loginRequired.setValue(Boolean.TRUE);
                } else {
                    ((G5.a_2) this.actionHolder.getValue()).a();
                }
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        H5.k_2.f(view, "view");
        // Called for every finished load, so pageLoading is cleared whatever the url or outcome.
        StateUtils.setLoading(this.pageLoading, false);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        H5.k_2.f(view, "view");
        H5.k_2.f(request, "request");
        H5.k_2.f(error, "error");
        // Only main-frame failures mark the screen as failed. A failing subresource leaves state
        // untouched.
        if (request.isForMainFrame()) {
            StateUtils.setFailed(this.loginRequired, true);
            StateUtils.setLoading(this.pageLoading, false);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        H5.k_2.f(view, "view");
        H5.k_2.f(request, "request");
        H5.k_2.f(response, "response");
        // HTTP error statuses get the same main-frame-only treatment as network errors.
        if (request.isForMainFrame()) {
            StateUtils.setFailed(this.loginRequired, true);
            StateUtils.setLoading(this.pageLoading, false);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        H5.k_2.f(view, "view");
        H5.k_2.f(detail, "detail");
        PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
        Log.e("ReaderWebView", "Server reader renderer gone: crashed=" + detail.didCrash() + ", priority=" + detail.rendererPriorityAtExit() + ", provider=" + (currentWebViewPackage != null ? currentWebViewPackage.versionName : null));
        // The shared reference is cleared only if it still points to this view, so a newer WebView
        // stored there is kept.
        if ((WebView) this.loadingState.getValue() == view) {
            this.loadingState.setValue(null);
        }
        this.visitedViews.add(view);
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // A destroyed WebView must not be used again, which is why the shared reference and its
        // parent link are dropped before this call.
        view.destroy();
        this.loginRequired.setValue(Boolean.TRUE);
        StateUtils.setLoading(this.pageLoading, false);
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        H5.k_2.f(view, "view");
        H5.k_2.f(request, "request");
        String url = request.getUrl().toString();
        H5.k_2.e(url, "toString(...)");
        o6.r_2 parsedUrl = null;
        try {
            o6.q_2 urlBuilder = new o6.q_2();
            urlBuilder.e(null, url);
            parsedUrl = urlBuilder.b();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl != null) {
            PageContent config = this.config;
            String method = request.getMethod();
            H5.k_2.e(method, "getMethod(...)");
            // The reader's token refresh call is answered from the app's own session
            if (method.equals("POST") && config.matchesServer(parsedUrl) && parsedUrl.b().equals(config.refreshUrl.b())) {
                String encodedQuery = null;
                // When parsedUrl.g is non-null, encodedQuery becomes its written form, which may
                // be empty, and the request is not intercepted. Only the bare refresh URL is
                // answered locally.
                if (parsedUrl.g != null) {
                    StringBuilder encodedQuery2 = new StringBuilder();
                    o6.m.j(parsedUrl.g, encodedQuery2);
                    encodedQuery = encodedQuery2.toString();
                }
                if (encodedQuery == null) {
                    String bearerToken = null;
                    Map.Entry match = null;
                    // The first header key that F accepts against Authorization supplies the
                    // token. If no header matches or its value is null, bearerToken stays null and
                    // is still passed to refresh.
                    for (Map.Entry entry : request.getRequestHeaders().entrySet()) {
                        if (P5.q_2.F((String) entry.getKey(), "Authorization", true)) {
                            match = entry;
                            break;
                        }
                    }
                    if (match != null) {
                        String value = (String) match.getValue();
                        if (value != null) {
                            bearerToken = P5.j_2.j0(value, "Bearer ");
                        }
                    }
                    ReaderViewModel readerViewModel2 = this.session;
                    PageContent pageContent = this.config;
                    String str = readerViewModel2.session.serverUrl;
                    String str2 = null;
                    if (str != null) {
                        // serverBase is x0's result with a slash appended. It is parsed and
                        // compared with the page's baseUrl, and refresh continues only when they
                        // are equal and userId is set.
                        String serverBase = P5.j_2.x0(str, '/') + "/";
                        H5.k_2.f(serverBase, "<this>");
                        o6.q_2 urlBuilder2 = new o6.q_2();
                        urlBuilder2.e(null, serverBase);
                        if (urlBuilder2.b().equals(pageContent.baseUrl) && readerViewModel2.userId != null) {
                            AuthUser user = readerViewModel2.session.getUser();
                            // The refresh runs only when the session's current user id equals the
                            // view model's userId and a refresh token exists.
                            if (H5.k_2.a(user != null ? Integer.valueOf(user.id) : null, readerViewModel2.userId) && readerViewModel2.session.refreshToken != null) {
                                String str3 = readerViewModel2.refresher.refresh(bearerToken);
                                // Checked again after refresh. If serverUrl or the current user
                                // changed while refresh ran, the new token is dropped and the page
                                // gets the 503 path.
                                if (str3 != null && H5.k_2.a(readerViewModel2.session.serverUrl, str)) {
                                    AuthUser user1 = readerViewModel2.session.getUser();
                                    if (H5.k_2.a(user1 != null ? Integer.valueOf(user1.id) : null, readerViewModel2.userId)) {
                                        str2 = readerViewModel2.json.c(RefreshResponse.Companion.serializer(), new RefreshResponse(str3, 1));
                                    }
                                }
                            }
                        }
                    }
                    if (str2 == null) {
                        // Any failed check posts PostRunnable to the view's thread, because this
                        // callback runs off the UI thread.
                        view.post(new PostRunnable(this.loginRequired, 3, this.pageLoading));
                    }
                    // Success gives 200 OK with the RefreshResponse JSON as body. Failure gives
                    // 503 Service Unavailable with the body {}.
                    int status = str2 != null ? 200 : 503;
                    String reasonPhrase = str2 != null ? "OK" : "Service Unavailable";
                    // no-store stops the WebView from caching the refresh answer, so each POST
                    // reaches this handler again.
                    Map responseHeaders = t5.z_2.q(
                            new s5.j_2("Cache-Control", "no-store")
                    );
                    if (str2 == null) {
                        str2 = "{}";
                    }
                    String encoding = str2;
                    byte[] bytes = encoding.getBytes(P5.a_2.a);
                    H5.k_2.e(bytes, "getBytes(...)");
                    ByteArrayInputStream data = new ByteArrayInputStream(bytes);
                    return new WebResourceResponse(
                            "application/json",
                            "UTF-8",
                            status,
                            reasonPhrase,
                            responseHeaders,
                            data
                    );
                }
            }
        }
        // Everything else, including unparseable URLs, non-POST methods and other paths, goes to
        // the network.
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        H5.k_2.f(view, "view");
        H5.k_2.f(request, "request");
        if (!request.isForMainFrame()) {
            return false;
        }
        String url = request.getUrl().toString();
        H5.k_2.e(url, "toString(...)");
        o6.r_2 parsedUrl = null;
        try {
            o6.q_2 urlBuilder = new o6.q_2();
            urlBuilder.e(null, url);
            parsedUrl = urlBuilder.b();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl != null) {
            if (this.config.matchesServer(parsedUrl) && parsedUrl.b().equals(this.config.readerUrl.b())) {
                return false;
            }
            if (this.config.matchesServer(parsedUrl)) {
                if (P5.q_2.E(parsedUrl.b(), "/login", false)) {
                    this.loginRequired.setValue(Boolean.TRUE);
                } else {
                    ((G5.a_2) this.actionHolder.getValue()).a();
                }
            } else {
                // Links to other hosts open in another app through ACTION_VIEW. If no app can
                // handle them, the exception is swallowed and the tap does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException unused2) {
                }
            }
        }
        // This also covers URLs that failed to parse, so they never load in the reader.
        return true;
    }
}
