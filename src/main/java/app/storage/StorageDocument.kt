/* A document under the chosen download folder that a book file is written to. */
package app.storage

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

class StorageDocument(val document: DocumentFile) {
    fun uri(): Uri = document.uri
}
