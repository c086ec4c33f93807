package app.reader

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Moves [controller] to the first page of the group shown at the pager's current position. */
class PagingCollector(
    val pagerState: PagerState,
    val controller: PageNavigator,
    val pageGroups: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each value from the pager reader goes to that group's first page (SuspendStateWrapper
        // kind 0's work), reported as the page shown, as the list's PageLoaderJob does. With
        // groups [[0,1],[2,3]], value 1 goes to page 2; value 5 or an empty group goes to page 0.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
            .collect { group -> controller.onPageChanged((pageGroups.getOrNull(group) as List<*>?)?.firstOrNull() as Int? ?: 0) }
    }
}
