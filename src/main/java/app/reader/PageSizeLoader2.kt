/*
 * Fetches a page bitmap from DocumentCore and publishes it. The state is reset to null first, so
 * the previous bitmap does not stay in place while the new one loads.
 */
package app.reader

import Y.h0_2

internal class PageSizeLoader2(
    private val repository: DocumentCore,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val pageSize: Int,
) {
    suspend operator fun invoke(state: h0_2<Any?>) {
        state.setValue(null)
        val loaded = repository.getPageBitmap(pageIndex, pageCount, pageSize)
        state.setValue(loaded)
    }
}
