/*
 * The DAO interfaces that Kotlin callers suspend on (Room's own DAO declarations): downloads,
 * pending annotation edits, the annotation cache and pending reading sessions. Their generated
 * implementations are Java: downloads.DownloadDaoImpl, PendingAnnotationDao_Impl,
 * AnnotationCacheDao and PendingSessionDao.
 */
package app.library.db

import kotlinx.coroutines.flow.Flow

interface DownloadDao {
    fun observeDownloads(): Flow<List<DownloadEntity>>

    fun observeDownload(bookId: Int): Flow<DownloadEntity?>

    suspend fun getDownload(bookId: Int): DownloadEntity?

    suspend fun upsertDownload(entity: DownloadEntity)

    suspend fun deleteDownload(bookId: Int)

    suspend fun updateProgress(bookId: Int, progress: Float)
}

interface PendingAnnotationDao {
    suspend fun insert(op: PendingAnnotationOpEntity)

    suspend fun update(op: PendingAnnotationOpEntity)

    suspend fun delete(id: Long)

    suspend fun deleteOpsOfKinds(kinds: List<String>, annotationId: Int)

    suspend fun findPendingAnnotationOp(annotationId: Int, kind: String): PendingAnnotationOpEntity?

    suspend fun getPendingAnnotationOps(): List<PendingAnnotationOpEntity>

    suspend fun getPendingAnnotationOpsForBook(bookId: Int): List<PendingAnnotationOpEntity>

    suspend fun lowestNegativeCreateId(): Int?
}

interface AnnotationCache {
    suspend fun get(bookId: Int): CachedAnnotation?

    suspend fun upsert(entry: CachedAnnotation)
}

/** Pending reading and listening sessions (table pending_reading_sessions). */
interface ReadingStatusDao {
    suspend fun insertPendingSession(session: PendingSession)

    suspend fun getPendingSessions(): List<PendingSession>

    suspend fun deletePendingSession(sessionId: String, endedAt: Long)
}
