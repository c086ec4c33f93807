package app.ixdera.detail

import androidx.compose.runtime.MutableState
import app.reader2.finalizeErrorMessage
import app.ui.UiText
import com.galrovel.core.model.IxdeRaFile

internal suspend fun finalizeCoroutine(
    source: CollectionSource,
    form: BookMetadataForm,
    onDone: () -> Unit,
    file: MutableState<IxdeRaFile>,
    finalizeResult: MutableState<UiText?>,
    selectedLibraryId: MutableState<Int?>,
    selectedFolderId: MutableState<Int?>,
) {
    // Save any in-progress metadata edits to the file record first.
    val fileId = file.value.id
    val metadata = form.toMetadata()
    // The save result is ignored, so finalizing goes ahead even if the save failed.
    source.runForFile { source.repo.api.updateMetadata(fileId, metadata) }
    // Cleared first so an earlier error is not shown while the call runs.
    finalizeResult.value = null
    val result = source.finalizeBook(file.value.id, selectedLibraryId.value, selectedFolderId.value)
    finalizeResult.value = finalizeErrorMessage(result)
    // The screen closes only when no error message was produced.
    if (finalizeResult.value == null) onDone()
}
