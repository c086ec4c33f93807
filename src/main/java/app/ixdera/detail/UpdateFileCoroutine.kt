package app.ixdera.detail

import androidx.compose.runtime.MutableState
import com.galrovel.core.model.IxdeRaFile

internal suspend fun updateFileCoroutine(
    file: MutableState<IxdeRaFile>,
    source: CollectionSource,
    form: BookMetadataForm,
) {
    val updatedFile = file.value
    val fetched = updatedFile.fetchedMetadata
    // With no fetched metadata nothing is sent and the file stays unchanged.
    val saved = if (fetched == null) {
        null
    } else {
        source.runForFile { source.repo.api.updateMetadata(updatedFile.id, fetched) }
    }
    if (saved != null) {
        file.value = saved
        // The form shows edited metadata when present, otherwise the base metadata.
        form.loadFrom(saved.editedMetadata ?: saved.metadata)
    }
}
