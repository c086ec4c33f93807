package app.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Calls [onTap] for every tap in the pointer input scope. */
class CollectorJob(
    val onTap: () -> Unit,
) : suspend PointerInputScope.() -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The tap position is discarded; onTap receives no arguments.
        scope.detectTapGestures(onTap = { onTap() })
    }
}
