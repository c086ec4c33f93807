/*
 * Turns any pending error into text, passes it to snackbar, then clears it in the view model's
 * uiState; with no error it returns at once.
 */
package app.ixdera.detail

import androidx.compose.runtime.MutableState
import U.Z3_2
import android.content.Context
import kotlinx.coroutines.flow.update

internal suspend fun resolveSecondCoroutine(
    ui: MutableState<ActionState>,
    snackbar: Z3_2,
    context: Context,
    source: CollectionSource,
) {
    val err = ui.value.error ?: return
    val text = err.a(context)
    snackbar.b(text)
    source.uiState.update { it.copy(error = null) }
}
