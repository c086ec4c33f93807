/*
 * Measures reading time per page and delivers it to the server as reading sessions. beginPage
 * opens a session keyed "read:" plus the page number, and first closes any previous one through
 * resetSession. updateProgress adds elapsed time and flushes once at least a minute has passed
 * since the last flush or page start. stopReading flushes when playback stops. Each flush or reset
 * turns the session into a snapshot, stores it as a pending row, then uploads it. Rows that are
 * left behind are sent again by sendPendingSessions.
 */
package app.sync

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.audiobook.GalroVelApi
import app.library.db.PendingSession
import app.library.db.ReadingStatusDao
import com.galrovel.core.model.SaveReadingSession
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ReadingSessionTracker(
    private val database: ReadingStatusDao,
    private val api: GalroVelApi,
    private val syncScheduler: SyncScheduler,
) {
    /**
     * SupervisorJob keeps one failed upload coroutine from cancelling the scope for later uploads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val session = PlaybackSession().apply {
        type = SessionType.READ
    }
    /**
     * Set by beginPage and flushIfDue and read by updateProgress to space out flushes.
     */
    var lastUpdateMillis = 0L
    init {
        // Sends rows left over from an earlier run, once the tracker is built.
        Handler(Looper.getMainLooper()).post { scope.launch { sendPendingSessions() } }
        // The process lifecycle pauses the session in the background and resumes it in the
        // foreground; observers are added on the main thread.
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(OwnerLifecycleObserver(this)) }
    }

    @Synchronized
    fun beginPage(pageNumber: Int, progressPercent: Double?) {
        val key = "read:$pageNumber"
        // A repeated call for the open page keeps its running session instead of restarting it.
        if (session.key == key) return
        resetSession()
        PlaybackSession.start(session, key, pageNumber, SessionType.READ, progressPercent, System.currentTimeMillis())
        lastUpdateMillis = System.currentTimeMillis()
    }

    @Synchronized
    fun updateProgress(progressPercent: Double) {
        val key = session.key ?: return
        if (!key.startsWith("read:")) return
        val now = System.currentTimeMillis()
        if (session.key != null) {
            session.addElapsed(now)
            session.progressEnd = progressPercent.coerceIn(0.0, 100.0)
        }
        // With a flush 61,000 ms ago this flushes; with one 30,000 ms ago it only updates the
        // session.
        if (System.currentTimeMillis() - lastUpdateMillis >= 60_000) {
            flushIfDue()
        }
    }

    @Synchronized
    fun stopReading(isPlaying: Boolean) {
        val key = session.key ?: return
        if (!key.startsWith("read:")) return
        session.setPlaying(System.currentTimeMillis(), isPlaying)
        if (!isPlaying) flushIfDue()
    }

    @Synchronized
    fun flushIfDue() {
        lastUpdateMillis = System.currentTimeMillis()
        session.snapshot(System.currentTimeMillis())?.let(::enqueueUpload)
    }

    @Synchronized
    fun resetSession() {
        val now = System.currentTimeMillis()
        // The snapshot is taken before the key is cleared, so the closing session can still be
        // enqueued.
        val snapshot = session.snapshot(now)
        session.key = null
        session.resumedAtMs = null
        session.progressStart = null
        if (snapshot != null) {
            enqueueUpload(snapshot)
        }
    }

    private fun enqueueUpload(snapshot: SessionSnapshot) {
        val durationSeconds = snapshot.durationSeconds
        // A snapshot of 9 seconds is discarded and never stored.
        if (durationSeconds < 10) return
        val pending = PendingSession(
            sessionId = snapshot.sessionId,
            fileId = snapshot.fileId,
            sessionType = snapshot.type.label,
            startedAt = snapshot.startedAtMs,
            endedAt = snapshot.endedAtMs,
            durationSeconds = durationSeconds,
            progressDelta = snapshot.progressDelta,
            endProgress = snapshot.endProgress,
        )
        // The row is saved before the upload, so a failed upload leaves it for
        // sendPendingSessions.
        scope.launch {
            database.insertPendingSession(pending)
            uploadSession(pending)
        }
    }

    suspend fun sendPendingSessions(): Boolean {
        val pending = database.getPendingSessions()
        for (session in pending) {
            uploadSession(session)
        }
        // Returns true when rows are still pending after this pass, for example after a retryable
        // failure.
        return database.getPendingSessions().isNotEmpty()
    }

    private suspend fun uploadSession(pending: PendingSession) {
        val session = SaveReadingSession(
            pending.sessionId,
            Instant.ofEpochMilli(pending.startedAt).toString(),
            Instant.ofEpochMilli(pending.endedAt).toString(),
            pending.durationSeconds,
            pending.progressDelta,
            pending.endProgress,
            pending.sessionType,
        )
        try {
            api.saveReadingSession(pending.fileId, session)
            Log.d("ReadingSessions", "sent ${pending.sessionType} session ${pending.sessionId} file=${pending.fileId} ${pending.durationSeconds}s end=${pending.endProgress}")
            // The row is deleted only after the API call returns without throwing.
            database.deletePendingSession(pending.sessionId, pending.endedAt)
        } catch (error: HttpException) {
            // Client errors other than timeout and rate limiting are not retried
            if (error.code() !in 400..499 || error.code() == 408 || error.code() == 429) {
                syncScheduler.scheduleRetry()
            } else {
                Log.w("ReadingSessions", "dropping session ${pending.sessionId}: HTTP ${error.code()}")
                database.deletePendingSession(pending.sessionId, pending.endedAt)
            }
        } catch (_: Exception) {
            // Non-HTTP failures keep the row and schedule a retry.
            syncScheduler.scheduleRetry()
        }
    }

}
