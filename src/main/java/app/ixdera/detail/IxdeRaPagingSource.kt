/*
 * The paging source of the book dock's file list (missing from the tree; written from its
 * caller, CollectionSource's pager): pages from 0 of the files matching the search and status, until the
 * server's total is reached.
 */
package app.ixdera.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galrovel.core.model.IxdeRaFile

class IxdeRaPagingSource(private val repo: IxdeRaRepository, private val search: String?, private val status: String?) : PagingSource<Int, IxdeRaFile>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IxdeRaFile> = try {
        val page = params.key ?: 0
        val result = repo.files(search, status, page, IxdeRaDetailScreen.PAGE_SIZE)
        @Suppress("UNCHECKED_CAST")
        val items = result.items as List<IxdeRaFile>
        val end = (page + 1) * IxdeRaDetailScreen.PAGE_SIZE >= result.total || items.isEmpty()
        LoadResult.Page(items, if (page == 0) null else page - 1, if (end) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, IxdeRaFile>): Int? = null
}
