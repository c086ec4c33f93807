/*
 * Writes the form's current metadata to the record, then finalizes the file into the selected
 * library and folder. onDone runs only when finalizeErrorMessage turns the result into null;
 * otherwise that error stays in finalizeResult. The save's result is not checked, so finalizing
 * goes ahead either way.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.reader2.SignInScreens
import com.galrovel.core.model.UpdateIxdeRaFileRequest
import pdf.PdfError
import com.galrovel.core.model.IxdeRaFile

class FinalizeCoroutine(
    private val source: CollectionSource,
    private val form: BookMetadataForm,
    private val onDone: () -> Unit,
    private val file: MutableState<IxdeRaFile>,
    private val finalizeResult: MutableState<PdfError?>,
    private val selectedLibraryId: MutableState<Int?>,
    private val selectedFolderId: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // Save any in-progress metadata edits to the file record first.
    val fileId = file.value.id
    val metadata = form.toMetadata()
    source.runForFile { source.repo.api.updateFile(fileId, UpdateIxdeRaFileRequest(metadata)) }
    // Clearing first means no earlier error stays shown while the finalize runs.
    finalizeResult.value = null
    val result = source.finalizeBook(file.value.id, selectedLibraryId.value, selectedFolderId.value)
    finalizeResult.value = SignInScreens.finalizeErrorMessage(result)
    if (finalizeResult.value == null) onDone()
}
}
