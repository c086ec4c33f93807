/*
 * Library code R8 merged into AssetRequestInterceptor: androidx.webkit's
 * WebViewAssetLoader.shouldInterceptRequest, inlined over the loader's package-private path
 * matchers and asset helper. Moved here unchanged; AssetRequestInterceptor calls the real loader.
 * Out of the build (it reads the library's private fields).
 */
package app.reader3;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

public final class AssetRequestInterceptorLibrary extends WebViewClientCompat {
    public final C3.n_2 loader;

    public AssetRequestInterceptorLibrary(C3.n_2 loader) {
        this.loader = loader;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        I1.m loader;
        InputStream gZIPInputStream;
        F5.k_2.f(webView, "view");
        F5.k_2.f(request, "request");
        Uri url = request.getUrl();
        Iterator<v3.b_2> it = ((ArrayList<v3.b_2>) this.loader.i).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Returning null lets the WebView load the URL itself when no matcher claims it.
                return null;
            }
            v3.b_2 assetPath = it.next();
            assetPath.getClass();
            // Plain http is never served; only https URLs under the matcher's authority and path are.
            v3.a handler = url.getScheme().equals("http") || (!url.getScheme().equals("http") && !url.getScheme().equals("https")) || !url.getAuthority().equals(assetPath.a) || !url.getPath().startsWith(assetPath.b) ? null : assetPath.c;
            if (handler != null) {
                String replaceFirst = url.getPath().replaceFirst(assetPath.b, "");
                try {
                    loader = handler.a;
                    // A single leading slash is dropped unless the remainder is only "/"; for
                    // example, "/css/a.css" becomes "css/a.css".
                    String substring = (replaceFirst.length() <= 1 || replaceFirst.charAt(0) != '/') ? replaceFirst : replaceFirst.substring(1);
                    gZIPInputStream = loader.i.getAssets().open(substring, 2);
                    // .svgz assets are gzip streams, so they are decompressed before being served.
                    if (substring.endsWith(".svgz")) {
                        gZIPInputStream = new GZIPInputStream(gZIPInputStream);
                    }
                    return new WebResourceResponse(I1.m.b(replaceFirst), null, gZIPInputStream);
                } catch (IOException e) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: " + replaceFirst, e);
                    // A failed open gives an empty response rather than null, so the request is
                    // answered here instead of falling through.
                    return new WebResourceResponse(null, null, null);
                }
            }
        }
    }
}
