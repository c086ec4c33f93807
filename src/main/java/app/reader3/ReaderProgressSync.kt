/*
 * Keeps reading progress in a local reader_progress table and pushes it to the server. Each save
 * is written locally as dirty and then sent. On success it runs DownloadDeleteTransaction for the
 * file, and on failure it calls syncScheduler.enqueueNow. syncDirtyProgress retries every row
 * still marked dirty. When a file opens, getProgressSummary merges the local row with the server
 * copy.
 */
package app.reader3

import android.os.CancellationSignal
import app.audiobook.GalroVelApi
import app.cache.CacheInsertAction
import androidx.room.CoroutinesRoom
import app.library.db.ReaderProgressDao
import app.library.db.DirtyProgressRow
import app.library.db.DownloadDeleteTransaction
import app.library.db.ProgressRowQuery
import app.sync.SyncScheduler
import com.galrovel.core.db.GalroVelDatabase_Impl
import com.galrovel.core.model.SaveFileProgress
import sqlquery.RoomQuery

class ReaderProgressSync(
    private val database: ReaderProgressDao,
    private val bookApi: GalroVelApi,
    private val syncScheduler: SyncScheduler
) {
    // Pushes every dirty row and reports whether any row is still dirty afterwards.
    suspend fun syncDirtyProgress(): Boolean {
        // The same dirty query runs twice: once to collect rows to push, and again after pushing
        // to see what is left.
        val dirtyQuery = RoomQuery.acquire("SELECT * FROM reader_progress WHERE dirty = 1", 0)
        val dirtyRows = CoroutinesRoom.execute(
            database.db as GalroVelDatabase_Impl,
            false, CancellationSignal(),
            ProgressRowQuery(database, dirtyQuery, 1)
        ) as List<DirtyProgressRow>
        // runCatching swallows a failed push, so one bad row does not stop the rest; that row is
        // left as it was and keeps the result true.
        dirtyRows.forEach { row ->
            runCatching {
                // Rows hold no page number, so retries send null for it.
                bookApi.saveFileProgress(row.fileId, SaveFileProgress(row.cfi, row.percentage, null))
            }.onSuccess {
                CoroutinesRoom.execute(database.db as GalroVelDatabase_Impl, true, DownloadDeleteTransaction(row.fileId, 4, database))
            }
        }
        val remainingQuery = RoomQuery.acquire("SELECT * FROM reader_progress WHERE dirty = 1", 0)
        val remainingRows = CoroutinesRoom.execute(
            database.db as GalroVelDatabase_Impl,
            false, CancellationSignal(),
            ProgressRowQuery(database, remainingQuery, 1)
        ) as List<DirtyProgressRow>
        return remainingRows.isNotEmpty()
    }

    suspend fun saveProgress(
        fileId: Int,
        cfi: String,
        percentage: Double,
        currentPage: Int?
    ) {
        // Written locally before the network call so the progress survives a failed push.
        val row = DirtyProgressRow(
            fileId = fileId,
            cfi = cfi,
            percentage = percentage,
            updatedAt = System.currentTimeMillis(),
            dirty = true
        )
        CoroutinesRoom.execute(database.db as GalroVelDatabase_Impl, true, CacheInsertAction(database, 9, row))
        val saved = runCatching {
            bookApi.saveFileProgress(fileId, SaveFileProgress(cfi, percentage, currentPage))
        }.isSuccess
        if (saved) {
            CoroutinesRoom.execute(database.db as GalroVelDatabase_Impl, true, DownloadDeleteTransaction(fileId, 4, database))
        } else {
            syncScheduler.enqueueNow()
        }
    }

    suspend fun getProgressSummary(fileId: Int): InitialProgress {
        val progressQuery = RoomQuery.acquire("SELECT * FROM reader_progress WHERE fileId = ?", 1)
        progressQuery.bindLong(fileId, 1)
        val local = CoroutinesRoom.execute(
            database.db as GalroVelDatabase_Impl,
            false, CancellationSignal(),
            ProgressRowQuery(database, progressQuery, 0)
        ) as DirtyProgressRow?
        val remote = runCatching { bookApi.getFileProgress(fileId) }.getOrNull()
        // Unsynced local progress wins; otherwise the server copy is used when present.
        val resolved = when {
            // A dirty local row at 40 beats a server value of 55. A clean local row at 40 loses to
            // 55 and is used only when the server call fails or returns null.
            local != null && (local.dirty || remote == null) -> local.cfi to local.percentage
            remote == null -> return InitialProgress(null, null)
            else -> remote.cfi to remote.percentage
        }
        // Divides by 100, so a stored 40.0 is returned as 0.4.
        return InitialProgress(resolved.first, resolved.second / 100.0)
    }
}
