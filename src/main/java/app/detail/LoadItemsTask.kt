/*
 * The other version's job that app/reader/pdf/PdfActionHandler's selector 17 launches after it sets
 * the state to loading (nothing in the tree builds that selector). Missing from the tree; written
 * in the class form Java launches (as app/filter/RefreshBooks): loads the index's items off the
 * main thread and stores them, ending the loading state.
 */
package app.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadItemsTask(
	private val viewModel: ItemsViewModel,
	private val index: Int?,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

	@Suppress("UNCHECKED_CAST")
	override suspend operator fun invoke(scope: CoroutineScope) {
		val items = withContext(Dispatchers.IO) { viewModel.loadItems.invoke(index) }
		// Mask 251 keeps every field but items and loading.
		(viewModel.uiState as MutableStateFlow<ItemsUiState>).update {
			ItemsUiState.copy(it, false, false, items, null, null, null, null, false, false, 251)
		}
	}
}
