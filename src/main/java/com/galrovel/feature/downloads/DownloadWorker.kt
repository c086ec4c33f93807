/*
 * Downloads a book's files for the row DownloadRepository.enqueueDownload wrote (input "bookId"):
 * into app storage (downloads/<user>/<book>), or into a folder for the book under the chosen
 * download folder while its grant still holds. A file cut off earlier resumes with an HTTP Range
 * request. Progress goes to the row and to the work's progress; the row ends COMPLETE
 * (COMPLETE_FALLBACK when a folder was chosen but is no longer writable and app storage was used)
 * or FAILED. Registered by name in GalroVelApplication and created by the Hilt worker factory
 * (IndexedFactory 0).
 */
package com.galrovel.feature.downloads

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.audiobook.GalroVelApi
import app.auth.AuthManager
import app.bookformat.BookFileFilters
import app.download.AlreadyComplete
import app.download.BookFileCopier
import app.download.ByteRangeUtil
import app.download.DownloadException
import app.download.DownloadState
import app.download.ResumeOffset
import app.download.WriteMode
import app.downloads.DownloadedFile
import app.library.db.DownloadDao
import app.library.db.DownloadEntity
import app.library.prefixedFilename
import app.reader2.AppScreens
import app.storage.StorageDocument
import app.storage.TreeUriStore
import app.transfer.BookSource
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class DownloadWorker(
    val appContext: Context,
    params: WorkerParameters,
    private val api: GalroVelApi,
    private val downloads: DownloadDao,
    private val json: Json,
    private val session: AuthManager,
    private val locationStore: TreeUriStore,
) : CoroutineWorker(appContext, params) {
    private val bookId = params.inputData.getInt("bookId", -1)

    override suspend fun doWork(): Result {
        val entity = downloads.getDownload(bookId) ?: return Result.failure()
        val book = runCatching { json.decodeFromString(BookDetail.serializer(), entity.bookJson) }.getOrNull()
            ?: return failDownload(entity, "Unreadable book details")
        @Suppress("UNCHECKED_CAST")
        val files = BookFileFilters.getReadableFiles(book) as List<BookFileRef>
        val totalBytes = files.sumOf { it.sizeBytes ?: 0L }.toDouble()
        val treeUri = locationStore.uriFlow.first()
        val folder = treeUri?.takeIf { locationStore.isStillGranted(it) }?.let { DocumentFile.fromTreeUri(appContext, it) }
        val stored = ArrayList<DownloadedFile>()
        val folderName = prefixedFilename(book.title, book.id)
        val bookFolder = folder?.let { it.findFile(folderName) ?: it.createDirectory(folderName) }
        try {
            val userId = session.currentUserId()?.toString().orEmpty()
            val dir = File(appContext.filesDir, if (userId.isEmpty()) "downloads/$bookId" else "downloads/$userId/$bookId")
            var doneBytes = 0.0
            for (file in files) {
                val size = (file.sizeBytes ?: 0L).toDouble()
                setForeground(AppScreens.buildDownloadNotification(appContext, file.id, book.title, if (totalBytes > 0) (doneBytes / totalBytes).toFloat() else null))
                stored += if (bookFolder != null) {
                    downloadToDocument(bookFolder, file, fileName(file), doneBytes, doneBytes + size, totalBytes)
                } else {
                    downloadToFile(dir, file, fileName(file), doneBytes, doneBytes + size, totalBytes)
                }
                doneBytes += size
            }
        } catch (e: DownloadException) {
            // The bytes stored so far stay for the next attempt, which resumes from them.
            if (runAttemptCount + 1 < MAX_RUNS) {
                downloads.upsertDownload(entity.copy(lastError = e.reason))
                return Result.retry()
            }
            return failDownload(entity, e.reason)
        }
        val status = if (treeUri != null && bookFolder == null) DownloadState.COMPLETE_FALLBACK else DownloadState.COMPLETE
        return finishDownload(
            entity.copy(
                sizeBytes = files.sumOf { it.sizeBytes ?: 0L },
                filesJson = json.encodeToString(ListSerializer(DownloadedFile.Companion.serializer()), stored),
                status = status.name,
                progress = 1f,
                lastError = null,
            ),
        )
    }

    suspend fun finishDownload(entity: DownloadEntity): Result {
        downloads.upsertDownload(entity)
        return Result.success()
    }

    private suspend fun failDownload(entity: DownloadEntity, reason: String): Result {
        downloads.upsertDownload(entity.copy(status = DownloadState.FAILED.name, lastError = reason))
        return Result.failure()
    }

    suspend fun downloadToFile(dir: File, file: BookFileRef, name: String, min: Double, max: Double, total: Double): DownloadedFile {
        dir.mkdirs()
        val target = File(dir, name)
        fetchWithRetry(file.id, MAX_ATTEMPTS, name, RETRY_DELAY_MS) {
            val existing = if (target.exists()) target.length() else 0L
            val resume = ByteRangeUtil.chooseResume(existing, file.sizeBytes)
            if (resume !is AlreadyComplete) {
                val offset = (resume as? ResumeOffset)?.offset ?: 0L
                val (source, mode) = open(file.id, offset)
                BookFileCopier(this, file, min, max, total).copyToFile(target, source, mode, if (mode == WriteMode.APPEND) offset else 0L)
            }
        }
        return DownloadedFile(file.id, target.absolutePath, file.filename, file.format, file.durationSeconds)
    }

    suspend fun downloadToDocument(folder: DocumentFile, file: BookFileRef, name: String, min: Double, max: Double, total: Double): DownloadedFile {
        val document = folder.findFile(name) ?: folder.createFile("application/octet-stream", name)
            ?: throw DownloadException("Unable to create $name in the download folder", IOException(name))
        fetchWithRetry(file.id, MAX_ATTEMPTS, name, RETRY_DELAY_MS) {
            val resume = ByteRangeUtil.chooseResume(document.length(), file.sizeBytes)
            if (resume !is AlreadyComplete) {
                val offset = (resume as? ResumeOffset)?.offset ?: 0L
                val (source, mode) = open(file.id, offset)
                BookFileCopier(this, file, min, max, total).copyToDocument(StorageDocument(document), source, mode, if (mode == WriteMode.APPEND) offset else 0L)
            }
        }
        return DownloadedFile(file.id, document.uri.toString(), file.filename, file.format, file.durationSeconds)
    }

    /** Asks for the bytes from [offset] on; a range the server can't serve as asked is fetched whole. */
    private suspend fun open(fileId: Int, offset: Long): Pair<BookSource, WriteMode> {
        val response = api.streamBookFile(fileId, if (offset > 0) "bytes=$offset-" else null)
        if (!response.isSuccessful && response.code() != 416) throw HttpException(response)
        val mode = ByteRangeUtil.decideWriteMode(response.code(), offset, response.headers()["Content-Range"])
        if (mode == WriteMode.RESTART) {
            (response.body() ?: response.errorBody())?.close()
            return open(fileId, 0L)
        }
        return BookSource(response.body()!!) to mode
    }

    /**
     * Runs [block] until it succeeds, at most [maxAttempts] times, waiting longer after each
     * network failure. A client error (4xx) is not retried: the same request would be refused again.
     */
    suspend fun <T> fetchWithRetry(fileId: Int, maxAttempts: Int, label: String?, delayMs: Long, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                if (e.code() in 400..499 || ++attempt >= maxAttempts) throw DownloadException("HTTP ${e.code()} for ${label ?: "file $fileId"}", e)
            } catch (e: IOException) {
                if (++attempt >= maxAttempts) throw DownloadException(e.message ?: "Network error", e)
            }
            delay(delayMs * attempt)
        }
    }

    /**
     * Copies the body to [output]; [offset] bytes of the file are already stored. [min] and [max]
     * are the book's byte counts before and after this file, of [total]. A body shorter than its
     * length is a cut-off transfer (IOException), resumed by the next attempt.
     */
    suspend fun copyWithProgress(input: InputStream, output: OutputStream, offset: Long, contentLength: Long, sizeBytes: Long?, min: Double, max: Double, total: Double): Long {
        val expected = if (contentLength >= 0) contentLength else sizeBytes?.minus(offset) ?: -1L
        val buffer = ByteArray(BUFFER_SIZE)
        var copied = 0L
        var lastReport = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            output.write(buffer, 0, read)
            copied += read
            val now = System.currentTimeMillis()
            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                lastReport = now
                reportProgress(min + offset + copied, max, total)
            }
        }
        output.flush()
        if (expected >= 0 && copied < expected) throw IOException("Transfer cut off after ${offset + copied} bytes")
        reportProgress(max, max, total)
        return copied
    }

    private suspend fun reportProgress(bytes: Double, max: Double, total: Double) {
        val fraction = if (total > 0) (minOf(bytes, max) / total).toFloat().coerceIn(0f, 1f) else 0f
        setProgress(workDataOf("progress" to fraction))
        downloads.updateProgress(bookId, fraction)
    }

    private fun fileName(file: BookFileRef): String =
        file.filename?.takeIf { it.isNotBlank() }?.replace('/', '_') ?: "${file.id}.${file.format ?: "bin"}"

    companion object {
        const val MAX_RUNS = 3
        const val MAX_ATTEMPTS = 3
        const val RETRY_DELAY_MS = 1_000L
        const val BUFFER_SIZE = 64 * 1024
        const val PROGRESS_INTERVAL_MS = 500L
    }
}
