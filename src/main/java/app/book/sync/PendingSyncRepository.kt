package app.book.sync

import android.os.CancellationSignal
import app.audiobook.GalroVelApi
import app.cache.CacheInsertAction
import app.library.db.DownloadDeleteTransaction
import app.library.db.KeysetManager
import app.library.db.LoadStateHolder
import app.library.db.PendingRatingEntity
import app.library.db.PendingReadStatus
import app.library.db.RatingQueryCallable
import app.library.db.StatusQueryCallable
import app.sync.SyncScheduler
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.SetRatingRequest
import com.galrovel.core.model.SetReadStatusRequest
import com.galrovel.core.model.UserBookStatus
import java.time.Instant

/**
 * Local edits wait in pending_ratings and pending_read_status, and a row is deleted only after the
 * server accepts that change.
 */
class PendingSyncRepository(
    val api: GalroVelApi,
    val ratingDao: LoadStateHolder,
    val readStatusDao: KeysetManager,
    val syncScheduler: SyncScheduler,
) {

    /**
     * Overlays unconfirmed local edits on server data so the screen shows a change before it
     * syncs. A book with no pending rows comes back unchanged.
     */
    suspend fun applyPendingStatus(book: BookDetail): BookDetail {
        var updated = book
        // Apply pending rating overlay
        val ratingQuery = j3.t_2.f("SELECT * FROM pending_ratings WHERE bookId = ?", 1)
        ratingQuery.o(book.id, 1)
        val pendingRating =
            j3.g_2.b(
                ratingDao.db,
                CancellationSignal(),
                RatingQueryCallable(ratingDao, ratingQuery, 0),
            ) as PendingRatingEntity?
        if (pendingRating != null) {
            // A pending row always wins, so a pending null rating clears userRating instead of
            // keeping the server value.
            val pendingDouble = pendingRating.rating?.toDouble()
            updated = updated.copy(userRating = pendingDouble)
        }
        // Apply pending read status
        val statusQuery = j3.t_2.f("SELECT * FROM pending_read_status WHERE bookId = ?", 1)
        statusQuery.o(book.id, 1)
        val pendingStatus =
            j3.g_2.b(
                readStatusDao.db,
                CancellationSignal(),
                StatusQueryCallable(readStatusDao, statusQuery, 0),
            ) as PendingReadStatus?
        if (pendingStatus != null) {
            // An existing status keeps its other fields. Without one, the entry is marked "local"
            // and updatedAt becomes an ISO-8601 UTC string.
            val existing = updated.userStatus
            val newStatus =
                existing?.copy(status = pendingStatus.status)
                    ?: UserBookStatus(
                        pendingStatus.status,
                        "local",
                        null,
                        null,
                        Instant
                            .ofEpochMilli(pendingStatus.updatedAt)
                            .toString(),
                    )
            updated = updated.copy(userStatus = newStatus)
        }
        return updated
    }

    /**
     * Any failure yields null, the same as a book without progress.
     */
    suspend fun fetchFileProgress(bookId: Int): Double? =
        runCatching { api.getFileProgress(bookId)?.progress }.getOrNull()

    /**
     * One request per entry, so a rejected book does not block the rest.
     */
    suspend fun syncPendingRatings(): Boolean {
        val pendingQuery = j3.t_2.f("SELECT * FROM pending_ratings", 0)
        val pending =
            j3.g_2.b(
                ratingDao.db,
                CancellationSignal(),
                RatingQueryCallable(ratingDao, pendingQuery, 1),
            ) as List<PendingRatingEntity>
        for (entry in pending) {
            runCatching {
                api.setBookRatings(
                    SetRatingRequest(
                        bookIds = listOf(entry.bookId),
                        rating = entry.rating,
                    ),
                )
            }.onSuccess {
                // Entries that failed stay queued for the next sync
                j3.g_2.c(ratingDao.db, DownloadDeleteTransaction(entry.bookId, 2, ratingDao))
            }
        }
        // Re-reads the table so rows queued during the pass also count. Returns true while
        // anything is still pending.
        val remainingQuery = j3.t_2.f("SELECT * FROM pending_ratings", 0)
        val remaining =
            j3.g_2.b(
                ratingDao.db,
                CancellationSignal(),
                RatingQueryCallable(ratingDao, remainingQuery, 1),
            ) as List<*>
        return remaining.isNotEmpty()
    }

    /**
     * Same pass as syncPendingRatings, for read status.
     */
    suspend fun syncPendingReadStatus(): Boolean {
        val pendingQuery = j3.t_2.f("SELECT * FROM pending_read_status", 0)
        val pending =
            j3.g_2.b(
                readStatusDao.db,
                CancellationSignal(),
                StatusQueryCallable(readStatusDao, pendingQuery, 1),
            ) as List<PendingReadStatus>
        for (entry in pending) {
            runCatching {
                api.updateReadStatus(
                    bookId = entry.bookId,
                    request = SetReadStatusRequest(status = entry.status),
                )
            }.onSuccess {
                // Entries that failed stay queued for the next sync
                j3.g_2.c(readStatusDao.db, DownloadDeleteTransaction(entry.bookId, 3, readStatusDao))
            }
        }
        val remainingQuery = j3.t_2.f("SELECT * FROM pending_read_status", 0)
        val remaining =
            j3.g_2.b(
                readStatusDao.db,
                CancellationSignal(),
                StatusQueryCallable(readStatusDao, remainingQuery, 1),
            ) as List<*>
        return remaining.isNotEmpty()
    }

    /**
     * The pending row is written before the call so applyPendingStatus shows the rating at once.
     * On failure it stays for the scheduled sync to retry.
     */
    suspend fun submitRating(
        bookId: Int,
        rating: Int?,
    ) {
        // Optimistic overlay
        j3.g_2.c(
            ratingDao.db,
            CacheInsertAction(
                ratingDao,
                5,
                PendingRatingEntity(
                    bookId = bookId,
                    rating = rating,
                    updatedAt = System.currentTimeMillis(),
                ),
            ),
        )
        runCatching {
            api.setBookRatings(
                SetRatingRequest(bookIds = listOf(bookId), rating = rating),
            )
        }.onSuccess {
            j3.g_2.c(ratingDao.db, DownloadDeleteTransaction(bookId, 2, ratingDao))
        }.onFailure {
            syncScheduler.schedule()
        }
    }

    /**
     * Same flow as submitRating, for read status.
     */
    suspend fun submitReadStatus(
        bookId: Int,
        status: String,
    ) {
        // Optimistic overlay
        j3.g_2.c(
            readStatusDao.db,
            CacheInsertAction(
                readStatusDao,
                6,
                PendingReadStatus(
                    bookId = bookId,
                    status = status,
                    updatedAt = System.currentTimeMillis(),
                ),
            ),
        )
        runCatching {
            api.updateReadStatus(
                bookId = bookId,
                request = SetReadStatusRequest(status = status),
            )
        }.onSuccess {
            j3.g_2.c(readStatusDao.db, DownloadDeleteTransaction(bookId, 3, readStatusDao))
        }.onFailure {
            syncScheduler.schedule()
        }
    }
}
