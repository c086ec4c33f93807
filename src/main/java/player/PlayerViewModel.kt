/*
 * Serves the media library session: the browse tree, search with paged results, single items,
 * playback resumption, the items a controller asks to play, and one custom queue-loading command.
 * Callbacks that need I/O run their block on an IO coroutine scope through startAsync and return a
 * future at once, and each turns failures into a SessionError through toSessionError. A search
 * stores its results per browser in mediaCache, where onGetSearchResult pages through them. Items
 * resolved for playback pass through rewriteForCast, and getResumePosition also pushes the chosen
 * book into the player's state.
 */
package player

import android.content.Context
import app.download.DownloadRepository
import app.media.PlaybackPosition
import app.chapters.buildChapterList
import app.chapters.toRanges
import app.reader2.ReaderHelpers
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionError
import app.auth.AuthManager
import app.cast.CastProxyServer
import app.playback.CastRewriter
import app.playback.ArtworkProvider
import app.playback.AudiobookCatalog
import app.playback.BookSearchUseCase
import app.playback.ChildPageLoader
import app.playback.SearchSnapshot
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext
import app.playback.LibraryLabels
import app.playback.LoadRequestBundles
import app.playback.LoadState
import app.playback.ResolveException
import app.sync2.IxdeRaOperation
import androidx.media3.common.PlaybackException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.galrovel.R
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PlayerViewModel(
    @JvmField val context: Context,
    @JvmField val downloads: DownloadRepository,
    private val playerRepo: AudiobookQueueBuilder,
    @JvmField val audioProgress: AudioProgressStore,
    @JvmField val playerManager: PlaybackViewModel,
    private val catalog: AudiobookCatalog,
    private val artwork: ArtworkProvider,
    private val session: AuthManager,
    @JvmField val searchService: BookSearchUseCase,
    @JvmField val castProxyServer: CastProxyServer
) : MediaLibraryService.MediaLibrarySession.Callback {
    /**
     * SupervisorJob keeps one failed request from cancelling the other requests in this scope, and
     * Dispatchers.IO keeps repository and network work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Strings are read from the context on every call; the book-count lambda casts its argument to
     * Int, so it must be passed an Int, e.g. 3 selects the plural form for 3.
     */
    fun resolveLabels(): LibraryLabels = LibraryLabels(
        context.getString(R.string.app_name),
        context.getString(R.string.auto_continue_listening),
        context.getString(R.string.auto_downloaded),
        context.getString(R.string.player_audiobook),
        { title: Any? -> context.getString(R.string.auto_chapters_of, title) },
        context.getString(R.string.auto_audiobooks),
        context.getString(R.string.auto_by_title),
        context.getString(R.string.auto_by_author),
        context.getString(R.string.auto_by_series),
        context.getString(R.string.auto_unknown_author),
        { count: Any? -> context.resources.getQuantityString(R.plurals.auto_book_count, count as Int, count) },
        { first: Any?, last: Any? -> context.getString(R.string.auto_title_range, first, last) }
    )

    /**
     * Returns null when no book is loaded; otherwise the chapter ranges are computed against the
     * state's total duration, and a book without a title gets the generic audiobook label.
     */
    fun toUiState(): CurrentBookInfo? {
        val state = playerManager.state.value
        val labels = resolveLabels()
        val book = state.currentBook ?: return null
        val chapters = toRanges(state.chapters, state.totalDurationSec)
        return CurrentBookInfo(book.id, book.title ?: labels.audiobook, chapters, state.positionSec)
    }

    /**
     * Launches the block together with the future on this scope and returns the future without
     * waiting, so the session callbacks below can answer immediately.
     */
    fun startAsync(block: suspend () -> Any?): SettableFuture<Any?> {
        val future = SettableFuture.create<Any?>()
        scope.launch { ResultDeliveringCall(block as suspend () -> Any, future as R4.E_2<Any>).run() }
        return future
    }

    /**
     * The start point is a chapter's start when chapterIndex names an existing chapter, otherwise
     * the saved progress, otherwise the first file at 0 ms; null means no playback queue could be
     * built for the book.
     */
    suspend fun getResumePosition(bookId: Int, chapterIndex: Int?): PlaybackPosition? {
        val data = playerRepo.buildPlaybackQueue(bookId) ?: return null

        // An index past the end of the chapter list gives a null offset, so the saved progress is
        // used instead of failing.
        val targetOffset = if (chapterIndex != null) {
            val totalDuration = ReaderHelpers.totalDuration(data.files)
            val ranges = toRanges(buildChapterList(data.book, totalDuration), totalDuration)
            val chapter = ranges.getOrNull(chapterIndex)
            chapter?.startSec
        } else null

        val startIndex: Int
        val startPosMs: Long
        if (targetOffset != null) {
            // The whole-book offset is split into a file index and a position inside that file; an
            // in-file offset of 12.5 s becomes 12500 ms.
            val pos = ReaderHelpers.locateInFiles(data.files, targetOffset)
            startIndex = pos.index
            startPosMs = (pos.offsetSec * 1000).toLong()
        } else {
            val progress = audioProgress.getProgress(bookId)
            // A missing or unknown file id falls back to index 0, yet the saved seconds still
            // apply: positionSeconds 90.25 with no matching file gives index 0 at 90250 ms.
            startIndex = progress?.currentFileId?.let { id ->
                data.files.indexOfFirst { it.id == id }.takeIf { it >= 0 }
            } ?: 0
            startPosMs = ((progress?.positionSeconds ?: 0.0) * 1000).toLong()
        }

        val currentBook = data.book
        // The counter is incremented before the state update is launched; that launch is not
        // awaited, so the position is returned before BookStateUpdater has run.
        playerManager.requestCounter.incrementAndGet()
        playerManager.scope.launch {
            BookStateUpdater(playerManager, currentBook, data.files).update()
        }

        return PlaybackPosition(data.mediaItems, startIndex, startPosMs)
    }

    /*
     * The MediaLibrarySession callback: the browse tree (MediaChildrenLoader), the items to play
     * (PlaybackPositionLoader), and the queue-loading command LoadRequestBundles describes.
     */
    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        // The browser may read the tree's cover art (ArtworkProvider's URIs).
        artwork.grantPermission(controller.packageName)
        // Adding the load-queue command to the default session and library commands is what allows
        // controllers to send it at all; onCustomCommand handles it.
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(
                MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon().add(LoadRequestBundles.loadQueueKey).build()
            ).build()
    }

    override fun onCustomCommand(session: MediaSession, controller: MediaSession.ControllerInfo, customCommand: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
        // Any other custom action gets the default handling.
        if (customCommand.customAction != LoadRequestBundles.loadQueueKey.customAction) return super.onCustomCommand(session, controller, customCommand, args)
        // Bad arguments answer -3 (bad value); the queue replaces the player's and starts at its index.
        val request = try { LoadRequestBundles.parseLoadRequest(args) } catch (e: IllegalArgumentException) { return Futures.immediateFuture(SessionResult(-3)) }
        val player = session.player
        // Stopping first drops the current playback before the request's items, start index and
        // position replace the queue; prepare then loads them, and playWhenReady and speed come
        // from the request.
        player.stop()
        player.setMediaItems(request.items as List<MediaItem>, request.index, request.positionMs)
        player.prepare()
        player.playWhenReady = request.playWhenReady
        player.setPlaybackSpeed(request.speed)
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    /**
     * Answered immediately without startAsync: the root is a fixed item with id root, titled with
     * the app name.
     */
    override fun onGetLibraryRoot(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> =
        Futures.immediateFuture(LibraryResult.ofItem(PlaybackItems.createBookItem("root", resolveLabels().appName, null), params))

    @Suppress("UNCHECKED_CAST")
    override fun onGetChildren(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String, page: Int, pageSize: Int, params: LibraryParams?): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        startAsync {
            try {
                // The audiobook catalog (by title, author and series, alphabet groups) is AudiobookCatalog's.
                if (parentId == "audiobooks" || parentId.startsWith("audiobooks/") || parentId.startsWith("alphabet/")) {
                    // A category that resolves to null gives an empty list rather than an error,
                    // and each entry goes through toMediaItem so playable books get artwork.
                    LibraryResult.ofItemList(ImmutableList.copyOf(catalog.resolveCategory(parentId, resolveLabels()).orEmpty().map(::toMediaItem)), params)
                } else {
                    // Every other parent id, root included, is loaded by MediaChildrenLoader with
                    // this callback.
                    MediaChildrenLoader(parentId, this, params).load()
                }
            } catch (e: Exception) {
                // Failures come back as an error result carrying a SessionError instead of being
                // thrown.
                LibraryResult.ofError<ImmutableList<MediaItem>>(toSessionError(e))
            }
        } as ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>

    /** Each browser's last search, which ChildPageLoader pages through while its query and session key hold. */
    @JvmField val mediaCache = ConcurrentHashMap<MediaSession.ControllerInfo, SearchSnapshot>()

    /** The signed-in server and user; a search made for another one is not reused. */
    fun sessionKey(): String = "${session.serverUrl}|${session.user?.id}"

    /** A search (and a voice query): its results are kept for the browser, which is told their count. */
    @Suppress("UNCHECKED_CAST")
    override fun onSearch(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, query: String, params: LibraryParams?): ListenableFuture<LibraryResult<Void>> =
        startAsync {
            try {
                // When a book is loaded, its id is passed to the search along with the labels.
                val found = searchService.searchBooks(query, resolveLabels(), toUiState()?.bookId)
                // The snapshot is stored before the browser is notified, so a result request that
                // follows the notification finds it; a later search from the same browser replaces
                // it.
                mediaCache[browser] = SearchSnapshot(query, sessionKey(), found)
                // Session calls are made on the main thread, not on the IO thread this block runs
                // on.
                withContext(Dispatchers.Main.immediate) { session.notifySearchResultChanged(browser, query, found.size, params) }
                LibraryResult.ofVoid(params)
            } catch (e: Exception) {
                LibraryResult.ofError<Void>(toSessionError(e))
            }
        } as ListenableFuture<LibraryResult<Void>>

    @Suppress("UNCHECKED_CAST")
    override fun onGetSearchResult(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, query: String, page: Int, pageSize: Int, params: LibraryParams?): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        startAsync {
            try {
                ChildPageLoader(this, browser, query, page, pageSize, params).invoke()
            } catch (e: Exception) {
                LibraryResult.ofError<ImmutableList<MediaItem>>(toSessionError(e))
            }
        } as ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>

    @Suppress("UNCHECKED_CAST")
    override fun onGetItem(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, mediaId: String): ListenableFuture<LibraryResult<MediaItem>> =
        startAsync {
            try {
                if (mediaId.startsWith("audiobooks/") || mediaId.startsWith("alphabet/")) {
                    // A catalog id the catalog cannot find answers with error code -3 instead of
                    // throwing.
                    catalog.findItem(mediaId, resolveLabels())?.let { LibraryResult.ofItem(toMediaItem(it), null) } ?: LibraryResult.ofError<MediaItem>(-3)
                } else {
                    // All other ids are passed to IxdeRaOperation with the id, this callback and
                    // 2.
                    IxdeRaOperation(null, mediaId, this, 2).invoke()
                }
            } catch (e: Exception) {
                LibraryResult.ofError<MediaItem>(toSessionError(e))
            }
        } as ListenableFuture<LibraryResult<MediaItem>>

    /**
     * Uses the same IxdeRaOperation call, with no id and 3, as a blank voice query in
     * onSetMediaItems.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPlaybackResumption(mediaSession: MediaSession, controller: MediaSession.ControllerInfo): ListenableFuture<MediaSession.MediaItemsWithStartPosition> =
        startAsync { IxdeRaOperation(null, null, this, 3).invoke() } as ListenableFuture<MediaSession.MediaItemsWithStartPosition>

    @Suppress("UNCHECKED_CAST")
    override fun onSetMediaItems(mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long): ListenableFuture<MediaSession.MediaItemsWithStartPosition> =
        startAsync {
            try {
                // A voice query plays the first book the search finds; a blank one, the last book heard
                // (PlaybackItemLoader's rule).
                val query = (mediaItems.getOrNull(startIndex) ?: mediaItems.lastOrNull())?.requestMetadata?.searchQuery
                rewriteForCast(when {
                    // Without a search query the items are resolved as given, keeping the
                    // requested start index and position.
                    query == null -> PlaybackPositionLoader(ImmutableList.copyOf(mediaItems), this, startIndex, startPositionMs).load()
                    // The resumption result counts only if it has items; an empty one fails with
                    // NO_HISTORY.
                    query.isBlank() -> (IxdeRaOperation(null, null, this, 3).invoke() as PlaybackPosition).takeIf { it.mediaItems.isNotEmpty() }
                        ?: throw ResolveException(LoadState.NO_HISTORY)
                    else -> {
                        val found = searchService.searchBooks(query, resolveLabels(), toUiState()?.bookId).firstOrNull() ?: throw ResolveException(LoadState.NO_RESULTS)
                        // Only a book/ id with a numeric rest is accepted: book/42 gives 42, while
                        // chapter/42/3 or book/abc fail with UNAVAILABLE.
                        val bookId = found.mediaId.removePrefix("book/").takeIf { it != found.mediaId }?.toIntOrNull() ?: throw ResolveException(LoadState.UNAVAILABLE)
                        // The found book starts from its saved progress, not from a chapter.
                        getResumePosition(bookId, null) ?: throw ResolveException(LoadState.UNAVAILABLE)
                    }
                })
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported to the browsers as a playback
                // error.
                throw e
            } catch (e: Exception) {
                // As CachedDocumentLoader's guard: the browsers are sent the error, and the request fails with it.
                val error = toSessionError(e)
                // The error is sent to the session on the main thread, then the request fails with
                // a PlaybackException carrying the same message and code.
                withContext(Dispatchers.Main.immediate) { mediaSession.sendError(error) }
                throw PlaybackException(error.message, e, error.code)
            }
        } as ListenableFuture<MediaSession.MediaItemsWithStartPosition>

    /**
     * The items to play, served to a cast receiver through the local proxy (CastRewriter, on the main
     * dispatcher as AutoMediaTree.searchItems ran it): a receiver the cast session reports starts the
     * proxy; while it is not started, the items stay as they are and the player plays them itself.
     */
    suspend fun rewriteForCast(result: PlaybackPosition): PlaybackPosition {
        // The cast state is read and the proxy started on the caller's dispatcher, before the
        // switch to main for the rewrite.
        if (playerManager.castSessionController.state.value != null) castProxyServer.start()
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Main.immediate) { (CastRewriter(this@PlayerViewModel, result, null) as Function2<Any?, Any?, Any?>).invoke(this, null) as PlaybackPosition }
    }

    /**
     * A browse entry as a media item; a playable book's or chapter's artwork is the artwork
     * provider's URI for the book (the rule of AutoMediaTree.resolveDisplayInfo).
     */
    fun toMediaItem(entry: BrowseEntry): MediaItem {
        val item = PlaybackItems.toMediaItem(entry)
        val id = entry.mediaId
        // The book id comes from book/<id> or from the first segment after chapter/: book/12 and
        // chapter/12/4 both give 12, while any other id gives null and leaves the item unchanged.
        val bookId = (id.removePrefix("book/").takeIf { it != id } ?: id.removePrefix("chapter/").takeIf { it != id }?.substringBefore('/'))?.toIntOrNull()
        if (bookId == null || !entry.isPlayable) return item
        // The id is appended as a path segment of the provider's base URI, so book 12 gets the
        // base URI followed by /12.
        val uri = artwork.artworkUri().buildUpon().appendPath(bookId.toString()).build()
        return item.buildUpon().setMediaMetadata(item.mediaMetadata.buildUpon().setArtworkUri(uri).build()).build()
    }

    /**
     * A failure as the session error a browser shows (AutoMediaTree.toError's table): without a
     * token an I/O failure asks to sign in; 401 and 403 ask to sign in, 404 is unavailable.
     */
    fun toSessionError(error: Exception): SessionError {
        // SIGN_IN stays only for an I/O failure while no access token is held, so the same
        // IOException gives -102 with the sign-in text when signed out and -5 with the network
        // text when a token exists.
        var code = LoadState.SIGN_IN
        if (session.accessToken != null || error !is IOException) {
            code = when (error) {
                is ResolveException -> error.code
                is retrofit2.HttpException -> when (error.code()) {
                    // HttpException is not an IOException, so it reaches this branch even without
                    // a token; a 500 maps to NETWORK and a 404 to UNAVAILABLE.
                    401, 403 -> LoadState.SIGN_IN
                    404 -> LoadState.UNAVAILABLE
                    else -> LoadState.NETWORK
                }
                is IOException, is TimeoutCancellationException -> LoadState.NETWORK
                is IllegalArgumentException -> LoadState.INVALID_REQUEST
                else -> LoadState.UNAVAILABLE
            }
        }
        // Several states share -3 but keep their own message, so NO_RESULTS and UNAVAILABLE differ
        // only in the string shown.
        val (errCode, resId) = when (code) {
            LoadState.SIGN_IN -> -102 to R.string.auto_err_sign_in
            LoadState.NETWORK -> -5 to R.string.auto_err_network
            LoadState.UNAVAILABLE -> -3 to R.string.auto_err_unavailable
            LoadState.NO_RESULTS -> -3 to R.string.auto_err_no_results
            LoadState.NO_HISTORY -> -109 to R.string.auto_err_no_history
            LoadState.INVALID_REQUEST -> -3 to R.string.auto_err_invalid
        }
        return SessionError(errCode, context.getString(resId))
    }
}
