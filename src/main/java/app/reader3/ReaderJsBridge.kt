/*
 * The reader page's JavaScript interface (missing; ReaderWebViewFactory adds it to the reader
 * WebView as "AndroidReaderBridge"): the page posts each event as one JSON message
 * {"type": ..., fields named as the event classes name them}; it is read into its ReaderEvent and
 * posted to the view's thread, where DispatchRunnable kind 1 hands it to the bridge's callbacks
 * (ChipActionHandler's event branch). A message of an unknown type or unreadable JSON is dropped.
 */
package app.reader3

import android.webkit.JavascriptInterface
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ReaderJsBridge(private val bridge: ReaderBridge) {

    @JavascriptInterface
    fun postMessage(message: String) {
        val event = runCatching { parseEvent(RectParser.jsonParser.parseToJsonElement(message).jsonObject) }.getOrNull() ?: return
        bridge.webView?.post(DispatchRunnable(bridge, 1, event))
    }

    private fun parseEvent(o: JsonObject): ReaderEvent? = when (o.str("type")) {
        "ready" -> ReadyEvent.INSTANCE
        "loaded" -> LoadedEvent(o.str("title"), o["toc"]?.takeIf { it != JsonNull }?.let {
            @Suppress("UNCHECKED_CAST")
            RectParser.jsonParser.decodeFromJsonElement(ListSerializer(TocItem.Companion.serializer() as KSerializer<Any>), it)
        } ?: emptyList<Any>())
        "relocate" -> RelocateEvent(o.str("cfi"), o.num("fraction"), o.str("chapterTitle"))
        "error" -> ErrorEvent(o.str("message") ?: "")
        "tap" -> Tap(o.num("x") ?: 0.5)
        "searchResults" -> SearchResults(o.str("label"), o["hits"]?.jsonArray?.map {
            val hit = it.jsonObject
            SearchHit(hit.str("cfi"), hit.str("pre"), hit.str("match"), hit.str("post"))
        } ?: emptyList<Any>())
        "searchProgress" -> SearchProgress(o.num("progress") ?: 0.0)
        "searchDone" -> SearchDone(o["total"]?.jsonPrimitive?.intOrNull ?: 0, o["capped"]?.jsonPrimitive?.booleanOrNull ?: false)
        "selection" -> o.str("text")?.let { Selection(it, o.str("cfi"), RectParser.parseRect(o["rect"] as f6.m?)) }
        "dismissToolbar" -> DismissToolbar.INSTANCE
        "annotationTap" -> o.str("cfi")?.let { AnnotationTap(it, RectParser.parseRect(o["rect"] as f6.m?)) }
        else -> null
    }

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonElement)?.takeIf { it != JsonNull }?.jsonPrimitive?.contentOrNull

    private fun JsonObject.num(key: String): Double? = (this[key] as? JsonElement)?.takeIf { it != JsonNull }?.jsonPrimitive?.doubleOrNull
}
