/*
 * Turns a book id into a playable track list. The detail comes from a completed download's stored
 * JSON or from the server. Each track then uses its downloaded file if that file still exists, or
 * else a server stream URL. The asset map is loaded only when a server is set and some track has
 * no local file. If loading fails, the result counts as NotFoundResult, so streamed tracks use the
 * file-serve path. Every item gets the same title, author, artwork and chapter extras.
 */
package app.playback

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.audio.AudioBookUtils
import app.auth.AuthManager
import app.books.BookRepository
import app.downloads.DownloadManager
import app.formats.AudioFormats
import app.serialization.JsonCodec
import app.sync.AudiobookFileLoader
import app.sync.AudiobookFileMap
import app.sync.NotFoundResult
import app.ui.home.audioMimeType
import app.util.AppUtils
import app.util.IxdeRaScreens
import com.galrovel.core.model.BookDetail

/**
 * Builds ExoPlayer MediaItem lists for a book's audio tracks.
 *
 * For each audio track:
 *  - Checks [DownloadManager] for an on-disk local file (preferred — works offline).
 *  - Falls back to a stream URL on the server, using the loaded asset map when available (requires network).
 */
class PlaybackItemBuilder(
    private val bookRepo: BookRepository,
    private val downloads: DownloadManager,
    private val session: AuthManager,
    private val audiobookAssets: AudiobookFileLoader,
    private val json: JsonCodec,
    private val context: Context,
    private val artwork: ArtworkProvider,
) {

    /**
     * Resolves [bookId] to a [PlayerData] holding the [BookDetail], its audio tracks and their MediaItems,
     * or null if the detail is unavailable, the book has no audio tracks, or a track has to be streamed
     * while no server is set. A completed download's stored detail is used instead of a network fetch.
     */
    suspend fun build(bookId: Int): PlayerData? {
        // Only a download marked complete counts; a partial download falls through to a network
        // fetch.
        val stored = downloads.db.findBook(bookId)?.takeIf { it.complete }

        // A completed download carries its own detail JSON; otherwise fetch the detail from the server
        val detail = (
            if (stored != null) {
                // A stored JSON that fails to decode makes build return null; it does not fall
                // back to fetching from the server.
                runCatching { json.decode(stored.detailJson, BookDetail.serializer()) }.getOrNull()
            } else {
                runCatching { bookRepo.api.getBookDetail(bookId) }.getOrNull()
            }
            ) ?: return null

        val rawTracks = AudioFormats.audioTracks(detail)
        // A book with no audio tracks returns null.
        if (rawTracks.isEmpty()) return null

        val serverUrl = session.serverUrl
        // These paths are looked up by each track's file id below.
        val localUris = downloads.localPaths(bookId)

        // Map each track's file id to its downloaded file, if that file still exists
        val localFiles = rawTracks.associateBy({ it.fileId }) { track ->
            localUris[track.fileId]?.let(IxdeRaScreens::parseSourceLocation)?.takeIf { AppUtils.fileExists(it, context) }
        }

        // Slow path: network only if any track lacks a local file
        val assetMap = if (serverUrl != null && localFiles.values.any { it == null }) {
            // Any failure here is treated like NotFoundResult, so no track gets an asset id.
            runCatching { audiobookAssets.buildAssetMap(bookId, rawTracks) }.getOrElse { NotFoundResult }
        } else {
            NotFoundResult
        }

        val bookTitle = detail.title ?: "Audiobook"
        val author = AudioBookUtils.joinAuthors(detail)
        val totalSec = AudioBookUtils.totalDuration(rawTracks)
        val chapters = AudioBookUtils.buildChapterList(detail, totalSec)
        // The chapter arrays are built once and shared by every item's extras.
        val chapterStartsSec = chapters.map { it.startSec }.toDoubleArray()
        val chapterTitles = chapters.map { it.title }.toTypedArray()

        val mediaItems = rawTracks.map { track ->
            val localUri = localFiles[track.fileId]
            val streamUrl = if (localUri != null) {
                AppUtils.toUri(localUri).toString()
            } else {
                // This return leaves build itself, not just the lambda, so one track needing a
                // stream with no server set discards the whole list.
                val serverApiUrl = serverUrl ?: return null
                // An asset id exists only when the map is an AudiobookFileMap that holds this file
                // id. For example, book 7 with asset 3 gives
                // <server>/api/v1/audiobooks/7/assets/3/content. With no asset id, file 12 gives
                // <server>/api/v1/books/files/12/serve.
                val assetId = (assetMap as? AudiobookFileMap)?.let { it.assetIds[track.fileId] }
                val path = if (assetId != null) {
                    "audiobooks/$bookId/assets/$assetId/content"
                } else {
                    "books/files/${track.fileId}/serve"
                }
                "$serverApiUrl/api/v1/$path"
            }
            // The media id is the track's file id. The MIME fallback strips any query first, so
            // "part1.mp3?x=1" is looked up as "mp3", and a name without a dot gives "".
            MediaItem.Builder()
                .setMediaId(track.fileId.toString())
                .setUri(Uri.parse(streamUrl))
                .setMimeType(
                    // Fall back to the file name's extension when the format gives no MIME type
                    audioMimeType(track.format)
                        ?: audioMimeType(track.fileName?.substringBefore('?')?.substringAfterLast('.', "")),
                )
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(bookTitle)
                        .setArtist(author)
                        .setArtworkUri(artwork.artworkUri().buildUpon().appendPath(bookId.toString()).build())
                        .setExtras(Bundle().apply {
                            // A track with no known duration is stored as 0.0 seconds.
                            putDouble("com.galrovel.duration_sec", track.durationSec ?: 0.0)
                            // Chapter extras are added only when there are at least two chapters.
                            if (chapterStartsSec.size >= 2) {
                                putDoubleArray("com.galrovel.chapter_starts_sec", chapterStartsSec)
                                putStringArray("com.galrovel.chapter_titles", chapterTitles)
                            }
                        })
                        .build(),
                )
                .build()
        }

        // The media items are in the same order as rawTracks.
        return PlayerData(detail, rawTracks, mediaItems)
    }
}
