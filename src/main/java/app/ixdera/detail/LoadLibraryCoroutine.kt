package app.ixdera.detail

import androidx.compose.runtime.MutableState
import com.galrovel.core.model.Library

internal suspend fun loadLibraryCoroutine(
    source: CollectionSource,
    libraries: MutableState<List<Library>>,
    selectedLibraryId: MutableState<Int?>,
    selectedFolderId: MutableState<Int?>,
) {
    libraries.value = source.loadLibraries()
    // Defaults apply only when no library is chosen yet. An empty list sets both ids to null.
    if (selectedLibraryId.value == null) {
        val lib = libraries.value.firstOrNull()
        selectedLibraryId.value = lib?.id
        selectedFolderId.value = lib?.folders?.firstOrNull()?.id
    }
}
