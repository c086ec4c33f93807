/*
 * Fills the library list from the view model; a failed load sets it to an empty list rather than
 * keeping the old contents.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.galrovel.core.model.Library

class LoadIxdeRaListCoroutine(
    private val source: CollectionSource,
    private val list: MutableState<List<Library>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    list.value = source.loadLibraries()
}
}
