/*
 * Resolves a book file to a local copy by trying a mapped download first, then an entry in the
 * reader cache, then a fresh download from the API. A fresh download streams into a ".part" file,
 * which is renamed to the final cache name only after the copy finishes. A failed transfer
 * therefore never leaves a partial file under the name that later lookups reuse.
 */
package app.reader3

import app.cache.FileCacheRef
import app.cache.isValid
import app.cache.parseCacheRef
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import java.io.File
import java.io.IOException

class CachedFileDownloader(
    private val fileRef: BookFileRef,
    private val repository: ReaderDependencies,
    private val book: BookDetail
) {
    suspend fun download(): ResolvedFile {
        val fileId = fileRef.id
        val format = fileRef.format?.lowercase().orEmpty()
        // Keeps only letters and digits of the lowercased format, so a null format or one made
        // only of symbols gives "bin".
        val extension = format.filter { it.isLetterOrDigit() }.ifEmpty { "bin" }
        val bookId = book.id
        val mappedPath = repository.downloads.getFileMap(bookId)[fileId]
        if (mappedPath != null) {
            val mappedCacheFile = parseCacheRef(mappedPath)
            if (isValid(mappedCacheFile, repository.context)) {
                return ResolvedFile(mappedCacheFile, format, fileId)
            }
        }
        val cacheDir = File(repository.context.cacheDir, "reader-cache").apply { mkdirs() }
        val cacheFile = File(cacheDir, "$bookId-$fileId.$extension")
        if (cacheFile.exists()) {
            // Reuse the cached copy unless its size disagrees with the known file size.
            val expectedSize = fileRef.sizeBytes
            // A null or non-positive expected size skips the check, and any existing file is
            // reused.
            if (expectedSize == null || expectedSize <= 0L || cacheFile.length() == expectedSize) {
                return ResolvedFile(FileCacheRef(cacheFile), format, fileId)
            }
        }
        val partFile = File(cacheDir, "${cacheFile.name}.part")
        try {
            repository.api.serveBookFile(fileId).byteStream().use { input ->
                partFile.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: Throwable) {
            // Throwable includes coroutine cancellation, so the part file is also removed when the
            // download is cancelled.
            partFile.delete()
            throw e
        }
        // Clears any stale or wrong-sized copy so the rename does not collide with it.
        cacheFile.delete()
        if (!partFile.renameTo(cacheFile)) {
            partFile.delete()
            throw IOException("Could not move downloaded file into the reader cache")
        }
        return ResolvedFile(FileCacheRef(cacheFile), format, fileId)
    }
}
