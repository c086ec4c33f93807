/*
 * Reads the stored snapshot for the given page and copies its filters and sort into the view
 * model's state; the scope argument is unused.
 */
package app.filter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Restores persisted filters + sort for the library. */
class LoadQueryState(
	private val viewModel: FilterViewModel,
	private val page: Int,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

	override suspend operator fun invoke(scope: CoroutineScope) {
		val snapshot = viewModel.prefsStore.load(page)
		viewModel.filterState.value = snapshot.filters
		viewModel.prefs.value = snapshot.sort
	}
}
