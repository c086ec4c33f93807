/*
 * Bridges a suspending block to a completer so coroutine code can settle it.
 */
package app.playback

import S4.E_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Completes [completer] with the result of [block]; cancellation cancels it and any other
 * failure completes it exceptionally.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun CoroutineScope.runIntoCompleter(
    completer: E_2<Any>,
    block: suspend () -> Any,
) {
    try {
        completer.l(block())
    } catch (e: CancellationException) {
        completer.cancel(false)
    } catch (e: Exception) {
        completer.m(e)
    }
}
