/*
 * Serves matching https requests from the app's assets and recovers when a reader WebView's
 * renderer dies. Each request runs through the path handlers in pathHandlers.i; the first match
 * opens the asset and ends the search. On renderer death the view is dropped from the
 * ReaderBridge, recorded in crashedViews, removed from its parent and destroyed, then
 * onRendererGone runs.
 */
package app.reader2;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClientCompat {
    public final G5.a_2 onRendererGone;
    public final ReaderBridge owner;
    public final D3.n_2 pathHandlers;
    /**
     * Shared set, supplied by the caller, that gains every WebView whose renderer has gone.
     */
    public final Set crashedViews;

    public AssetWebViewClient(ReaderBridge readerBridge, Set set, G5.a_2 action, D3.n_2 assetLoader) {
        this.owner = readerBridge;
        this.crashedViews = set;
        this.onRendererGone = action;
        this.pathHandlers = assetLoader;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        H5.k_2.f(webView, "view");
        H5.k_2.f(renderProcessGoneDetail, "detail");
        boolean didCrash = renderProcessGoneDetail.didCrash();
        int rendererPriority = renderProcessGoneDetail.rendererPriorityAtExit();
        PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
        // The WebView provider's version is logged as null when no current package is reported.
        Log.e("GalroVelWebView", "Local reader renderer gone: crashed=" + didCrash + ", priority=" + rendererPriority + ", provider=" + (currentWebViewPackage != null ? currentWebViewPackage.versionName : null));
        ReaderBridge readerBridge = this.owner;
        readerBridge.getClass();
        WebView current = readerBridge.webView;
        // The bridge's view is cleared only when it is the one that died, so a newer replacement
        // view is kept.
        if (current == webView) {
            current = null;
        }
        readerBridge.webView = current;
        this.crashedViews.add(webView);
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            // Android requires a WebView to be removed from the view hierarchy before destroy(),
            // so this step must stay before the destroy call.
            viewGroup.removeView(webView);
        }
        webView.destroy();
        this.onRendererGone.a();
        // Returning true tells Android the app handled the loss, so the app process is not killed.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        H5.k_2.f(webView, "view");
        H5.k_2.f(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        Iterator it = this.pathHandlers.i.iterator();
        while (it.hasNext()) {
            w3.b_2 matcher = (w3.b_2) it.next();
            matcher.getClass();
            boolean isHttp = url.getScheme().equals("http");
            String prefix = matcher.b;
            // A handler is chosen only for https with the matcher's authority and a path starting
            // with its prefix; isHttp rules out plain http first.
            w3.a_2 handler = (isHttp || !(url.getScheme().equals("http") || url.getScheme().equals("https")) || !url.getAuthority().equals(matcher.a) || !url.getPath().startsWith(prefix)) ? null : matcher.c;
            if (handler != null) {
                // replaceFirst reads prefix as a regular expression; a plain prefix such as
                // /assets/ turns /assets/a.css into a.css.
                String path = url.getPath().replaceFirst(prefix, "");
                try {
                    I1.m assetHelper = handler.a;
                    String assetPath;
                    // One leading slash is removed only when something follows it: "/a.css"
                    // becomes "a.css", while "/" stays as it is.
                    if (path.length() > 1 && path.charAt(0) == '/') {
                        assetPath = path.substring(1);
                    } else {
                        assetPath = path;
                    }
                    InputStream inputStream = assetHelper.i.getAssets().open(assetPath, 2);
                    // .svgz assets are gzip-compressed, so they are unwrapped to give the WebView
                    // plain bytes.
                    if (assetPath.endsWith(".svgz")) {
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    // The MIME type is taken from I1.m.b with the stripped path; the encoding is
                    // left null.
                    return new WebResourceResponse(I1.m.b(path), null, inputStream);
                } catch (IOException e) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: ".concat(path), e);
                    return new WebResourceResponse(null, null, null);
                }
            }
        }
        // Null lets the WebView load the request normally.
        return null;
    }
}
