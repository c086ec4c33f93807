/*
 * Loads a book's file list and its audiobook manifest, then maps each file id to an asset id and
 * caches the outcome per book. loadBookFiles answers from bookCache unless forceRefresh is set;
 * otherwise it fetches the detail, extracts the files and passes them to buildAssetMap. That
 * method pairs files and assets that are unique by size and name first, then pairs the leftovers
 * by position. Both a successful map and NotFound are stored in bookCache, so later calls skip the
 * network until a forced refresh.
 */
package app.sync

import app.audiobook.AssetComparator
import app.audiobook.GalroVelApi
import app.audiobook.BookFileExtractor
import com.galrovel.core.model.BookFileRef
import F6.r_2
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AudiobookFileLoader(private val api: GalroVelApi) {

    private val bookCache = ConcurrentHashMap<Int, AudiobookFileResult>()

    suspend fun loadBookFiles(bookId: Int, forceRefresh: Boolean = false): AudiobookFileResult {
        // A cached NotFound is returned here too, so a 404 keeps being reported until forceRefresh
        // is passed.
        if (!forceRefresh) bookCache[bookId]?.let { return it }
        val detail = api.getBookDetail(bookId)
        val rawFiles = BookFileExtractor.filesOf(detail)
        return buildAssetMap(bookId, rawFiles)
    }

    private suspend fun buildAssetMap(bookId: Int, rawFiles: List<BookFileRef>): AudiobookFileResult {
        val manifest = try {
            api.getAudiobookManifest(bookId)
        } catch (e: r_2) {
            // Only an i of 404 is cached; any other value rethrows and leaves bookCache unchanged.
            if (e.i == 404) {
                return AudiobookFileResult.NotFound.also {
                    bookCache[bookId] = it
                }
            }
            throw e
        }

        val assets = manifest.assets
        val fileToAsset = mutableMapOf<String, String>()

        val remainingFiles = rawFiles.toMutableList()
        // Sorting fixes the order used by the positional pairing of leftovers.
        val remainingAssets = assets.sortedWith(AssetComparator()).toMutableList()

        // pasangan yang unik menurut ukuran dan nama dicocokkan lebih dulu
        for (asset in remainingAssets.toList()) {
            // Iteration runs over a copy because matched assets are removed from remainingAssets
            // inside the loop; assets with null or non-positive size skip this pass.
            val size = asset.size?.takeIf { it > 0L } ?: continue
            val candidates = remainingFiles.filter {
                it.size == size && it.name?.lowercase(Locale.ROOT) == asset.name.lowercase(Locale.ROOT)
            }
            val assetCount = remainingAssets.count { it.size == size && it.name.equals(asset.name, ignoreCase = true) }
            // Two 5000-byte assets both named "ch1.mp3" give an assetCount of 2, so neither is
            // matched here and both go to ordered pairing.
            if (candidates.size == 1 && assetCount == 1) {
                fileToAsset[candidates[0].id] = asset.id
                remainingFiles.remove(candidates[0])
                remainingAssets.remove(asset)
            }
        }

        // sisanya dipasangkan menurut urutan
        remainingFiles.zip(remainingAssets)
            .forEach { (file, asset) -> fileToAsset[file.id] = asset.id }

        // zip stops at the shorter list, so with 3 leftover files and 2 leftover assets one file
        // gets no entry, while this map still lists every manifest asset in order.
        val assetUrlMap = LinkedHashMap<String, String>(assets.size).apply {
            assets.forEach { put(it.id, it.url) }
        }

        return AudiobookFileMap(
            fileToAsset = fileToAsset,
            title = manifest.title,
            assetUrlMap = assetUrlMap,
        ).also { bookCache[bookId] = it }
    }
}
