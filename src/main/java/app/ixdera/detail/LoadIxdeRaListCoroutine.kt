package app.ixdera.detail

import androidx.compose.runtime.MutableState
import com.galrovel.core.model.Library

internal suspend fun loadIxdeRaListCoroutine(
    source: CollectionSource,
    list: MutableState<List<Library>>,
) {
    // A load failure replaces any earlier list with an empty one.
    list.value = source.loadLibraries()
}
