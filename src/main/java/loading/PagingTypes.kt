/*
 * Paging's own types under the names PageLoader uses (missing): R8 merged PagingSource into
 * PageLoader, which now extends the real one; its load parameters, its results, and the fetch of a
 * page numbered from 1 (the one-argument constructor's; its Java caller passes ixdera.PageLoadTask).
 */
package loading

import androidx.paging.PagingSource

typealias CatalogCoordinator = PagingSource.LoadParams<Int>
typealias BookPlaybackData = PagingSource.LoadResult.Page<Int, Any>
typealias LoadFailure = PagingSource.LoadResult.Error<Int, Any>
typealias DetailFetcher = suspend (Int, Int) -> Any?

fun CatalogCoordinator.key(): Int? = key
