/*
 * Builds the browse tree that a media library session serves, and the errors it reports. Children
 * for a parent id come from the player state, the download list, and the catalog and library
 * sources, and long lists are folded into range groups whose ids carry their bounds. Browse
 * entries are turned into Media3 MediaItems, and failures are mapped to a numeric code with a
 * localized message. Async work runs on one IO-bound supervisor scope and is handed out as
 * SettableFutures, while media resolution moves to the main dispatcher. Labels are read fresh from
 * resources through createStrings on every call.
 */
package app.playback

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.auth.AuthManager
import app.browse.GuardedBrowseCall
import app.cast.CastProxyServer
import app.common.ChapterList
import app.concurrent.FutureJobLink
import app.downloads.DownloadManager
import app.settings.ComposableAction
import com.galrovel.R
import com.galrovel.core.model.AuthUser
import com.galrovel.core.model.BookDetail
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoMediaTree(val context: Context, val downloads: DownloadManager, val playbackResolver: ResumePointFinder, val playerManager: PlaybackController, val castProxyServer: CastProxyServer, val artwork: ArtworkProvider, val autoCatalog: LibraryRepository, val autoLibrary: AudiobookCatalog, val search: BookSearchUseCase, val sessionManager: AuthManager) {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope or its other jobs. Every
     * future and refresh started by this class runs here on the IO dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Concurrent maps, so coroutines on different IO threads can read and write them without extra
     * locking.
     */
    val mediaCache: ConcurrentHashMap<String, Array<BrowseEntry>> = ConcurrentHashMap()

    val pendingCache: ConcurrentHashMap<String, MutableList<SettableFuture<*>>> = ConcurrentHashMap()

    var timestamp: Long = 0L

    /**
     * Returns the entries under a parent id, which may be a group id naming a parent and a slice
     * of its children. Root and unknown categories return their lists directly, with no slicing or
     * grouping. The other parents go through the range and grouping steps below.
     */
    suspend fun buildChildrenFor(parentId: String): List<BrowseEntry> {
        val range: GroupRange? = AutoMediaUtils.parseGroupId(parentId)
        val parent: String = range?.parent ?: parentId
        val children: List<BrowseEntry> = when (parent) {
            "now_playing_chapters" -> {
                // When nothing is playing, the result is an empty list rather than an error.
                val np: CurrentBookInfo? = getNowPlaying()
                val chapters: List<BrowseEntry>? = if (np != null) AutoMediaUtils.toChapterItems(np) else null
                chapters ?: emptyList()
            }
            "continue" -> autoCatalog.loadCatalog(createStrings())
            "root" -> return AutoMediaUtils.buildRootChildren(getNowPlaying(), createStrings())
            "downloads" -> AutoMediaUtils.buildDownloadItems(downloads.downloadedBooks.first(), createStrings())
            else -> return autoLibrary.resolveCategory(parent, createStrings()) ?: emptyList()
        }
        val labels: LibraryLabels = createStrings()
        // With no group range, the whole list is used.
        val safeStart: Int = range?.start ?: 0
        val safeEnd: Int = range?.end ?: children.size
        // Bounds are clamped so a stale or malformed range never indexes outside the list. With 30
        // children, a range of 20..90 becomes 20..30, and a start past the end gives an empty
        // slice.
        val start: Int = safeStart.coerceIn(0, children.size)
        val end: Int = safeEnd.coerceIn(start, children.size)
        val count: Int = end - start
        // Up to 40 entries are returned as they are.
        if (count <= 40) {
            return children.subList(start, end)
        }
        // Long lists are split into groups of at least 40 entries, and into no more than about 40 groups
        val chunkSize: Int = ((count.toLong() + 39) / 40).toInt()
        val step: Int = maxOf(40, chunkSize)
        return (start until end step step).map { groupStart ->
            val groupEnd: Int = minOf(groupStart.toLong() + step, end.toLong()).toInt()
            // Each group is labelled by the titles of its first and last child.
            val groupItem: String = labels.titleRange(children[groupStart].title, children[groupEnd - 1].title)
            // The id holds the parent and the half-open bounds [groupStart, groupEnd), and the
            // entry is not playable.
            BrowseEntry("group/$parent/$groupStart/$groupEnd", groupItem, null, null, false, null)
        }
    }

    /**
     * With no signed-in user the id renders as the text null, so keys still differ by server.
     */
    fun sessionKey(): String {
        val serverUrl = sessionManager.serverUrl
        val user: AuthUser? = sessionManager.getUser()
        return "$serverUrl|${user?.id}"
    }

    /**
     * Maps a failure to a session error that carries a numeric code and a localized message.
     */
    fun toError(error: Exception): b3.P1_2 {
        val token = sessionManager.accessToken
        var code: ErrorCode = ErrorCode.SIGN_IN
        // Without a token an I/O failure means the user has to sign in
        if (token != null || error !is IOException) {
            // Otherwise the error's type decides, and the first matching branch wins.
            // AutoMediaException keeps its own code.
            code = when (error) {
                is AutoMediaException -> error.errorCode
                is F6.r_2 -> when (error.i) {
                    // For this error type, 401 and 403 ask the user to sign in and 404 means the
                    // item is unavailable. Any other value counts as a network error.
                    401, 403 -> ErrorCode.SIGN_IN
                    404 -> ErrorCode.UNAVAILABLE
                    else -> ErrorCode.NETWORK
                }
                is IOException, is TimeoutCancellationException -> ErrorCode.NETWORK
                is IllegalArgumentException -> ErrorCode.INVALID_REQUEST
                else -> ErrorCode.UNAVAILABLE
            }
        }
        // UNAVAILABLE, NO_MATCH and INVALID_REQUEST share the code -3 and differ only in the
        // message.
        val (errCode, resId) = when (code) {
            ErrorCode.SIGN_IN -> -102 to R.string.auto_err_sign_in
            ErrorCode.NETWORK -> -5 to R.string.auto_err_network
            ErrorCode.UNAVAILABLE -> -3 to R.string.auto_err_unavailable
            ErrorCode.NO_MATCH -> -3 to R.string.auto_err_no_results
            ErrorCode.NO_HISTORY -> -109 to R.string.auto_err_no_history
            ErrorCode.INVALID_REQUEST -> -3 to R.string.auto_err_invalid
        }
        return b3.P1_2(context.getString(resId), errCode, Bundle.EMPTY)
    }

    /**
     * Converts a browse entry to a MediaItem. The book id comes from a book id or, failing that,
     * from the first part of a chapter id. It becomes the last path segment of the cover URI, for
     * example the cover base plus /42.
     */
    fun resolveDisplayInfo(item: BrowseEntry): MediaItem {
        val bookId: Int? = AutoMediaUtils.parseBookId(item.mediaId) ?: AutoMediaUtils.parseChapterId(item.mediaId)?.first
        var artworkUri: Uri? = null
        if (bookId != null) {
            artworkUri = artwork.bookCoverUri().buildUpon().appendPath(bookId.toString()).build()
        }
        if (item.playable) {
            val descBuilder: MediaMetadata.Builder = MediaMetadata.Builder()
            descBuilder.setTitle(item.title)
            descBuilder.setArtist(item.subtitle)
            descBuilder.setIsBrowsable(false)
            descBuilder.setIsPlayable(true)
            // Ids starting with chapter/ are typed as chapters, and all other playable ids as
            // whole books.
            descBuilder.setMediaType(if (item.mediaId.startsWith("chapter/")) MediaMetadata.MEDIA_TYPE_AUDIO_BOOK_CHAPTER else MediaMetadata.MEDIA_TYPE_AUDIO_BOOK)
            val completion: Completion? = item.completion
            if (completion != null) {
                val extrasBuilder: Bundle = Bundle()
                // Completion is written as 0, 1 or 2 under the playback status extra. Entries with
                // no completion get no extras.
                val status: Int = when (completion) {
                    Completion.UNPLAYED -> 0
                    Completion.IN_PROGRESS -> 1
                    Completion.FINISHED -> 2
                }
                extrasBuilder.putInt("android.media.extra.PLAYBACK_STATUS", status)
                descBuilder.setExtras(extrasBuilder)
            }
            descBuilder.setArtworkUri(artworkUri)
            return MediaItem.Builder()
                .setMediaId(item.mediaId)
                .setMediaMetadata(descBuilder.build())
                .build()
        }
        // Browsable entries are built without the artwork URI.
        return AutoMediaUtils.buildBrowsableItem(item.mediaId, item.title, item.subtitle)
    }

    /**
     * Runs CastRewriter for the result on the main dispatcher, with no redispatch when the caller
     * is already on the main thread.
     */
    suspend fun searchItems(result: b3.N0_2) = withContext(Dispatchers.Main.immediate, CastRewriter(this, result))

    suspend fun resolveMedia(session: b3.s0_2, resolved: ResolvedPosition): b3.N0_2 {
        // Runs SaveProgressJob on the main dispatcher and returns its result.
        return withContext(Dispatchers.Main.immediate, SaveProgressJob(session, resolved, this))
    }

    /**
     * Returns null when the player has no book. The title falls back to the localized audiobook
     * label when the book has none.
     */
    fun getNowPlaying(): CurrentBookInfo? {
        val state: PlayerState = playerManager.state.value
        val labels: LibraryLabels = createStrings()
        val book: BookDetail = state.book ?: return null
        val chapters = ChapterList.build(state.chapters, state.currentChapter)
        val title: String = book.title ?: labels.audiobook
        return CurrentBookInfo(book.id, title, chapters, state.position)
    }

    /**
     * Bridges a coroutine to a Guava future: the block runs in scope. Because of the direct
     * executor, the listener built from the future and the job runs on whatever thread completes
     * the future.
     */
    fun <T> launchFuture(block: suspend () -> T): SettableFuture<T> {
        val future: SettableFuture<T> = SettableFuture.create()
        val job = scope.launch(block = CompleteFutureJob(future, block))
        future.addListener(FutureJobLink(future, 1, job), MoreExecutors.directExecutor())
        return future
    }

    /**
     * Reads every label from resources on each call, so nothing is cached and the labels follow
     * the current configuration.
     */
    fun createStrings(): LibraryLabels {
        val ctx: Context = this.context
        val act: String = ctx.getString(R.string.app_name)
        val cl: String = ctx.getString(R.string.auto_continue_listening)
        val dl: String = ctx.getString(R.string.auto_downloaded)
        val abook: String = ctx.getString(R.string.player_audiobook)
        val chap: ChapterTitleFormatter = ChapterTitleFormatter(this, 0)
        val abs: String = ctx.getString(R.string.auto_audiobooks)
        val bt: String = ctx.getString(R.string.auto_by_title)
        val ba: String = ctx.getString(R.string.auto_by_author)
        val bs: String = ctx.getString(R.string.auto_by_series)
        val ua: String = ctx.getString(R.string.auto_unknown_author)
        val cp: ChapterTitleFormatter = ChapterTitleFormatter(this, 1)
        val titleRange: ComposableAction = ComposableAction(5, this)
        return LibraryLabels(act, cl, dl, abook, chap, abs, bt, ba, bs, ua, cp, titleRange)
    }

    /**
     * Works like launchFuture, except the block is first wrapped in GuardedBrowseCall with this
     * tree.
     */
    fun <T> browseFuture(block: suspend () -> T): SettableFuture<T> {
        return launchFuture(GuardedBrowseCall(block, this))
    }

    /**
     * Fire and forget: the job is not returned, so callers cannot wait for or cancel a single
     * refresh.
     */
    fun refreshChildren(session: b3.s0_2, parentIds: Set<String>) {
        scope.launch(block = ChildrenRefreshJob(this, parentIds, session))
    }

    /**
     * Returns null when no resume position is found for the book and chapter. Otherwise it
     * resolves media for that position.
     */
    suspend fun preparePlayback(session: b3.s0_2, bookId: Int, chapterIndex: Int?): b3.N0_2? {
        val resolved: ResolvedPosition = playbackResolver.resolve(bookId, chapterIndex) ?: return null
        return resolveMedia(session, resolved)
    }
}
