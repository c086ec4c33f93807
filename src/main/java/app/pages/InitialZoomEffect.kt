package app.pages

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The comic page's effect keyed on whether it may stay zoomed: once the reader says it is not
 * (another page shown, the zoom reset), the page goes back to scale 1 with no offset.
 * (Missing from the tree; written from its caller, AppScreens.ComicPage.)
 */
class InitialZoomEffect(
    private val isZoomedIn: Boolean,
    private val scale: MutableFloatState,
    private val offset: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isZoomedIn) {
            scale.floatValue = 1f
            offset.value = Offset.Zero
        }
    }
}
