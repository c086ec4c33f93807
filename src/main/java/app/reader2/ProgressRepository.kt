/*
 * Keeps per-file reading progress in the local reader_progress table and syncs it with the remote
 * book API. Writes go to the database first as dirty rows and are then uploaded. A failed upload
 * leaves the row for a scheduled sync, which uploadDirtyProgress later drains one row at a time.
 * Reads compare the cached row with the remote one and prefer unsynced local data. All database
 * work runs through CoroutinesRoom.execute, with ProgressQueryCallable for reads and the
 * write-block callables for writes.
 */
package app.reader2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.common.CreateProgressBlock
import app.database.FileProgressEntity
import app.database.ProgressQueryCallable
import app.database.ProgressWriteBlock
import app.database.ReaderDatabase
import app.audiobook.GalroVelApi
import app.sync.SyncScheduler
import com.galrovel.core.model.SaveFileProgress

class ProgressRepository(
    database: ReaderDatabase,
    private val api: GalroVelApi,
    private val syncScheduler: SyncScheduler,
) {
  private val database = database
  /**
   * Saves locally before touching the network, so progress is kept even when the upload fails or
   * the device is offline.
   */
  suspend fun saveProgress(fileId: Int, cfi: String, percentage: Double, pageNumber: Int?) {
    val entity =
        FileProgressEntity(
            fileId = fileId,
            cfi = cfi,
            percentage = percentage,
            updatedAt = System.currentTimeMillis(),
            dirty = true,
        )
    CoroutinesRoom.execute(
        database.db,
        inTransaction = true,
        callable = CreateProgressBlock(database, 9, entity),
    )

    val uploadResult = runCatching {
      api.saveFileProgress(fileId, SaveFileProgress(cfi, percentage, pageNumber))
    }
    // On any upload failure the row stays as written, a later sync is scheduled, and the second
    // database step is skipped.
    if (uploadResult.isFailure) {
      syncScheduler.scheduleSync()
      return
    }
    // Runs only after the server has accepted the progress.
    CoroutinesRoom.execute(
        database.db,
        inTransaction = true,
        callable = ProgressWriteBlock(fileId, 4, database),
    )
  }

  suspend fun getFileProgress(fileId: Int): InitialProgress {
    val cachedRows = queryProgress(fileId)
    val remoteRow = runCatching { api.getFileProgress(fileId) }.getOrNull()
    // Local wins when it holds unsynced changes or the server gave no answer. A clean cached row
    // plus a remote row uses the remote one. With no cached row the code falls through to remote
    // even if that is null, giving an InitialProgress with null fields.
    val localOverridesRemote = cachedRows != null && (cachedRows.dirty || remoteRow == null)
    if (localOverridesRemote) {
      // Percentages are stored out of 100, so 42.0 becomes a start fraction of 0.42.
      return InitialProgress(
          cfi = cachedRows?.cfi,
          startFraction = cachedRows?.percentage?.div(100),
      )
    }
    return InitialProgress(
        cfi = remoteRow?.cfi,
        startFraction = remoteRow?.percentage?.div(100),
    )
  }

  /**
   * Returns true when dirty rows are still left after one upload pass, such as rows whose upload
   * failed.
   */
  suspend fun uploadDirtyProgress(): Boolean {
    uploadDirtyRows()
    return pendingWork()
  }

  /**
   * Unlike saveProgress, an API failure here is not caught and reaches the caller; a missing or
   * clean row sends no request.
   */
  suspend fun pushFileProgress(fileId: Int) {
    val row = queryProgress(fileId)
    if (row == null || !row.dirty) return
    api.saveFileProgress(fileId, SaveFileProgress(row.cfi, row.percentage, null))
    CoroutinesRoom.execute(
        database.db,
        inTransaction = true,
        callable = ProgressWriteBlock(fileId, 4, database),
    )
  }

  private suspend fun uploadDirtyRows() {
    // mode 1 returns every matching row as a list
    val rows =
        CoroutinesRoom.execute(
            db = database.db,
            inTransaction = false,
            cancellationSignal = CancellationSignal(),
            callable =
                ProgressQueryCallable(
                    database,
                    RoomSQLiteQuery.acquire(
                        "SELECT * FROM reader_progress WHERE dirty = 1",
                        0,
                    ),
                    1,
                ),
        ) as List<FileProgressEntity>
    for (row in rows) {
      // Each row is tried on its own, so one failed upload does not stop the rest, and a failed
      // row is left unchanged for the next pass.
      runCatching {
            api.saveFileProgress(
                row.fileId,
                SaveFileProgress(row.cfi, row.percentage, null),
            )
          }
          .onSuccess {
            CoroutinesRoom.execute(
                database.db,
                true,
                ProgressWriteBlock(row.fileId, 4, database),
            )
          }
    }
  }

  private suspend fun pendingWork(): Boolean =
      (CoroutinesRoom.execute(
              db = database.db,
              inTransaction = false,
              cancellationSignal = CancellationSignal(),
              callable =
                  ProgressQueryCallable(
                      database,
                      androidx.room.RoomSQLiteQuery.acquire(
                          "SELECT * FROM reader_progress WHERE dirty = 1",
                          0,
                      ),
                      1,
                  ),
          ) as List<*>)
          .isNotEmpty()

  /**
   * Binds the file id to the query's single placeholder before running it.
   */
  private suspend fun queryProgress(fileId: Int): FileProgressEntity? {
    val query =
        androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM reader_progress WHERE fileId = ?",
            1,
        )
    query.bindLong(1, fileId.toLong())
    // mode 0 returns a single row or null
    return CoroutinesRoom.execute(
        db = database.db,
        inTransaction = false,
        cancellationSignal = CancellationSignal(),
        callable = ProgressQueryCallable(database, query, 0),
    ) as FileProgressEntity?
  }
}
