/*
 * The book dock's upload of a picked document (missing from the tree; written from its caller,
 * CallbackLambdas kind 15, in the class form Java launches through CollectionSource.runOnce): the
 * document is read from the uri through the app's ContentResolver (UriRequestBody) and sent to the
 * dock's upload; runOnce then reloads the dock's list and summary.
 */
package tasks

import android.net.Uri
import android.provider.OpenableColumns
import app.ixdera.detail.CollectionSource
import app.ixdera.detail.UriRequestBody
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody

class UriTask(
    private val viewModel: CollectionSource,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val dependencies = viewModel.repo.dependencies
        val resolver = dependencies.context.contentResolver
        val type = resolver.getType(uri) ?: "application/octet-stream"
        // The provider's display name; a provider without one leaves the uri's last segment.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "upload"
        val body = UriRequestBody(type, dependencies, uri, resolver)
        viewModel.repo.api.uploadIxdeRaFile(MultipartBody.Part.createFormData("file", name, body))
    }
}
