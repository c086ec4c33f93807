/*
 * Stores one user-chosen document tree URI in DataStore and manages its persistable read and write
 * grant. takePersistableUri takes the new grant, releases the grant of a different stored URI,
 * then saves the new URI. clear releases the grant and removes the URI. isStillGranted checks
 * whether the tree can still be written.
 */
package app.storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.datastore.preferences.core.edit
import androidx.documentfile.provider.DocumentFile
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TreeUriStore(val context: Context) {

    val treeUriKey = stringPreferencesKey("tree_uri")

    /**
     * Emits null while no tree URI is stored.
     */
    val uriFlow: Flow<Uri?> = context.dataStore.data.map { prefs ->
        prefs[treeUriKey]?.toUri()
    }

    suspend fun takePersistableUri(treeUri: Uri) {
        val resolver = context.contentResolver
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        resolver.takePersistableUriPermission(treeUri, flags)

        // Read before the edit below so it still holds the old URI; a URI equal to the new one is
        // not released because its grant was just taken.
        val previous = uriFlow.first()
        if (previous != null && previous != treeUri) {
            // A failed release is ignored so the new URI is still saved.
            runCatching { resolver.releasePersistableUriPermission(previous, flags) }
        }

        context.dataStore.edit { prefs ->
            prefs[treeUriKey] = treeUri.toString()
        }
    }

    suspend fun clear() {
        val current = uriFlow.first()
        if (current != null) {
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            runCatching { context.contentResolver.releasePersistableUriPermission(current, flags) }
        }
        context.dataStore.edit { prefs ->
            prefs.remove(treeUriKey)
        }
    }

    fun isStillGranted(treeUri: Uri): Boolean {
        // Are there any persisted URI permissions at all?
        val perms = context.contentResolver.persistedUriPermissions
        if (perms.isNullOrEmpty()) return false

        // The tree URI must hold a persisted write permission and still exist and be writable
        return perms.any { it.uri == treeUri && it.isWritePermission }
            && DocumentFile.fromTreeUri(context, treeUri)?.let {
                it.exists() && it.canWrite()
            } == true
    }
}
