/*
 * A page fetch of the book dock's file list (missing from the tree; written from its caller,
 * ViewModelActions case 11, which hands it to paging2.PageLoader as its fetch): the files
 * matching the search and status tab as PageLoader reads a page (the items, the total and the page size).
 * PageLoader counts this fetch's pages from 1, the server from 0.
 */
package ixdera

import app.ixdera.detail.CollectionSource
import kotlin.coroutines.Continuation

class PageLoadTask(
    private val source: CollectionSource,
    private val search: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int, Int) -> Any? {
    override suspend fun invoke(page: Int, size: Int): Any? {
        val result = source.repo.files(search, source.statusFilter.value, page - 1, size)
        return Triple(result.items, result.total, result.size)
    }
}
