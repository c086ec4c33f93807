/*
 * The collections sheet's load effect (AppScreens.ModalSheet): runs the sheet's onLoad once
 * when the sheet enters the composition, so its collections are fetched.
 */
package app.book.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadEffect(private val onLoad: () -> Unit, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onLoad()
}
