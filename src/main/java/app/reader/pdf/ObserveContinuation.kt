/*
 * Hands every tap detected in the pointer scope to CallbackInvoker wrapping the action.
 */
package app.reader.pdf

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun observeSource(stream: PointerInputScope, action: () -> Unit) {
    stream.detectTapGestures(onTap = CallbackInvoker(1, action))
}
