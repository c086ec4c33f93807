/*
 * Creates and releases the reader's WebView around one shared ReaderBridge, whose webView field is
 * the only state this class writes. Creation wires a local asset loader, JavaScript settings and a
 * script interface before loading the reader page.
 */
package app.reader3;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderWebViewFactory implements Function1 {
    public final int kind;
    public final ReaderBridge bridge;

    public ReaderWebViewFactory(ReaderBridge readerBridge, int kind) {
        this.kind = kind;
        this.bridge = readerBridge;
    }

    // Kind 0 builds the reader web view and attaches it to the bridge; other kinds detach it again.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // The single handler routes requests under /assets/ to a v3.a built from the
                // context.
                ArrayList<u1.b_2> handlers = new ArrayList<>();
                handlers.add(new u1.b_2("/assets/", new v3.a(context)));
                ArrayList pathMatchers = new ArrayList();
                for (u1.b_2 handler : handlers) {
                    pathMatchers.add(handler);
                }
                // The handlers are copied into an untyped list for KnotSepub.assetLoader.
                androidx.webkit.WebViewAssetLoader assetLoader = reshaped.KnotSepub.assetLoader(pathMatchers);
                ReaderWebView readerWebView = new ReaderWebView(context);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
                // directions.
                readerWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                WebSettings settings = readerWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // Colour 0 is fully transparent, letting whatever lies behind the view show
                // through.
                readerWebView.setBackgroundColor(0);
                readerWebView.setVerticalScrollBarEnabled(false);
                readerWebView.setHorizontalScrollBarEnabled(false);
                readerWebView.setWebViewClient(new AssetRequestInterceptor(assetLoader));
                ReaderBridge readerBridge = this.bridge;
                // Page scripts can reach ReaderJsBridge only under the global name
                // AndroidReaderBridge.
                readerWebView.addJavascriptInterface(new ReaderJsBridge(readerBridge), "AndroidReaderBridge");
                // Throws NullPointerException here if the bridge is null, before anything is
                // stored.
                readerBridge.getClass();
                // The bridge holds the view before loadUrl starts loading the page.
                readerBridge.webView = readerWebView;
                readerWebView.loadUrl("https://appassets.androidplatform.net/assets/reader/index.html");
                return readerWebView;
            default:
                // The argument must be a non-null ReaderWebView; the view itself is left as it is,
                // and only the bridge reference is dropped.
                Intrinsics.checkNotNullParameter((ReaderWebView) obj, "it");
                this.bridge.webView = null;
                return Unit.INSTANCE;
        }
    }
}
