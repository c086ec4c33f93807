/*
 * Wraps the given callbacks and values into three handler objects and passes them to tap-gesture
 * detection on the pointer scope, which suspends while it handles taps: the first object receives
 * double taps, the second long presses and the third single taps.
 */
package app.reader.pdf

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun loadPagedFlow(scope: PointerInputScope, action: () -> Unit, transform: (Int) -> Unit, pageSize: Int,
                                   prefetch: Int, limit: Int, factory: (Int) -> Unit, pagingData: MutableState<Any?>,
                                   pagingState: MutableState<Any?>) {
    val rootNode = CallbackInvoker(0, action)
    val checkpoint = IntegerForwarder(transform, pageSize)
    val renderTarget = PagerOptions(prefetch, limit, factory, pagingData, pagingState)
    scope.detectTapGestures(
        onDoubleTap = rootNode, onLongPress = checkpoint,
        onTap = renderTarget
    )
}
