/*
 * Tracks reading time for the currently open file and turns each stretch into a locally stored
 * session record that is then uploaded. The flow runs from startReading, through updateProgress
 * and the app going to the background, to flushCurrentSession or endSession, then enqueueSession,
 * which stores the record and calls sendSession. A successful upload or a permanent client error
 * deletes the stored row. Other failures leave the row in place and ask the scheduler for a later
 * sync. The shared readingState is guarded by this object's monitor.
 */
package app.renlenex

import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.AuthManager
import com.galrovel.core.db.GalroVelDatabase_Impl
import com.galrovel.core.model.SaveReadingSession
import k3.g_2
import k3.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.ApiException
import persistence.CreateProgressBlock
import scheduler.RetryPolicy
import scheduler.SyncScheduler
import storage.DeletePendingSession
import storage.ReadingDatabase
import storage.SessionRecord
import app.audiobook.GalroVelApi
import java.time.Instant

class ReadingSessionTracker(
    private val database: ReadingDatabase,
    private val api: GalroVelApi,
    private val syncScheduler: SyncScheduler,
    private val session: AuthManager,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the IO dispatcher
     * suits the database and network work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set only on start and on each flush, so updateProgress measures time since the last flush
     * rather than since the last update.
     */
    private var lastActivityTime: Long = 0
    /**
     * Starts with no key, so updateReadingState and updateProgress return early until startReading
     * runs.
     */
    private val readingState = ReadingState().apply {
        label = ""
        mode = SessionMode.READ
    }

    init {
        // Lifecycle observers must be registered on the main thread.
        Handler(Looper.getMainLooper()).post {
            // The process lifecycle reports onStart when the app comes to the foreground and
            // onStop when it leaves, not per activity.
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    updateReadingState(true)
                }

                override fun onStop(owner: LifecycleOwner) {
                    updateReadingState(false)
                }
            })
        }
    }

    private fun updateReadingState(isForeground: Boolean) {
        synchronized(this) {
            // A null key means no session; only keys with the read prefix are tracked.
            if (readingState.key?.startsWith("read:") != true) return
            val now = System.currentTimeMillis()
            readingState.record(now, isForeground)
            if (!isForeground) {
                flushCurrentSession()
            }
        }
    }

    /**
     * Reopening the same file keeps the running session. Switching, e.g. from read:5 to read:7,
     * ends and enqueues the read:5 session before starting the new one.
     */
    @Synchronized
    fun startReading(fileId: Int, progress: Double?) {
        val key = "read:$fileId"
        if (readingState.key == key) return
        endSession()
        ReadingState.start(readingState, key, fileId, SessionMode.READ, progress, System.currentTimeMillis())
        lastActivityTime = System.currentTimeMillis()
    }

    @Synchronized
    fun flushCurrentSession() {
        lastActivityTime = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        // A null result from finish means nothing to enqueue. The key stays set, so tracking
        // continues after the flush.
        enqueueSession(readingState.finish(now) ?: return)
    }

    @Synchronized
    fun endSession() {
        val now = System.currentTimeMillis()
        val pending = readingState.finish(now)
        // Clearing the key makes later progress updates no-ops until startReading is called again.
        readingState.key = null
        readingState.startedAt = null
        readingState.lastProgress = null
        if (pending != null) enqueueSession(pending)
    }

    /**
     * Sends every pending record first, then reports whether any are still stored, for instance
     * after failed uploads. With no signed-in user it returns false without sending.
     */
    suspend fun hasPendingSessions(): Boolean {
        val user = session.getUser() ?: return false

        for (pending in getPendingSessions(user.id)) {
            sendSession(pending)
        }
        return getPendingSessions(user.id).isNotEmpty()
    }

    suspend fun getPendingSessions(userId: Int): List<SessionRecord> {
        val stmt = t_2.b("SELECT * FROM pending_reading_sessions", 0)

        val cancellationSignal = CancellationSignal()
        val roomRawQuery = CreateProgressBlock(database, 8, stmt)

        // Sessions without an owner are sent for any user.
        return g_2.b(database.db as GalroVelDatabase_Impl, cancellationSignal, roomRawQuery)
            .filter { it.userId == userId || it.userId == null }
    }

    /**
     * Progress is clamped, so 120.0 becomes 100.0. Starting at t=0 with an update at t=61 s
     * triggers a flush.
     */
    @Synchronized
    fun updateProgress(progress: Double) {
        if (readingState.key?.startsWith("read:") != true) return
        val now = System.currentTimeMillis()
        if (readingState.key != null) {
            readingState.touch(now)
            readingState.progress = progress.coerceIn(0.0, 100.0)
        }
        if (System.currentTimeMillis() - lastActivityTime >= IDLE_TIMEOUT_MS) {
            flushCurrentSession()
        }
    }

    fun enqueueSession(pending: PendingSession) {
        val seconds = pending.seconds
        // Stretches shorter than 10 seconds are dropped without being stored.
        if (seconds < MIN_PENDING_SECONDS) return
        val deviceId = pending.device.id

        val record = SessionRecord(
            sessionId = pending.sessionId,
            bookId = pending.bookId,
            deviceId = deviceId,
            startMillis = pending.startMillis,
            endMillis = pending.endMillis,
            seconds = seconds,
            startProgress = pending.startProgress,
            endProgress = pending.endProgress,
            userId = session.getUser()?.id
        )
        // The row is stored before the upload, so a failed send leaves it available for
        // hasPendingSessions to retry.
        scope.launch {
            g_2.c(database.db as GalroVelDatabase_Impl, CreateProgressBlock(database, 7, record))
            sendSession(record)
        }
    }

    suspend fun sendSession(record: SessionRecord) {
        // Instant.toString gives ISO-8601 UTC, e.g. 0 becomes 1970-01-01T00:00:00Z.
        val startDate = Instant.ofEpochMilli(record.startMillis).toString()
        val endDate = Instant.ofEpochMilli(record.endMillis).toString()
        val builtRequest = SaveReadingSession(
            sessionId = record.sessionId,
            startedAt = startDate,
            endedAt = endDate,
            seconds = record.seconds,
            startProgress = record.startProgress,
            endProgress = record.endProgress,
            deviceId = record.deviceId
        )
        try {
            api.saveReadingSession(id = record.bookId, body = builtRequest)

            Log.d("ReadingSessions",
                "sent ${record.deviceId} session ${record.sessionId} file=${record.bookId} " +
                    "${record.seconds}s end=${record.endProgress}")

            // Removes the stored row, matched by session id and end time, once the server has
            // accepted it.
            g_2.c(
                database.db as GalroVelDatabase_Impl,
                DeletePendingSession(
                    database = database,
                    session = record.sessionId,
                    endedAt = record.endMillis
                )
            )
        } catch (e: ApiException) {
            // Client errors that are not retryable will never succeed, so the session is dropped.
            if (e.code in 400..499 && e.code !in RetryPolicy.RETRYABLE_STATUS_CODES) {
                Log.w("ReadingSessions", "dropping session ${record.sessionId}: HTTP ${e.code}")
                g_2.c(database.db as GalroVelDatabase_Impl, DeletePendingSession(
                    database = database,
                    session = record.sessionId,
                    endedAt = record.endMillis
                ))
            } else {
                // Reached for codes outside 400–499 or retryable client codes. The row remains for
                // the requested sync.
                syncScheduler.requestSync()
            }
        } catch (e: Exception) {
            // Any non-API failure, such as a network error, keeps the row and requests a sync.
            syncScheduler.requestSync()
        }
    }

    private companion object {
        /**
         * Progress updates flush at most once per minute; sessions shorter than ten seconds are
         * never stored.
         */
        const val IDLE_TIMEOUT_MS = 60_000L
        const val MIN_PENDING_SECONDS = 10
    }
}
