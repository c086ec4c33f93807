/*
 * Library code that R8 reshaped in the EPUB reader page's WebView (app/reader3/ReaderWebViewFactory):
 * WebViewAssetLoader.Builder.build() was inlined there, building the loader from its path matchers,
 * a class the library keeps package-private. This hands on to the real builder: each (path, handler)
 * pair of the factory's list is added to it, and it builds the loader for its default domain.
 */
package reshaped;

import androidx.core.util.Pair;
import androidx.webkit.WebViewAssetLoader;

import java.util.List;

public final class KnotSepub {
    private KnotSepub() {
    }

    public static WebViewAssetLoader assetLoader(List<Pair<String, WebViewAssetLoader.PathHandler>> handlers) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        for (Pair<String, WebViewAssetLoader.PathHandler> handler : handlers) {
            builder.addPathHandler(handler.first, handler.second);
        }
        return builder.build();
    }
}
