/*
 * Loads page content for a book format into Compose state: it clears the result and error, raises
 * the loading flag, then calls resolveFile.
 */
package app.reader2

import androidx.compose.runtime.MutableState
import app.ui.StateUtils
import java.util.concurrent.CancellationException

class ReaderLoadJob(
    private val fetcher: ReaderViewModel,
    private val request: BookFormat,
    private val resultState: MutableState<PageContent?>,
    private val errorState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
) {
  suspend fun load() {
    resultState.value = null
    StateUtils.setError(errorState, false)
    StateUtils.setLoading(loadingState, true)
    try {
      resultState.value = fetcher.resolveFile(request)
      StateUtils.setLoading(loadingState, false)
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      StateUtils.setError(errorState, true)
      StateUtils.setLoading(loadingState, false)
    }
  }
}
