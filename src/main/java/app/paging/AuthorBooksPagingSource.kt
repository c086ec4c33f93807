/*
 * The paging-source factory of an author's books (missing; AppScreens.AuthorBooks builds it as
 * AuthorBooksPagingSource(viewModel, authorId, 2) for its pager): kind 2 pages the server's
 * authors/{id}/books through the view model's repository. NumberedPages is the page-number source
 * the library's listings share (pages from 0, the next while items remain before the total).
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ui.authors.AuthorsViewModel

class AuthorBooksPagingSource(
    private val owner: Any?,
    private val id: Int,
    @Suppress("unused") private val kind: Int,
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> = NumberedPages { page, size ->
        val result = (owner as AuthorsViewModel).repository.api.listAuthorBooks(id, page, size)
        NumberedPages.Page(result.items, result.total)
    }
}

class NumberedPages(private val fetch: suspend (page: Int, size: Int) -> Page) : PagingSource<Int, Any>() {
    class Page(val items: List<*>, val total: Int)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        return try {
            val result = fetch(page, params.loadSize)
            @Suppress("UNCHECKED_CAST")
            val items = result.items as List<Any>
            val end = page * params.loadSize + items.size
            LoadResult.Page(items, if (page == 0) null else page - 1, if (items.isEmpty() || end >= result.total) null else page + 1)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
