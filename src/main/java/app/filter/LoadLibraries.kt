/*
 * Turns the API's library list into the view model's sortState and loadState, and catches any
 * thrown failure instead of letting it propagate.
 */
package app.filter

import com.galrovel.core.model.Library
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches the library catalog and resolves the initial pager selection. */
class LoadLibraries(
	private val viewModel: FilterViewModel,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

	override suspend operator fun invoke(scope: CoroutineScope) {
		val libraries = runCatching { viewModel.repo.api.getLibraries() }

		val list = libraries.getOrElse { emptyList<Library>() }
		// Failure is tested first, so a failed call gives ERROR even though its list is also
		// empty.
		val state = when {
			libraries.isFailure -> LoadState.ERROR
			list.isEmpty()      -> LoadState.EMPTY
			else                -> LoadState.READY
		}
		with(viewModel) {
			sortState.value = list
			loadState.value = state
			// A page already chosen is kept, and an empty list selects nothing.
			if (pageNumber.value == null) list.firstOrNull()?.let { selectPage(it.id) }
		}
	}
}
