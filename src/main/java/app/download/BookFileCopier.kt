/*
 * Streams a book source's body into either a local file or a storage document, closing both
 * streams when done. Both paths hand the actual copy and progress reporting to the worker, along
 * with this copier's progress bounds and the file's expected size. WriteMode picks between
 * appending to existing bytes and overwriting them.
 */
package app.download

import app.storage.StorageDocument
import app.transfer.BookSource
import com.galrovel.core.model.BookFileRef
import com.galrovel.feature.downloads.DownloadWorker
import java.io.File
import java.io.FileOutputStream

internal class BookFileCopier(
    private val worker: DownloadWorker,
    private val bookFile: BookFileRef,
    private val minProgress: Double,
    private val maxProgress: Double,
    private val totalProgress: Double,
) {
    suspend fun copyToFile(target: File, source: BookSource, mode: WriteMode, offset: Long) {
        // In APPEND mode, FileOutputStream keeps the target's current bytes; any other mode
        // truncates the file.
        source.body().byteStream().use { bytes ->
            FileOutputStream(target, mode == WriteMode.APPEND).use { output ->
                worker.copyWithProgress(bytes, output, offset, source.contentLength(), bookFile.sizeBytes, minProgress, maxProgress, totalProgress)
            }
        }
    }

    suspend fun copyToDocument(target: StorageDocument, source: BookSource, mode: WriteMode, offset: Long) {
        // These are Android content-resolver modes: "wa" appends to the document and "wt"
        // truncates it before writing.
        val writeMode = if (mode == WriteMode.APPEND) "wa" else "wt"
        // The content resolver can return null here, so this is turned into an exception rather
        // than copying to nothing.
        val output = worker.appContext.contentResolver.openOutputStream(target.uri(), writeMode)
            ?: throw IllegalStateException("Unable to open the selected storage destination")
        output.use {
            source.body().byteStream().use { bytes ->
                worker.copyWithProgress(bytes, output, offset, source.contentLength(), bookFile.sizeBytes, minProgress, maxProgress, totalProgress)
            }
        }
    }
}
