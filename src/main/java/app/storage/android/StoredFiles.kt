/*
 * What the player's queue builder asks of a downloaded file (app.storage.android, missing from the
 * tree): whether it is still there, and its URI for the player.
 */
package app.storage.android

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.library.StoredFile

fun StoredFile.exists(context: Context): Boolean = when (this) {
    is StoredFile.Local -> file.exists()
    is StoredFile.Document -> DocumentFile.fromSingleUri(context, uri)?.exists() == true
}

fun StoredFile.toUri(): Uri = when (this) {
    is StoredFile.Local -> Uri.fromFile(file)
    is StoredFile.Document -> uri
}
