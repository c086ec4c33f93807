/*
 * A merged paging-source factory class (missing) as AuthorsViewModel builds it: kind 8 pages the
 * server's author list (authors, by sort name) through the view model's repository.
 */
package A4

import androidx.paging.PagingSource
import paging2.PageLoader
import ui.authors.AuthorsViewModel

class u_2(@Suppress("unused") private val kind: Int, private val owner: Any?) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> = PageLoader(100) { page, size ->
        val result = (owner as AuthorsViewModel).repository.api.listAuthors(page, size, null, null, null)
        Triple(result.items, result.total, result.size)
    }
}
