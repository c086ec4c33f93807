/*
 * The first constructor takes the caller's mode together with a query and a controller; the second
 * fixes mode 2 around a block. invoke then dispatches on mode, and each path asserts the fields it
 * needs with !!. Search results go to resolver.mediaCache, which ChildPageLoader reads back for
 * paging, while counting writes to resolver.pendingCache. Session calls run on
 * Dispatchers.Main.immediate, which skips a redispatch when already on the main thread.
 */
package app.playback

import androidx.media3.common.PlaybackException
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Coroutine body for browser requests, chosen by [mode]:
 * 0 runs a search and caches its results for the browser,
 * 1 counts the results of a search,
 * any other mode runs [block] and reports its failure to the session
 * before rethrowing it as a [PlaybackException].
 * Modes 0 and 1 notify the session of the new search result on the main thread.
 */
internal class CachedDocumentLoader private constructor(
    private val mode: Int,
    private val resolver: AutoMediaTree,
    private val session: MediaLibrarySession,
    private val loading: String?,
    private val paging: MediaSession.ControllerInfo?,
    private val progress: LibraryParams?,
    private val block: (suspend () -> Any?)?,
) : suspend () -> Any? {

    constructor(
        resolver: AutoMediaTree,
        loading: String,
        paging: MediaSession.ControllerInfo,
        progress: LibraryParams?,
        session: MediaLibrarySession,
        mode: Int,
    ) : this(mode, resolver, session, loading, paging, progress, null)

    constructor(
        block: suspend () -> Any?,
        resolver: AutoMediaTree,
        session: MediaLibrarySession,
    ) : this(2, resolver, session, null, null, null, block)

    override suspend fun invoke(): Any? = when (mode) {
        0 -> fetch()
        1 -> counting()
        else -> guarded()
    }

    private suspend fun fetch(): LibraryResult<Void> {
        val query = loading!!
        val browser = paging!!
        val loadedChildren = resolver.searchService.search(
            query,
            resolver.launchFuture(),
            resolver.getNowPlaying()?.bookId
        )
        // The snapshot records the session key so a later page request can tell whether it still
        // applies.
        val resolvedCacheRoot = resolver.sessionKey()
        val children = SearchSnapshot(query, resolvedCacheRoot, loadedChildren)
        resolver.mediaCache[browser] = children
        withContext(Dispatchers.Main.immediate) {
            // The count sent is the full result size, not one page.
            session.notifySearchResultChanged(browser, query, loadedChildren.size, progress)
        }
        return LibraryResult.ofVoid(progress)
    }

    private suspend fun counting(): LibraryResult<Void> {
        val query = loading!!
        val browser = paging!!
        val totalItems = resolver.loadCount(query).size
        // compute ignores the previous value, so each count replaces any earlier entry for this
        // browser with a snapshot holding only the query.
        resolver.pendingCache.compute(browser) { _, _ ->
            SearchSnapshot(query, null, null)
        }
        withContext(Dispatchers.Main.immediate) {
            session.notifySearchResultChanged(browser, query, totalItems, progress)
        }
        return LibraryResult.ofVoid(progress)
    }

    private suspend fun guarded(): Any? {
        // The CancellationException catch must come first. It is a subclass of Exception, so
        // without it an ordinary cancellation would be reported to the session as a failure.
        try {
            return block!!.invoke()
        } catch (e: CancellationException) {
            // Only timeouts are reported; any other cancellation propagates unchanged.
            if (e !is TimeoutCancellationException) {
                throw e
            }
            val error = resolver.toSessionError(e)
            withContext(Dispatchers.Main.immediate) {
                session.sendError(error)
            }
            // Both paths send the error first, then throw with the original exception as the cause
            // and the session error's message and code.
            throw PlaybackException(error.message, e, error.code)
        } catch (e: Exception) {
            val error = resolver.toSessionError(e)
            withContext(Dispatchers.Main.immediate) {
                session.sendError(error)
            }
            throw PlaybackException(error.message, e, error.code)
        }
    }
}
