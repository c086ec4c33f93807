/*
 * Reading a stored download path back as a CacheFileRef, and checking that it is still there.
 * (Missing from the tree; written from its caller, app.reader3.CachedFileDownloader, and from what
 * the download worker stores: a file path in app storage, or a document URI in the chosen folder.)
 */
@file:JvmName("CacheRefs")

package app.cache

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

/** A "content:" URI is a document in the chosen folder; anything else a file path. */
fun parseCacheRef(path: String): CacheFileRef =
    if (path.startsWith("content:")) TreeDocument(Uri.parse(path)) else FileCacheRef(File(path))

/** True while the file or document exists and is not empty. */
fun isValid(ref: CacheFileRef, context: Context): Boolean = when (ref) {
    is FileCacheRef -> ref.file.isFile && ref.file.length() > 0L
    is TreeDocument -> DocumentFile.fromSingleUri(context, ref.uri)?.let { it.exists() && it.length() > 0L } == true
    else -> false
}
