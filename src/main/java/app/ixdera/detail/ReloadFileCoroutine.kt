/*
 * Deletes the held file through removeFile, then calls onDone; because removeFile ignores a failed
 * delete, onDone runs whether or not the delete worked.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.galrovel.core.model.IxdeRaFile

class ReloadFileCoroutine(
    private val source: CollectionSource,
    private val onDone: () -> Unit,
    private val file: MutableState<IxdeRaFile>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val fileId = file.value.id
    source.removeFile(fileId)
    onDone()
}
}
