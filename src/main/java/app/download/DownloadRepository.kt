/*
 * Keeps download rows in a DAO and schedules WorkManager work that fetches book files.
 * enqueueDownload writes a DOWNLOADING row holding the book as JSON, then enqueues unique work
 * named after the book id. startDownload can only proceed from a row that already exists, because
 * it rebuilds the book from that stored JSON. Completed rows expose their stored file list as a
 * single path or as an id-to-path map. deleteDownload cancels the work by the same unique name,
 * removes the row, and deletes the stored files, the document-tree entry and the app-storage
 * directory.
 */
package app.download

import android.content.Context
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.AuthManager
import app.json.JsonCodec
import app.library.StoredFile
import app.library.db.DownloadDao
import app.downloads.DownloadedFile
import app.library.db.DownloadEntity
import app.bookformat.BookFileFilters
import app.library.parseStoredFile
import app.library.prefixedFilename
import app.reader2.isCompleteState
import app.storage.AppSettings
import app.storage.TreeUriStore
import com.galrovel.core.model.BookDetail
import com.galrovel.feature.downloads.DownloadWorker
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer

class DownloadRepository(
    private val context: Context,
    private val database: DownloadDao,
    private val json: JsonCodec,
    private val appSettings: AppSettings,
    private val locationStore: TreeUriStore,
    private val session: AuthManager,
) {
    @JvmField val downloadsFlow: Flow<List<DownloadEntity>> = database.observeDownloads()
    val dao get() = database

    /** The download row of one book, or null while it has none. */
    fun observeByBook(bookId: Int): Flow<DownloadEntity?> = database.observeDownload(bookId)

    /**
     * Unknown books, and rows whose book JSON fails to decode, return silently, so this only
     * re-enqueues a book that already has a row.
     */
    suspend fun startDownload(bookId: Int) {
        val book = fetchBookDetail(bookId) ?: return
        enqueueDownload(book)
    }

    /**
     * Stores a download row for [book] and enqueues the download work for it.
     */
    suspend fun enqueueDownload(book: BookDetail) {
        // Nothing to download when the book has no downloadable files.
        if (BookFileFilters.getReadableFiles(book).isEmpty()) return

        val authorName = book.authors.joinToString(", ") { it.name }
        // This value comes from the audio narrators joined with commas; a book without audio
        // metadata gets an empty string.
        val seriesName = book.audioMetadata?.narrators?.joinToString(", ") { (it as com.galrovel.core.model.NarratorRef).name } ?: ""
        // True when the book has at least one audio file.
        val firstOrDefault = BookFileFilters.findAudioFiles(book).isNotEmpty()
        val firstFileName = (BookFileFilters.getReadableFiles(book).firstOrNull() as com.galrovel.core.model.BookFileRef?)?.filename
        val currentTimeMillis = System.currentTimeMillis()

        // Progress starts at 0.0 and the file list as an empty JSON array, so parseBookFiles
        // yields no files for this row yet.
        val entity = DownloadEntity(
            book.id,
            book.title,
            authorName,
            seriesName,
            firstOrDefault,
            firstFileName,
            0L,
            currentTimeMillis,
            null,
            json.encodeToString(BookDetail.serializer(), book),
            "[]",
            "DOWNLOADING",
            0.0f,
            null,
        )
        // The row is written before enqueueing, so it exists even when KEEP below leaves earlier
        // work in place.
        database.upsertDownload(entity)

        // The Wi-Fi-only setting restricts the work to unmetered networks.
        val networkType = if (appSettings.wifiOnlyDownloadsFlow.first() == true) NetworkType.UNMETERED else NetworkType.CONNECTED
        // Failed attempts retry with exponential backoff starting at 30 seconds; for book 42 both
        // the tag and the unique name are download-42.
        val kRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(workDataOf("bookId" to book.id))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(networkType).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("download-${book.id}")
            .build()
        // KEEP leaves queued or running work for the same book untouched, so repeated calls do not
        // restart a download.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "download-${book.id}",
            ExistingWorkPolicy.KEEP,
            kRequest,
        )
    }

    /**
     * Cancels pending work for the book, removes its row and deletes its files.
     */
    suspend fun deleteDownload(bookId: Int) {
        // The row is read before it is deleted, so its file list and title can still be used to
        // find the files.
        WorkManager.getInstance(context).cancelUniqueWork("download-$bookId")
        val book = database.getDownload(bookId)
        database.deleteDownload(bookId)
        if (book != null) {
            deleteDocumentTree(book)
            // Files live either in app storage or under a document tree.
            for (file in parseBookFiles(book)) {
                // Every deletion failure is swallowed, so the remaining files and the directory
                // below are still removed.
                when (val stored = parseStoredFile(file.localPath)) {
                    is StoredFile.Local -> runCatching { stored.file.delete() }.getOrDefault(false)
                    is StoredFile.Document -> runCatching {
                        try {
                            DocumentsContract.deleteDocument(context.contentResolver, stored.uri)
                        } catch (e: Exception) {
                            false
                        }
                    }.getOrDefault(false)
                }
            }
        }
        // With no user id the path is downloads/<bookId>; with user 7 and book 42 it is
        // downloads/7/42 under filesDir.
        val userId = session.currentUserId()?.toString().orEmpty()
        val downloadDir = File(
            context.filesDir,
            if (userId.isEmpty()) "downloads/$bookId" else "downloads/$userId/$bookId",
        )
        // This runs even when no row existed, clearing any leftover files.
        downloadDir.deleteRecursively()
    }

    /**
     * Reads only the stored row; a missing row or undecodable book JSON gives null.
     */
    suspend fun fetchBookDetail(bookId: Int): BookDetail? {
        val cached = database.getDownload(bookId)
        return cached
            ?.let { runCatching { json.decodeFromString(BookDetail.serializer(), it.bookJson) }.getOrNull() }
    }

    /**
     * Returns the local path of a download once it has completed.
     */
    suspend fun getLocalPath(bookId: Int): String? {
        val book = database.getDownload(bookId) ?: return null
        // Unfinished downloads report no path, and the first stored file stands for the book.
        if (!book.status.isCompleteState()) return null
        return parseBookFiles(book).firstOrNull()?.localPath
    }

    /**
     * Parses the stored file list of a download; an unreadable list yields no files.
     */
    fun parseBookFiles(book: DownloadEntity): List<DownloadedFile> {
        return runCatching { json.decodeFromString(ListSerializer(DownloadedFile.Companion.serializer()), book.filesJson) }.getOrNull()
            ?: emptyList()
    }

    /**
     * Maps file ids to stored paths for a completed download.
     */
    suspend fun getFileMap(bookId: Int): Map<Int, String> {
        val book = database.getDownload(bookId)
            ?: return emptyMap()
        if (!book.status.isCompleteState()) return emptyMap()
        // If two files share an id, the later path wins.
        return parseBookFiles(book).associate { it.id to it.localPath }
    }

    /**
     * The stored cover of a download, if one was saved.
     */
    suspend fun getCoverDownloadName(bookId: Int): String? = database.getDownload(bookId)?.coverLocalPath

    suspend fun deleteDocumentTree(book: DownloadEntity) {
        // Without a chosen document tree there is nothing to remove there.
        val treeUri = locationStore.uriFlow.first() ?: return
        // The entry is found by the name built from title and id; a failed lookup or delete is
        // ignored.
        val relativePath = prefixedFilename(book.title, book.bookId)
        runCatching {
            DocumentFile.fromTreeUri(context, treeUri)
                ?.findFile(relativePath)?.delete()
        }
    }

    suspend fun deleteAllDownloads() {
        // Deletes each row from a single snapshot, so rows added afterwards are kept.
        database.observeDownloads().first().forEach { deleteDownload(it.bookId) }
    }
}
