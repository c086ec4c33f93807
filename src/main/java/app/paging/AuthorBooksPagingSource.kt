/*
 * The paging-source factory of an author's books (missing; AppScreens.AuthorBooks builds it as
 * AuthorBooksPagingSource(viewModel, authorId, 2) for its pager): kind 2 pages the server's
 * authors/{id}/books through the view model's repository, in the tree's page-number source
 * (paging2.PageLoader's fetch form: pages from 0, the items, the total and the page size).
 */
package app.paging

import androidx.paging.PagingSource
import paging2.PageLoader
import ui.authors.AuthorsViewModel

class AuthorBooksPagingSource(
    private val owner: Any?,
    private val id: Int,
    @Suppress("unused") private val kind: Int,
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> = PageLoader(100) { page, size ->
        val result = (owner as AuthorsViewModel).repository.api.listAuthorBooks(id, page, size)
        Triple(result.items, result.total, result.size)
    }
}
