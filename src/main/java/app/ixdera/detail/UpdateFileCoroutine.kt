/*
 * Applies the file's fetched metadata to its record, sending nothing when there is none. When the
 * update returns a record, it replaces the held file and the form is reloaded from its manual
 * metadata, falling back to its plain metadata when that is null.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.UpdateIxdeRaFileRequest

class UpdateFileCoroutine(
    private val file: MutableState<IxdeRaFile>,
    private val source: CollectionSource,
    private val form: BookMetadataForm,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val updatedFile = file.value
    val fetched = updatedFile.fetchedMetadata
    val saved = if (fetched == null) {
        null
    } else {
        source.runForFile { source.repo.api.updateFile(updatedFile.id, UpdateIxdeRaFileRequest(fetched)) }
    }
    if (saved != null) {
        file.value = saved
        form.loadFrom(saved.manualMetadata ?: saved.metadata)
    }
}
}
