package app.reader

import kotlinx.coroutines.CoroutineScope

/** Scrolls [state] to [target] when one is set. */
class SurfaceUpdateJob(
    val target: SearchHit?,
    val state: D.C_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no target set, the job returns at once and leaves the scroll position untouched.
        if (target != null) {
            state.animateScrollToItem(target.page)
        }
    }
}
