package app.reader

import kotlinx.coroutines.CoroutineScope

/** Scrolls the pager to the group that contains the current page, or to the first group. */
class CategorySelector(
    val currentPage: SearchHit?,
    val pagerState: G.e_2,
    val pageGroups: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no current page nothing scrolls; a page found in no group scrolls to group 0.
        if (currentPage != null) {
            val groupIndex = pageGroups.indexOfFirst { (it as List<*>).contains(currentPage.page) }
            pagerState.animateScrollToPage(if (groupIndex >= 0) groupIndex else 0)
        }
    }
}
