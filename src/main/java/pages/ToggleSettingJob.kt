/*
 * The comic reader's right-to-left switch (ViewModelActions' last kind, the top bar's toggle), in the
 * class form Java launches: saves the flipped value under AppSettings' comic_rtl key, which the view
 * model's reverseLayout reads.
 */
package pages

import app.pages.ReaderViewModel
import app.settings.saveSetting
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleSettingJob(
    private val viewModel: ReaderViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        saveSetting(viewModel.settings, viewModel.settings.comicRtlKey, enabled)
    }
}
