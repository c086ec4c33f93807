/*
 * Jumps the pager straight to pageIndex with scrollToPage, rather than animateScrollToPage; the
 * index is passed on without any range check.
 */
package app.pages

import G.e_2

class SeekToPage(
    private val pager: e_2,
    private val pageIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        pager.scrollToPage(pageIndex)
    }
}
