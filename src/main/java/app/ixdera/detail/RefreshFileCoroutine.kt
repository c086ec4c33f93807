/*
 * Sends the form's metadata as an update and, when the update returns the saved record, replaces
 * the held file with it; through runForFile that also reloads the list. A failed or null save
 * leaves the held file unchanged.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.UpdateIxdeRaFileRequest

// Saves the form's metadata to the file record.
class RefreshFileCoroutine(
    private val file: MutableState<IxdeRaFile>,
    private val source: CollectionSource,
    private val form: BookMetadataForm,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val fileId = file.value.id
    val metadata = form.toMetadata()
    val saved = source.runForFile { source.repo.api.updateFile(fileId, UpdateIxdeRaFileRequest(metadata)) }
    if (saved != null) {
        file.value = saved
    }
}
}
