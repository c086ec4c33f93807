/*
 * Rows of the tables that have no entity class in the tree: downloads, pending_read_status,
 * pending_reading_sessions, reader_progress and annotation_cache. Fields are plain Java fields, as
 * the Java query callables and screens read them.
 */
package app.library.db

data class DownloadEntity(
    @JvmField val bookId: Int,
    @JvmField val title: String?,
    @JvmField val authors: String,
    @JvmField val narrators: String,
    @JvmField val isAudiobook: Boolean,
    @JvmField val format: String?,
    @JvmField val sizeBytes: Long,
    @JvmField val downloadedAt: Long,
    @JvmField val coverLocalPath: String?,
    @JvmField val bookJson: String,
    @JvmField val filesJson: String,
    @JvmField val status: String,
    @JvmField val progress: Float,
    @JvmField val lastError: String?,
)

data class PendingReadStatus(
    @JvmField val bookId: Int,
    @JvmField val updatedAt: Long,
    @JvmField val status: String,
)

data class PendingSession(
    @JvmField val sessionId: String,
    @JvmField val fileId: Int,
    @JvmField val sessionType: String,
    @JvmField val startedAt: Long,
    @JvmField val endedAt: Long,
    @JvmField val durationSeconds: Int,
    @JvmField val progressDelta: Double?,
    @JvmField val endProgress: Double?,
)

data class DirtyProgressRow(
    @JvmField val fileId: Int,
    @JvmField val cfi: String,
    @JvmField val percentage: Double,
    @JvmField val updatedAt: Long,
    @JvmField val dirty: Boolean,
)

/** One cached server list of a book's annotations; [payload] is stored in column `json`. */
data class CachedAnnotation(
    @JvmField val payload: String,
    @JvmField val bookId: Int,
)
