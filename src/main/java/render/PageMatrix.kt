/*
 * The matrix that draws a PDF page into a bitmap of a given width, turned by a quarter turn or
 * more. (Missing from the tree; written from its caller, app.reader.PdfPageCache, which sizes the
 * bitmap the same way.)
 */
@file:JvmName("PageMatrix")

package render

import android.graphics.Matrix

/**
 * Scales a [pageWidth] x [pageHeight] page to [widthPx] across after turning it by
 * [rotationDegrees] (0, 90, 180 or 270) about its top left corner, then moves it back into view.
 */
fun buildPageMatrix(pageWidth: Int, pageHeight: Int, widthPx: Int, rotationDegrees: Int): Matrix {
    val w = pageWidth.coerceAtLeast(1).toFloat()
    val h = pageHeight.coerceAtLeast(1).toFloat()
    val turn = ((rotationDegrees % 360) + 360) % 360
    val rotated = turn == 90 || turn == 270
    val scale = widthPx / (if (rotated) h else w)
    return Matrix().apply {
        postRotate(turn.toFloat())
        when (turn) {
            90 -> postTranslate(h, 0f)
            180 -> postTranslate(w, h)
            270 -> postTranslate(0f, w)
        }
        postScale(scale, scale)
    }
}
