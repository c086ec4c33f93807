/*
 * The series list's page fetch (missing; ViewModeSwitcher builds PageLoader(ConnectionRecord(viewModel,
 * null, 0), 3) as BrowseViewModel's paging source): kind 0 asks the server's series listing (by name)
 * for one page, in PageLoader's form (the items, the total, the page size).
 */
package app.browse

import kotlin.coroutines.Continuation

class ConnectionRecord(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (Int, Int) -> Any? {
    override suspend fun invoke(page: Int, size: Int): Any? {
        val result = (owner as BrowseViewModel).repository.api.listSeries(page, size, null, null, null)
        return Triple(result.items, result.total, result.size)
    }
}
