/*
 * One PDF page as the reader's list and pager show it (missing from the tree; MatchItemsContent,
 * MatchPagerContent and PageDrawAction call it under R8's name b_2.g): the page rendered at the width
 * the viewer settings give (fit width, fit page or the custom scale of the view's width), the search
 * hits and the selected hit drawn over it; a tap on a link goes to onLink, a long press to onLongPress
 * (with the page: copy its text) and a double tap to onDoubleTap (the zoom toggle).
 */
package app.reader

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import render.buildPageMatrix
import kotlin.math.roundToInt

private val hitColor = Color(0x55FFEB3B)
private val selectedColor = Color(0x88FF9800)

@Composable
fun PdfPage(
    cache: PdfPageCache,
    page: Int,
    viewWidth: Int,
    viewHeight: Int,
    settings: ViewerSettings,
    hits: List<RectF>?,
    selected: RectF?,
    onLink: (RectsProvider) -> Unit,
    onLongPress: (Int) -> Unit,
    onDoubleTap: () -> Unit,
    modifier: Modifier?,
) {
    var pageSize by remember(cache, page) { mutableStateOf<PageSize?>(null) }
    LaunchedEffect(cache, page) { pageSize = cache.getPageSize(page) }
    val rotation = ((settings.rotation % 360) + 360) % 360
    val size = pageSize
    val turned = rotation == 90 || rotation == 270
    val srcW = (if (size == null) 1 else if (turned) size.height else size.width).coerceAtLeast(1)
    val srcH = (if (size == null) 1 else if (turned) size.width else size.height).coerceAtLeast(1)
    val widthPx = when (settings.zoomMode) {
        ZoomMode.FIT_PAGE -> if (size == null) viewWidth else minOf(viewWidth, (viewHeight * srcW.toFloat() / srcH).roundToInt())
        ZoomMode.CUSTOM -> (viewWidth * settings.customScale).roundToInt()
        else -> viewWidth
    }.coerceAtLeast(1)
    // Until the page's size is known it takes the A4 shape.
    val heightPx = (if (size == null) widthPx * 1.414f else widthPx * srcH.toFloat() / srcW).roundToInt().coerceAtLeast(1)

    var bitmap by remember(cache, page) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(cache, page, widthPx, rotation) { bitmap = cache.getPageBitmap(page, widthPx, rotation) }
    var links by remember(cache, page) { mutableStateOf<List<RectsProvider>>(emptyList()) }
    LaunchedEffect(cache, page) {
        // The page's URL and go-to links (PageContentLoader kind 0; none below API 35).
        @Suppress("UNCHECKED_CAST")
        links = cache.withPage(page) { p -> PageContentLoader(cache, 0).invoke(p) as List<RectsProvider> }.orEmpty()
    }

    val currentLinks by rememberUpdatedState(links)
    val currentOnLink by rememberUpdatedState(onLink)
    val currentOnLongPress by rememberUpdatedState(onLongPress)
    val currentOnDoubleTap by rememberUpdatedState(onDoubleTap)
    fun toView(rect: RectF): RectF {
        val mapped = RectF(rect)
        val s = pageSize ?: return mapped
        buildPageMatrix(s.width, s.height, widthPx, rotation).mapRect(mapped)
        return mapped
    }

    val density = LocalDensity.current
    val box = (modifier ?: Modifier).size(with(density) { widthPx.toDp() }, with(density) { heightPx.toDp() })
        .background(Color.White)
    Box(box) {
        bitmap?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize()) }
        Canvas(
            Modifier.fillMaxSize().pointerInput(page, widthPx, rotation) {
                // A plain tap is left unconsumed (the list's own tap shows or hides the bars) unless it
                // lands on a link; a long press and a double tap are the page's own.
                awaitEachGesture {
                    val down = awaitFirstDown(requireUnconsumed = false)
                    var timedOut = true
                    val up = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                        waitForUpOrCancellation().also { timedOut = false }
                    }
                    if (timedOut) {
                        down.consume()
                        currentOnLongPress(page)
                        // The rest of the press is the page's too, so the list sees no tap.
                        do {
                            val event = awaitPointerEvent()
                            event.changes.forEach { it.consume() }
                        } while (event.changes.any { it.pressed })
                        return@awaitEachGesture
                    }
                    if (up == null) return@awaitEachGesture
                    val link = currentLinks.firstOrNull { l ->
                        l.rects.orEmpty().any { r -> toView(r).contains(up.position.x, up.position.y) }
                    }
                    if (link != null) {
                        up.consume()
                        currentOnLink(link)
                        return@awaitEachGesture
                    }
                    val second = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown(requireUnconsumed = false) }
                    if (second != null) {
                        second.consume()
                        waitForUpOrCancellation()?.consume()
                        currentOnDoubleTap()
                    }
                }
            },
        ) {
            fun draw(rect: RectF, color: Color) {
                val r = toView(rect)
                drawRect(color, Offset(r.left, r.top), Size(r.width(), r.height()))
            }
            hits.orEmpty().forEach { draw(it, hitColor) }
            selected?.let { draw(it, selectedColor) }
        }
    }
}
