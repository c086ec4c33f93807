/*
 * Holds the inputs for rendering one PDF page: a document source, a page provider, page index,
 * count and size, a renderer, and holders for page state and render progress. invoke wraps these
 * in ActionAdapter, ValueForwarder and HighlightDrawer and passes them to d1_2.d with the given
 * scope.
 */
package app.reader

import D0.L_2
import Y.W_2
import drag.d1_2

internal class PdfPageLoader(
    private val source: () -> PdfiumDocument,
    private val pageProvider: (PdfiumDocument) -> PdfiumPage,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val pageSize: Int,
    private val renderer: (PdfiumPage) -> PdfPageBitmap,
    private val stateFlow: W_2<PdfPageState>,
    private val progressFlow: W_2<PageRenderProgress?>,
) {
    suspend operator fun invoke(scope: L_2) {
        d1_2.d(
            scope,
            ActionAdapter(0, source),
            ValueForwarder(pageProvider, pageIndex),
            null,
            HighlightDrawer(pageCount, pageSize, renderer, stateFlow, progressFlow),
            4
        )
    }
}
