package app.reader3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bookmarks sheet's load (ViewModelActions 15): reloads the book's bookmarks.
 * (Missing from the tree; written in the class form Java launches, over ReaderViewModel.reloadBookmarks.)
 */
class BookmarkLoadJob(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reloadBookmarks()
}
