/*
 * Keeps the user's rating and read-status changes in a local queue of pending rows and pushes them
 * to the server. submitRating and submitReadStatus first write a pending row and then send it. A
 * successful send deletes the row, while a failed one leaves it and calls
 * syncScheduler.schedule(). syncPendingRatings and syncPendingReadStatus replay every queued row
 * and report whether any are left. applyPendingStatus lays queued values over a server BookDetail,
 * so the returned book reflects changes the server has not yet accepted.
 */
package app.book.sync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import sqlquery.RoomQuery
import app.audiobook.GalroVelApi
import app.cache.CacheInsertAction
import app.library.db.DownloadDeleteTransaction
import app.library.db.PendingRatingDao
import app.library.db.PendingReadStatusDao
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
import retrofit2.HttpException

/**
 * Rating rows are read and written through ratingDao's database and read-status rows through
 * readStatusDao's; the two queues never touch each other.
 */
class PendingSyncRepository(
    val api: GalroVelApi,
    val ratingDao: PendingRatingDao,
    val readStatusDao: PendingReadStatusDao,
    val syncScheduler: SyncScheduler,
) {

    /**
     * Each queue gets one read-only lookup by book.id. When neither queue has a row, the result is
     * the book as passed in.
     */
    suspend fun applyPendingStatus(book: BookDetail): BookDetail {
        var updated = book
        // Apply pending rating overlay
        val ratingQuery = RoomQuery.acquire("SELECT * FROM pending_ratings WHERE bookId = ?", 1)
        ratingQuery.bindLong(book.id, 1)
        // Null means no rating is queued for this book, so the rating already in book is kept.
        val pendingRating =
            CoroutinesRoom.execute(
                ratingDao.db,
                false, CancellationSignal(),
                RatingQueryCallable(ratingDao, ratingQuery, 0),
            ) as PendingRatingEntity?
        if (pendingRating != null) {
            // A queued null rating stays null, so a cleared rating overrides the server value
            // instead of being skipped; for example, a queued 4 becomes 4.0.
            val pendingDouble = pendingRating.rating?.toDouble()
            // Rebuilds the book with every field passed through, except that the queued value
            // fills the userRating slot. The first argument is -1 and is not taken from book.
            updated = updated.run { BookDetail(-1, id, libraryId, libraryName, folderId, title, subtitle, description, authors, series, seriesId, seriesIndex, publisher, publishedYear, language, isbn10, isbn13, goodreadsId, pageCount, tags, categories, rating, pendingDouble, userStatus, collections, files, audioMetadata, hasCover, isAudiobook, progress, addedAt, updatedAt) }
        }
        // Apply pending read status
        val statusQuery = RoomQuery.acquire("SELECT * FROM pending_read_status WHERE bookId = ?", 1)
        statusQuery.bindLong(book.id, 1)
        val pendingStatus =
            CoroutinesRoom.execute(
                readStatusDao.db,
                false, CancellationSignal(),
                StatusQueryCallable(readStatusDao, statusQuery, 0),
            ) as PendingReadStatus?
        if (pendingStatus != null) {
            val existing = updated.userStatus
            // With a server status, only its status text is swapped and its source and dates are
            // kept. Without one, a "local" status is built whose updatedAt is the queue time in
            // ISO-8601; for example, 0 ms gives 1970-01-01T00:00:00Z.
            val newStatus =
                existing?.run { UserBookStatus(pendingStatus.status, source, startedAt, finishedAt, updatedAt) }
                    ?: UserBookStatus(
                        pendingStatus.status,
                        "local",
                        null,
                        null,
                        Instant
                            .ofEpochMilli(pendingStatus.updatedAt)
                            .toString(),
                    )
            // Built from updated rather than book, so the rating overlay applied above carries
            // into this second rebuild.
            updated = updated.run { BookDetail(-1, id, libraryId, libraryName, folderId, title, subtitle, description, authors, series, seriesId, seriesIndex, publisher, publishedYear, language, isbn10, isbn13, goodreadsId, pageCount, tags, categories, rating, userRating, newStatus, collections, files, audioMetadata, hasCover, isAudiobook, progress, addedAt, updatedAt) }
        }
        return updated
    }

    /**
     * An exception from the call and a null response both yield null; no error reaches the caller.
     */
    suspend fun fetchFileProgress(bookId: Int): Double? =
        runCatching { api.getFileProgress(bookId)?.percentage }.getOrNull()

    /**
     * Returns true when any rating rows are still queued after this pass.
     */
    suspend fun syncPendingRatings(): Boolean {
        val pendingQuery = RoomQuery.acquire("SELECT * FROM pending_ratings", 0)
        val pending =
            CoroutinesRoom.execute(
                ratingDao.db,
                false, CancellationSignal(),
                RatingQueryCallable(ratingDao, pendingQuery, 1),
            ) as List<PendingRatingEntity>
        // Each row is sent in its own request with a one-element id list, and one row's failure
        // does not stop the loop.
        for (entry in pending) {
            runCatching {
                api.setBookRatings(
                    SetRatingRequest(
                        listOf(entry.bookId),
                        entry.rating,
                    ),
                )
            }.also { result ->
                // Sent or refused for good leaves the queue; entries that failed otherwise stay for the next sync
                if (result.isSuccess || refusedForGood(result.exceptionOrNull()))
                    CoroutinesRoom.execute(ratingDao.db, true, DownloadDeleteTransaction(entry.bookId, 2, ratingDao))
            }
        }
        // The table is queried again instead of counting failures, so rows added by submitRating
        // during the loop also count as remaining.
        val remainingQuery = RoomQuery.acquire("SELECT * FROM pending_ratings", 0)
        val remaining =
            CoroutinesRoom.execute(
                ratingDao.db,
                false, CancellationSignal(),
                RatingQueryCallable(ratingDao, remainingQuery, 1),
            ) as List<*>
        return remaining.isNotEmpty()
    }

    /**
     * Same flow as syncPendingRatings, except that each row goes to updateReadStatus by book id
     * and the leftover read-status rows decide the result.
     */
    suspend fun syncPendingReadStatus(): Boolean {
        val pendingQuery = RoomQuery.acquire("SELECT * FROM pending_read_status", 0)
        val pending =
            CoroutinesRoom.execute(
                readStatusDao.db,
                false, CancellationSignal(),
                StatusQueryCallable(readStatusDao, pendingQuery, 1),
            ) as List<PendingReadStatus>
        for (entry in pending) {
            runCatching {
                api.updateReadStatus(
                    entry.bookId,
                    SetReadStatusRequest(entry.status),
                )
            }.also { result ->
                // Sent or refused for good leaves the queue; entries that failed otherwise stay for the next sync
                if (result.isSuccess || refusedForGood(result.exceptionOrNull()))
                    CoroutinesRoom.execute(readStatusDao.db, true, DownloadDeleteTransaction(entry.bookId, 3, readStatusDao))
            }
        }
        val remainingQuery = RoomQuery.acquire("SELECT * FROM pending_read_status", 0)
        val remaining =
            CoroutinesRoom.execute(
                readStatusDao.db,
                false, CancellationSignal(),
                StatusQueryCallable(readStatusDao, remainingQuery, 1),
            ) as List<*>
        return remaining.isNotEmpty()
    }

    /**
     * The pending row is written before the request, so applyPendingStatus already sees it. A null
     * rating is queued and sent as it is.
     */
    suspend fun submitRating(
        bookId: Int,
        rating: Int?,
    ) {
        // Optimistic overlay
        CoroutinesRoom.execute(
            ratingDao.db, true,
            CacheInsertAction(
                ratingDao,
                5,
                PendingRatingEntity(
                    bookId,
                    rating,
                    System.currentTimeMillis(),
                ),
            ),
        )
        runCatching {
            api.setBookRatings(
                SetRatingRequest(listOf(bookId), rating),
            )
        }.onSuccess {
            // On success the row is removed, so later overlays fall back to the server's value.
            CoroutinesRoom.execute(ratingDao.db, true, DownloadDeleteTransaction(bookId, 2, ratingDao))
        }.onFailure {
            // Any failure, a 4xx included, keeps the queued row; unlike the sync pass, no status
            // code is checked here.
            syncScheduler.schedule()
        }
    }

    /**
     * Mirrors submitRating for read status: queue a row stamped with the current time, send it,
     * delete the row on success and schedule a sync on failure.
     */
    suspend fun submitReadStatus(
        bookId: Int,
        status: String,
    ) {
        // Optimistic overlay
        CoroutinesRoom.execute(
            readStatusDao.db, true,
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
                bookId,
                SetReadStatusRequest(status),
            )
        }.onSuccess {
            CoroutinesRoom.execute(readStatusDao.db, true, DownloadDeleteTransaction(bookId, 3, readStatusDao))
        }.onFailure {
            syncScheduler.schedule()
        }
    }

    /** A 4xx other than 408 and 429: the server will not take the entry, however often it is sent. */
    private fun refusedForGood(error: Throwable?): Boolean =
        error is HttpException && error.code() in 400..499 && error.code() != 408 && error.code() != 429
}
