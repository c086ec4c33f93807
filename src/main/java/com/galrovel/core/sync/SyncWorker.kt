/*
 * The background sync: pushes the queued ratings and read statuses, reading sessions and
 * annotation edits. Each queue drops what the server refuses for good and keeps the rest; the
 * work is retried while anything is still queued. Registered by name in GalroVelApplication and
 * created by the Hilt worker factory (IndexedFactory 1).
 */
package com.galrovel.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.book.sync.PendingSyncRepository
import app.reader3.AnnotationSyncer
import app.sync.ReadingSessionTracker

class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val pendingSync: PendingSyncRepository,
    private val sessions: ReadingSessionTracker,
    private val annotations: AnnotationSyncer,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Every queue gets its pass, even when an earlier one still has rows left.
        val ratingsLeft = pendingSync.syncPendingRatings()
        val statusesLeft = pendingSync.syncPendingReadStatus()
        val sessionsLeft = sessions.sendPendingSessions()
        val annotationsLeft = annotations.flushPendingOps()
        return if (ratingsLeft || statusesLeft || sessionsLeft || annotationsLeft) Result.retry() else Result.success()
    }
}
