/*
 * The background sync: pushes the queued ratings and read statuses, reading sessions, annotation
 * edits, reader progress and audio progress. Each queue drops what the server refuses for good and keeps the rest
 * (reader progress keeps every row the server did not take); the work is retried while anything is
 * still queued. Registered by name in GalroVelApplication and
 * created by the Hilt worker factory (IndexedFactory 1).
 */
package com.galrovel.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.book.sync.PendingSyncRepository
import app.reader3.AnnotationSyncer
import app.reader3.ReaderProgressSync
import app.sync.ReadingSessionTracker
import player.AudioProgressStore

class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val pendingSync: PendingSyncRepository,
    private val sessions: ReadingSessionTracker,
    private val annotations: AnnotationSyncer,
    private val progress: ReaderProgressSync,
    private val audioProgress: AudioProgressStore,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Every queue gets its pass, even when an earlier one still has rows left.
        val ratingsLeft = pendingSync.syncPendingRatings()
        val statusesLeft = pendingSync.syncPendingReadStatus()
        val sessionsLeft = sessions.sendPendingSessions()
        val annotationsLeft = annotations.flushPendingOps()
        val progressLeft = progress.syncDirtyProgress()
        val audioLeft = audioProgress.syncDirtyProgress()
        return if (ratingsLeft || statusesLeft || sessionsLeft || annotationsLeft || progressLeft || audioLeft) Result.retry() else Result.success()
    }
}
