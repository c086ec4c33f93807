/*
 * Loads the libraries and, only when no library is picked yet, picks the first one and its first
 * folder. An empty list, or a library without folders, leaves the matching id null; an existing
 * pick is kept even if the new list lacks it.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.galrovel.core.model.Library
import com.galrovel.core.model.LibraryFolder

class LoadLibraryCoroutine(
    private val source: CollectionSource,
    private val libraries: MutableState<List<Library>>,
    private val selectedLibraryId: MutableState<Int?>,
    private val selectedFolderId: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    libraries.value = source.loadLibraries()
    if (selectedLibraryId.value == null) {
        val lib = libraries.value.firstOrNull()
        selectedLibraryId.value = lib?.id
        selectedFolderId.value = (lib?.folders?.firstOrNull() as LibraryFolder?)?.id
    }
}
}
