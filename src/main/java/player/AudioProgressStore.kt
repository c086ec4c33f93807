/*
 * The audiobook progress store (DI case 20, which the tree named after the merged ComponentHolder):
 * each book's listening position is saved in audio_progress first, marked dirty, then pushed to
 * the server; a push that fails leaves the row dirty and asks for a sync, whose worker pushes every
 * dirty row later (syncDirtyProgress).
 */
package player

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.audiobook.AudiobookRepository
import app.audiobook.GalroVelApi
import app.cache.CacheInsertAction
import app.library.db.AudioProgressDao
import app.library.db.AudioProgressEntity
import app.library.db.AudioProgressQuery
import app.library.db.DownloadDeleteTransaction
import app.sync.SyncScheduler
import com.galrovel.core.db.GalroVelDatabase_Impl
import com.galrovel.core.model.AudioProgress
import com.galrovel.core.model.SaveAudioProgress
import kotlinx.serialization.json.Json
import sqlquery.RoomQuery
import java.time.Instant

class AudioProgressStore(
    val dao: AudioProgressDao,
    private val api: GalroVelApi,
    remoteDataSource: AudiobookRepository,
    json: Json,
    private val scheduler: SyncScheduler
) {
    private val db get() = dao.db as GalroVelDatabase_Impl

    suspend fun saveProgress(bookId: Int, fileId: Int, positionSeconds: Double, percentage: Double) {
        val row = AudioProgressEntity(bookId, fileId, positionSeconds, percentage, System.currentTimeMillis(), true)
        CoroutinesRoom.execute(db, true, CacheInsertAction(dao, 1, row))
        if (push(row)) return
        scheduler.enqueueNow()
    }

    // The local row: the position this device last saved, pushed or not.
    suspend fun getProgress(bookId: Int): AudioProgressEntity? {
        val query = RoomQuery.acquire("SELECT * FROM audio_progress WHERE bookId = ?", 1)
        query.bindLong(bookId, 1)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), AudioProgressQuery(dao, query as j3.t_2, 0)) as AudioProgressEntity?
    }

    suspend fun all(): List<AudioProgressEntity> {
        val query = RoomQuery.acquire("SELECT * FROM audio_progress ORDER BY updatedAt DESC", 0)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), AudioProgressQuery(dao, query as j3.t_2, 1)) as List<AudioProgressEntity>
    }

    suspend fun loadProgress(bookId: Int): ResumePoint? {
        val row = getProgress(bookId) ?: return null
        val progress = AudioProgress(row.positionSeconds, row.percentage, row.currentFileId, Instant.ofEpochMilli(row.updatedAt).toString())
        return ResumePoint(progress, row.updatedAt)
    }

    // Pushes every dirty row and reports whether any row is still dirty afterwards.
    suspend fun syncDirtyProgress(): Boolean {
        all().filter { it.dirty }.forEach { push(it) }
        return all().any { it.dirty }
    }

    private suspend fun push(row: AudioProgressEntity): Boolean {
        val saved = runCatching {
            api.saveAudioProgress(row.bookId, SaveAudioProgress(row.currentFileId, row.positionSeconds, row.percentage))
        }.isSuccess
        if (saved) {
            CoroutinesRoom.execute(db, true, DownloadDeleteTransaction(row.bookId, 0, dao))
        }
        return saved
    }
}
