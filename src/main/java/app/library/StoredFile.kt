/*
 * Where a downloaded file is stored: a file in app storage or a document under the chosen folder
 * (a content URI). Paths are stored as strings; parseStoredFile reads them back.
 */
package app.library

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

sealed class StoredFile {
    data class Local(val file: File) : StoredFile()

    data class Document(val uri: Uri) : StoredFile()
}

/** content:// is a document, file:// or any other string a file path. */
fun parseStoredFile(stored: String): StoredFile {
    if (stored.startsWith("content://")) return StoredFile.Document(Uri.parse(stored))
    if (stored.startsWith("file://")) return StoredFile.Local(Uri.parse(stored).toFile())
    return StoredFile.Local(File(stored))
}

/** The name of a book's folder under the chosen tree: the book id, then the title without path characters. */
fun prefixedFilename(title: String?, bookId: Int): String {
    val name = title?.replace(Regex("[\\\\/:*?\"<>|]"), "_")?.trim().orEmpty()
    return if (name.isEmpty()) "$bookId" else "$bookId - $name"
}
