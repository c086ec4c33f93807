/*
 * Resolves a readable PageRef for one book file by checking an existing download first, then a
 * local cache file, and finally streaming the file from the server into that cache file. The steps
 * run in order and stop at the first local copy that qualifies.
 */
package app.reader2

import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches and caches one book file, reusing a local copy when there is one.
 *
 * Resolution order:
 *  1. The download-formats map for the book: a stored location for this file id
 *     is reused if that location still exists.
 *  2. The `reader-cache/<bookId>-<fileId>.<ext>` cache file, unless its length
 *     differs from a known positive [BookFileRef.size].
 *  3. Network: the file is streamed straight to the cache file.
 */
internal class BookFileCacher(
    private val ref: BookFileRef,
    private val cache: BookSource,
    private val detail: BookDetail,
) {
    /**
     * All disk and network work runs on the IO dispatcher, so callers may invoke this from the
     * main thread.
     */
    suspend fun fetch(): PageRef = withContext(Dispatchers.IO) {
        val bookId = detail.id
        val fileId = ref.id
        val format = ref.name?.lowercase() ?: ""
        // The extension keeps only letters and digits, so a name of "EPUB" gives format "epub" and
        // ext "epub", and a null name gives format "" and ext "bin".
        val ext = format.filter { it.isLetterOrDigit() }.ifEmpty { "bin" }

        // 1. Reuse the existing download for this book.
        val existing = cache.downloads.downloadFormats(bookId)[fileId]
        if (existing != null) {
            val src = app.util.parseSourceLocation(existing)
            if (app.util.AppUtils.fileExists(src, cache.context)) {
                return@withContext PageRef(src, format, fileId)
            }
        }

        // 2. Sandbox cache fallback.
        val cacheDir = java.io.File(cache.context.cacheDir, "reader-cache").apply { mkdirs() }
        val cacheFile = java.io.File(cacheDir, "$bookId-$fileId.$ext")
        val size = ref.size
        // A null or non-positive size means the length is unknown, so any existing file is
        // accepted; otherwise a 900-byte file against a size of 1000 is downloaded again.
        if (cacheFile.exists() && (size == null || size <= 0 || cacheFile.length() == size)) {
            return@withContext PageRef(app.util.FileSource(cacheFile), format, fileId)
        }
        // Stream the response straight to the cache file.
        try {
            cache.api.serveBookFile(fileId).byteStream().use { input ->
                cacheFile.outputStream().use { out -> input.copyTo(out) }
            }
        } catch (e: Throwable) {
            cacheFile.delete()
            throw e
        }
        PageRef(app.util.FileSource(cacheFile), format, fileId)
    }
}
