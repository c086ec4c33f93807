package app.reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Calls [onTap] for every tap in the pointer input scope. */
class CollectorJob(
    val onTap: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The tap position is discarded; onTap receives no arguments.
        scope.detectTapGestures(onTap = { onTap() })
    }
}
