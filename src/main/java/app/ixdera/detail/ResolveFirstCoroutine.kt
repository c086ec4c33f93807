/*
 * Turns any pending message into text, passes it to snackbar, then clears it in the view model's
 * uiState; with no message it returns at once.
 */
package app.ixdera.detail

import androidx.compose.runtime.MutableState
import U.Z3_2
import android.content.Context
import kotlinx.coroutines.flow.update

internal suspend fun resolveFirstCoroutine(
    ui: MutableState<ActionState>,
    snackbar: Z3_2,
    context: Context,
    source: CollectionSource,
) {
    val msg = ui.value.message ?: return
    val text = msg.a(context)
    snackbar.b(text)
    source.uiState.update { it.copy(message = null) }
}
