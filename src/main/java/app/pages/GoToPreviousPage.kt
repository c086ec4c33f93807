/*
 * Animates the pager one page back, and does nothing when the current page is already the first,
 * index zero.
 */
package app.pages

import kotlinx.coroutines.CoroutineScope
import G.e_2

class GoToPreviousPage(private val pager: e_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage > 0) {
            pager.animateScrollToPage(pager.currentPage - 1)
        }
    }
}
