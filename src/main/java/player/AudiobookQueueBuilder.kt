/*
 * Turns an audiobook id into a playback queue with one media item per audio file. Book metadata
 * comes from a completed download or else from the server. Each file plays from a local copy that
 * still exists, or else streams from the server, through an asset manifest when one can be
 * fetched. The method returns null if the book cannot be read, if it has no audio files, or if
 * some file has no source at all.
 */
package player

import android.content.Context
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.audiobook.AssetSource
import app.audiobook.Assets
import app.audiobook.AudiobookRepository
import app.audiobook.MissingAudiobook
import app.auth.AuthManager
import app.book.sync.PendingSyncRepository
import app.bookformat.BookFileFilters
import app.chapters.buildChapterList
import app.chapters.joinNarrators
import app.chapters.totalDuration
import app.download.DownloadRepository
import app.json.JsonCodec
import app.library.parseStoredFile
import app.reader2.isCompleteState
import app.storage.android.exists
import app.storage.android.toUri
import com.galrovel.core.model.BookDetail

class AudiobookQueueBuilder(
    private val bookRepo: PendingSyncRepository,
    private val downloads: DownloadRepository,
    private val session: AuthManager,
    private val audiobookAssets: AudiobookRepository,
    private val json: JsonCodec,
    private val context: Context,
) {
    suspend fun buildPlaybackQueue(audiobookId: Int): PlayerData? {
        // A completed download carries its own book metadata; otherwise ask the server.
        val offlineDownload = downloads.dao.getDownload(audiobookId)?.takeIf { it.status.isCompleteState() }
        val book = if (offlineDownload != null) {
            // If the stored JSON fails to decode, the method returns null and does not fall back
            // to the server.
            runCatching { json.decodeFromString(BookDetail.serializer(), offlineDownload.bookJson) }.getOrNull()
        } else {
            runCatching { bookRepo.api.getBookDetail(audiobookId) }.getOrNull()
        } ?: return null

        val audioFiles = BookFileFilters.findAudioFiles(book)
        // A book with no audio files gives null, not an empty queue.
        if (audioFiles.isEmpty()) return null

        val serverUrl = session.serverUrl
        val downloadedFileIds = downloads.getFileMap(audiobookId)
        val downloadedCoverName = downloads.getCoverDownloadName(audiobookId)
        // A file maps to null, meaning it must be streamed, when no download is recorded for it or
        // the recorded file no longer exists.
        val cacheFiles = audioFiles.associate { file ->
            val cacheFile = downloadedFileIds[file.id]
                ?.let(::parseStoredFile)
                ?.takeIf { it.exists(context) }
            file.id to cacheFile
        }
        // The asset manifest is only needed when some file has to be streamed.
        val needsManifest = serverUrl != null && cacheFiles.values.any { it == null }
        val assetSource: AssetSource = if (needsManifest) {
            // A failed manifest request falls back to MissingAudiobook, so every streamed file
            // uses the generic file-serve URL.
            runCatching { audiobookAssets.buildManifest(audiobookId, audioFiles) }.getOrDefault(MissingAudiobook)
        } else {
            MissingAudiobook
        }
        val narrators = joinNarrators(book)
        val chapters = buildChapterList(book, totalDuration(audioFiles))
        // These arrays are built once and then shared by the extras of every item.
        val chapterStarts = chapters.map { it.startSec }.toDoubleArray()
        val chapterTitles = chapters.map { it.title }.toTypedArray()

        val mediaItems = audioFiles.mapTo(ArrayList()) { file ->
            val cacheFile = cacheFiles[file.id]
            val resolvedUri = when {
                cacheFile != null -> cacheFile.toUri().toString()
                serverUrl != null -> {
                    // An asset id from the manifest takes precedence. Without one, the file is
                    // served by its own id.
                    val assetId = (assetSource as? Assets)?.assetIds?.get(file.id)
                    if (assetId != null) {
                        "$serverUrl/api/v1/audiobooks/$audiobookId/assets/$assetId/content"
                    } else {
                        "$serverUrl/api/v1/books/files/${file.id}/serve"
                    }
                }
                else -> return null
            }

            val extras = Bundle().apply {
                // A missing duration is stored as 0.0.
                putDouble("com.galrovel.duration_sec", file.durationSeconds ?: 0.0)
                // Chapter markers are attached only when there are at least two chapters.
                if (chapters.size >= 2) {
                    putDoubleArray("com.galrovel.chapter_starts_sec", chapterStarts)
                    putStringArray("com.galrovel.chapter_titles", chapterTitles)
                }
            }

            MediaItem.Builder()
                .setMediaId(file.id.toString())
                .setUri(resolvedUri)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(book.title ?: "Audiobook")
                        .setArtist(narrators)
                        .setExtras(extras)
                        .apply {
                            // Artwork is set only on locally cached items, and only when a cover
                            // was downloaded.
                            if (cacheFile != null && downloadedCoverName != null) {
                                setArtworkUri(parseStoredFile(downloadedCoverName).toUri())
                            }
                        }
                        .build(),
                )
                .build()
        }

        return PlayerData(book, audioFiles, mediaItems)
    }
}
