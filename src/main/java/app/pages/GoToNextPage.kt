/*
 * Animates the pager one page forward, unless the current page is already the last one in
 * state.pageCount, in which case it does nothing.
 */
package app.pages

import kotlinx.coroutines.CoroutineScope
import G.e_2

class GoToNextPage(private val pager: e_2, private val state: ReaderUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage < state.pageCount - 1) {
            pager.animateScrollToPage(pager.currentPage + 1)
        }
    }
}
