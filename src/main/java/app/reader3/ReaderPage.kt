/*
 * The reader page's WebView (missing; SwitchAction kind 19 restarts it as r5.y_2.e(bridge,
 * modifier)): a ReaderWebView with JavaScript and DOM storage on, transparent, the page's JS
 * interface added as "AndroidReaderBridge" before the load, attached to the bridge while it is
 * shown, loading the reader page from the app's assets at the URL ReaderWebViewFactory names.
 */
package app.reader3

import android.graphics.Color
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ReaderPage(bridge: ReaderBridge, modifier: Modifier) {
    AndroidView(
        factory = { context ->
            ReaderWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                addJavascriptInterface(ReaderJsBridge(bridge), "AndroidReaderBridge")
                bridge.webView = this
                loadUrl("https://appassets.androidplatform.net/assets/reader/index.html")
            }
        },
        modifier = modifier,
        onRelease = { bridge.webView = null },
    )
}
