/*
 * Loads pages for Paging from one of three kinds of source, chosen by the constructor and recorded
 * in mode. Each source is called with a page number and the page size and must return a
 * PagingLoadParams whose items, perPage and total fields build the result. load returns the items
 * with previous and next keys, and turns any exception, including a failed cast, into a failure
 * result.
 */
package paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.browse.ConnectionRecord
import common.PagingLoadParams
import common.items
import common.perPage
import common.total
import loading.BookPlaybackData
import loading.CatalogCoordinator
import loading.DetailFetcher
import loading.LoadFailure
import loading.key

class PageLoader : PagingSource<Int, Any> {

    // Selects which source type and page numbering load() uses.
    var mode: Int = 0
    /**
     * Passed to the source as its second argument, but the next-key check uses the perPage value
     * the source returns.
     */
    var pageSize: Int = 0
    /**
     * Holds a ConnectionRecord, DetailFetcher or suspend function, and load casts it to the type
     * its mode expects.
     */
    var source: Any? = null

    constructor(source: ConnectionRecord, mode: Int) : super() {
        this.mode = mode
        this.pageSize = 100
        this.source = source
    }

    constructor(ctx: DetailFetcher) : super() {
        this.mode = 1
        this.pageSize = 30
        this.source = ctx
    }

    /**
     * The Int argument becomes the page size instead of a fixed default.
     */
    constructor(connectionId: Int, request: suspend (Int, Int) -> Any?) : super() {
        this.mode = 2
        this.pageSize = connectionId
        this.source = request
    }

    /**
     * Leaves mode 0 and source null, so the cast in load fails and load returns a failure result.
     */
    constructor() : super()

    override suspend fun load(params: CatalogCoordinator): LoadResult<Int, Any> {
        return when (mode) {
            0 -> {
                // A null key means the first load, which starts at page 0 here.
                val page = (params.key() as Int?) ?: 0
                try {
                    val conn = source as ConnectionRecord
                    val loadParams = conn.invoke(page, pageSize) as PagingLoadParams
                    // Counts the items through the end of this zero-based page, e.g. page 2 with
                    // perPage 100 gives 300, so with total 250 there is no next key.
                    val nextStart = (page + 1) * (loadParams.perPage as Number).toInt()
                    val total = (loadParams.total as Number).toInt()
                    BookPlaybackData(
                        loadParams.items as List<Any>,
                        if (page != 0) page - 1 else null,
                        if (nextStart < total) page + 1 else null
                    )
                } catch (e: Exception) {
                    // Errors from the source call or from any cast end here as a failure result
                    // instead of being thrown.
                    LoadFailure(e)
                }
            }
            1 -> {
                // Pages are numbered from 1 for this source.
                val page = (params.key() as Int?) ?: 1
                try {
                    val server = source as DetailFetcher
                    val loadParams = server.invoke(page, pageSize) as PagingLoadParams
                    // Pages are one-based, so page times perPage counts the items through this
                    // page: page 2, perPage 30, total 75 gives 60, so the next key is 3, while
                    // page 3 gives 90 and has no next key.
                    val nextStart = (page * (loadParams.perPage as Number).toInt())
                    val total = (loadParams.total as Number).toInt()
                    // Page 1 is the first page here, so only pages above 1 get a previous key.
                    BookPlaybackData(
                        loadParams.items as List<Any>,
                        if (page > 1) page - 1 else null,
                        if (nextStart < total) page + 1 else null
                    )
                } catch (e: Exception) {
                    LoadFailure(e)
                }
            }
            2 -> {
                val page = (params.key() as Int?) ?: 0
                try {
                    val src = source as suspend (Int, Int) -> Any?
                    val loadParams = src.invoke(page, pageSize) as PagingLoadParams
                    val nextStart = (page + 1) * (loadParams.perPage as Number).toInt()
                    val total = (loadParams.total as Number).toInt()
                    BookPlaybackData(
                        loadParams.items as List<Any>,
                        if (page != 0) page - 1 else null,
                        if (nextStart < total) page + 1 else null
                    )
                } catch (e: Exception) {
                    LoadFailure(e)
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 loads exactly as mode 0 does, from a
                // ConnectionRecord.
                val page = (params.key() as Int?) ?: 0
                try {
                    val conn = source as ConnectionRecord
                    val loadParams = conn.invoke(page, pageSize) as PagingLoadParams
                    val nextStart = (page + 1) * (loadParams.perPage as Number).toInt()
                    val total = (loadParams.total as Number).toInt()
                    BookPlaybackData(
                        loadParams.items as List<Any>,
                        if (page != 0) page - 1 else null,
                        if (nextStart < total) page + 1 else null
                    )
                } catch (e: Exception) {
                    LoadFailure(e)
                }
            }
        }
    }

    /** Refreshes start again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
