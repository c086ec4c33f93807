/*
 * Installs tap handling on a pointer input scope. Double taps go to a ReaderEffects built from the
 * settings and the pages, selection and zoom states. Single taps go to a PdfActionHandler built
 * from the scroll and selection states. Both objects are cast to (Offset) -> Unit.
 */
package app.pages

import Y.W_2
import Y.Z_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.reader.PdfActionHandler
import app.reader.ReaderEffects

class ObserveStates(
    private val settings: Z_2,
    private val pagesState: W_2<*>,
    private val selectionState: W_2<*>,
    private val zoomState: W_2<*>,
    private val scrollState: W_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        val result = ReaderEffects(settings, pagesState, selectionState, zoomState, 3)
        val handler = PdfActionHandler(scrollState, false, selectionState, 12)
        scope.detectTapGestures(onDoubleTap = result as (Offset) -> Unit, onTap = handler as (Offset) -> Unit)
    }
}
