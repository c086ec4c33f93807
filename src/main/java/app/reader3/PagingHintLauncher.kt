/*
 * Shows the paging hint through the settings repository on the IO dispatcher, but only once the
 * guard conditions allow it.
 */
package app.reader3

import Y.W_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagingHintLauncher(
    private val openedBook: ResolvedOpen?,
    private val pagingHintSeen: W_2<Boolean>,
    private val hintShown: W_2<Boolean>,
    private val repository: Settings,
    private val context: Context,
    private val settingsState: W_2<ReaderSettings>
) {
    suspend fun showHint() {
        // Requires pagingHintSeen false, an opened book, and the hint not yet shown by this
        // launcher.
        if (!pagingHintSeen.value && openedBook != null && !hintShown.value) {
            // Set before the suspending IO call, not after it, so the flag is already true while
            // the hint is being shown.
            hintShown.value = true
            withContext(Dispatchers.IO) {
                repository.showPagingHint(openedBook, context, settingsState)
            }
        }
    }
}
