/*
 * The reader page's WebView (missing; SwitchAction kind 19 restarts it as r5.y_2.e(bridge,
 * modifier)): the view ReaderWebViewFactory builds (kind 0: JavaScript on, the page's JS interface
 * "AndroidReaderBridge", the app's assets served to the reader page it loads, attached to the
 * bridge), detached from the bridge again when it leaves (kind 1).
 */
package app.reader3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
@Suppress("UNCHECKED_CAST")
fun ReaderPage(bridge: ReaderBridge, modifier: Modifier) {
    AndroidView(
        factory = ReaderWebViewFactory(bridge, 0) as (Context) -> ReaderWebView,
        modifier = modifier,
        onRelease = ReaderWebViewFactory(bridge, 1) as (ReaderWebView) -> Unit,
    )
}
