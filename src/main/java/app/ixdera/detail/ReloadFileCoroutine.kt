package app.ixdera.detail

import androidx.compose.runtime.MutableState
import com.galrovel.core.model.IxdeRaFile

internal suspend fun reloadFileCoroutine(
    source: CollectionSource,
    onDone: () -> Unit,
    file: MutableState<IxdeRaFile>,
) {
    val fileId = file.value.id
    // removeFile ignores failures, so onDone runs even when removal failed.
    source.removeFile(fileId)
    onDone()
}
