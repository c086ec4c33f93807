/*
 * Routes each WebView request through the WebViewAssetLoader given at construction. URLs the
 * loader recognises are answered by its handlers.
 */
package app.reader3;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;


public final class AssetRequestInterceptor extends WebViewClientCompat {
    public final WebViewAssetLoader loader;

    public AssetRequestInterceptor(WebViewAssetLoader loader) {
        this.loader = loader;
    }

    // The loader's own lookup (R8 had inlined it here; that copy stands in AssetRequestInterceptorLibrary).
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        F5.k_2.f(webView, "view");
        F5.k_2.f(request, "request");
        // Only the request URL is handed to the loader. A null result leaves the WebView to fetch
        // the resource itself.
        return this.loader.shouldInterceptRequest(request.getUrl());
    }
}
