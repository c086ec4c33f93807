/*
 * Returns the fetcher's result from a fresh coroutineScope, so a failure inside cancels that scope
 * before propagating to the caller.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the fetcher inside its own coroutine scope.
 */
internal class AsyncLoader(
    private val fetcher: PageFetcher,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = coroutineScope {
        fetcher.invoke()
    }
}
