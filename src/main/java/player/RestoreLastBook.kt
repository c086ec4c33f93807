package player

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("TooGenericExceptionCaught")
internal class RestoreLastBook(
    private val owner: PlaybackViewModel,
    private val requestId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form ReaderCacheInitializer launches it in: a coroutine body of the player's scope. */
    constructor(owner: PlaybackViewModel, requestId: Int, completion: Continuation<*>?) : this(owner, requestId)

    @Suppress("LongMethod") // One sequential resume flow (read position, load queue, restore transport); splitting scatters it.
        override suspend fun invoke(scope: CoroutineScope) {
            try {
                // Each candidate gets its own 8000 ms limit, so three slow candidates can hold
                // this up for about 24 seconds.
                val candidates = ProgressMerger(owner.restoreCandidates).load(scope)
                // Take the first candidate whose queue loads within the time limit.
                val resolved = candidates.firstNotNullOfOrNull { (id, progress) ->
                    withTimeoutOrNull(8000L) { ChapterLoader(owner, id).invoke() }?.let { files -> Triple(id, files, progress) }
                } ?: return
                val (id, files, progress) = resolved
                // Wait until the owner has connected its controller before restoring.
                owner.controllerReady.join()
                // This read suspends too, so the staleness checks below run after it, not before.
                val savedSpeed = owner.settingsStore.bookSpeed(id)
                // The user may have opened a book meanwhile — never clobber a live player session.
                if (requestId != owner.requestCounter.get()) return
                if (owner._state.value.currentBook != null) return
                val controller = owner.connectController()
                // Re-check after awaiting connectController(): a newer selection may have
                // set currentBook while this was suspended.
                if (requestId != owner.requestCounter.get()) return
                if (owner._state.value.currentBook != null) return
                // A non-empty controller queue means playback was already set up; restoring would
                // overwrite it.
                if (controller.mediaItemCount > 0) return
                // Load the queue and seek to the saved position, but leave it paused.
                owner.applyQueue(
                    controller = controller,
                    data = files,
                    savedProgress = progress,
                    autoPlay = false,
                    speedOverride = savedSpeed,
                )
            } catch (cancel: CancellationException) {
                // CancellationException extends Exception, so it is rethrown here or the catch
                // below would swallow cancellation.
                throw cancel
            } catch (e: Exception) {
                // Log and bail instead of letting the failure escape.
                Log.w("GalroVelPlayer", "couldn't restore the last audiobook", e)
            }
        }
}
