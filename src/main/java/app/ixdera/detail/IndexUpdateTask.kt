/*
 * The book dock's destination job (missing from the tree; written from its caller, SwitchAction
 * case 10, the destination sheet's confirm, which runs it through the view model's runOnce): sets
 * the chosen library and folder as the target of the selected files.
 */
package app.ixdera.detail

import com.galrovel.core.model.SetTargetRequest
import kotlin.coroutines.Continuation

class IndexUpdateTask(
    private val source: CollectionSource,
    private val libraryId: Int,
    private val folderId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val s = source.buildSelection()
        @Suppress("UNCHECKED_CAST")
        val request = SetTargetRequest(127, s.fileIds as List<Int>?, s.selectAll, s.excludedIds as List<Int>?, s.status, s.search, libraryId, folderId)
        source.repo.api.setIxdeRaTarget(request)
    }
}
