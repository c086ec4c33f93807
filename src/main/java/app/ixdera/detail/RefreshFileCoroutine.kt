package app.ixdera.detail

import androidx.compose.runtime.MutableState
import com.galrovel.core.model.IxdeRaFile

// Saves the form's metadata to the file record.
internal suspend fun refreshFileCoroutine(
    source: CollectionSource,
    form: BookMetadataForm,
    file: MutableState<IxdeRaFile>,
) {
    val fileId = file.value.id
    val metadata = form.toMetadata()
    val saved = source.runForFile { source.repo.api.updateMetadata(fileId, metadata) }
    // A failed save leaves the shown file as it was; runForFile already reloaded after a success.
    if (saved != null) {
        file.value = saved
    }
}
