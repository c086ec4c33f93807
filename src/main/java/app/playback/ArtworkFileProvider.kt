/*
 * Opens a read-only descriptor for a book's cover. It prefers a locally downloaded file and
 * otherwise downloads into a per-account disk cache. Both paths throw if the URI's first segment
 * no longer matches artworkKey().
 */
package app.playback

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.content.Context
import app.cache.CacheFileRef
import app.cache.FileCacheRef
import app.cache.TreeDocument
import app.cache.parseCacheRef
import java.io.File
import java.io.FileNotFoundException

internal suspend fun ArtworkProvider.openArtworkFile(bookId: Int, uri: Uri): ParcelFileDescriptor {
    downloads.getCoverDownloadName(bookId)?.let { path ->
        runCatching { openDescriptor(parseCacheRef(path), context) }.getOrNull()?.let {
            if (uri.pathSegments[0] != artworkKey()) {
                it.close(); throw FileNotFoundException("Account changed")
            }
            return it
        }
    }
    val key = artworkKey() + "-" + bookId
    // One lock object per key keeps concurrent requests for the same cover from downloading it
    // twice.
    synchronized(inFlight.getOrPut(key) { Any() }) {
        val dir = File(context.cacheDir, "auto-artwork").apply { mkdirs() }
        val cache = File(dir, "$key.jpg")
        if (!cache.exists()) {
            if (session.accessToken == null) throw FileNotFoundException("Sign in to load artwork")
            // The download goes to a temp file and is only renamed into place once complete;
            // finally removes the temp file on any failure.
            val temp = File.createTempFile("cover-", ".tmp", dir)
            try {
                ArtworkProvider.downloadArtwork(this, bookId, temp)
                if (!temp.renameTo(cache)) throw FileNotFoundException("Unable to cache artwork")
            } finally {
                temp.delete()
            }
            // Keep the cache bounded by deleting all but the newest cached covers
            dir.listFiles()
                ?.filter { it.extension == "jpg" && it != cache }
                ?.sortedByDescending { it.lastModified() }
                ?.drop(127)
                ?.forEach(File::delete)
        }
        if (uri.pathSegments[0] != artworkKey()) throw FileNotFoundException("Account changed")
        return ParcelFileDescriptor.open(cache, ParcelFileDescriptor.MODE_READ_ONLY)
    }
}

/** Opens a stored file (a plain path or a document URI) read-only; missing: the caller names it AppUtils.openDescriptor. */
private fun openDescriptor(ref: CacheFileRef, context: Context): ParcelFileDescriptor = when (ref) {
    is FileCacheRef -> ParcelFileDescriptor.open(ref.file, ParcelFileDescriptor.MODE_READ_ONLY)
    is TreeDocument -> context.contentResolver.openFileDescriptor(ref.uri, "r") ?: throw FileNotFoundException(ref.uri.toString())
    else -> throw FileNotFoundException()
}
