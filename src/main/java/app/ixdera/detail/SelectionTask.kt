/*
 * The book dock's bulk jobs on the selected files (missing from the tree; written from their
 * callers, ActionReference 18 and 19, the view model's applyFetchedSelection and discardSelection,
 * which run them through runOnce): kind 0 applies each selected file's fetched metadata, kind 1
 * discards the selected files. runOnce reloads the list and the summary afterwards.
 */
package app.ixdera.detail

import kotlin.coroutines.Continuation

class SelectionTask(
    private val source: CollectionSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val selection = source.buildSelection()
        if (kind == 0) source.repo.api.applyFetchedIxdeRaFiles(selection) else source.repo.api.discardIxdeRaFiles(selection)
    }
}
