package app.reader

import kotlinx.coroutines.CoroutineScope

/** Moves [controller] to the first page of the group shown at the pager's current position. */
class PagingCollector(
    val pagerState: G.e_2,
    val controller: PageNavigator,
    val pageGroups: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each value from the pager reader goes through kind 0, which moves the controller to that
        // group's first page.
        T5.f0_2.k(Y.d_2.X(ValueSupplier(pagerState, 0)))
            .collect(SuspendStateWrapper(controller, 0, pageGroups))
    }
}
