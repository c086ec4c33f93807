/*
 * Works out which manifest asset belongs to each audio file of a book and caches the result per
 * bookId in a ConcurrentHashMap. fetchAudiobook returns the cached entry unless refresh is set.
 * Otherwise it loads the book detail, filters its audio files and calls buildManifest.
 * buildManifest writes the cache every time, whether it returns Assets or MissingAudiobook.
 */
package app.audiobook

import D6.r_2
import app.bookformat.BookFileFilters
import app.bookformat.ManifestAssetComparator
import com.galrovel.core.model.AudiobookManifestAsset
import com.galrovel.core.model.BookFileRef
import java.util.concurrent.ConcurrentHashMap

/**
 * Mengambil manifest audiobook lalu memetakan assetId ke setiap file: lebih dulu lewat
 * ukuran byte dan format yang cocok secara unik, sisanya menurut urutan manifest.
 */
class AudiobookRepository(
    val api: GalroVelApi
) {
    val cache = ConcurrentHashMap<Int, AssetSource>()

    suspend fun fetchAudiobook(
        bookId: Int,
        refresh: Boolean
    ): AssetSource {
        if (!refresh) {
            cache[bookId]?.let { return it }
        }
        val detail = api.getBookDetail(bookId)
        val files = BookFileFilters.findAudioFiles(detail)
        return buildManifest(bookId, files)
    }

    suspend fun buildManifest(
        bookId: Int,
        files: List<BookFileRef>
    ): AssetSource {
        val manifest = try {
            api.getAudiobookManifest(bookId)
        } catch (error: r_2) {
            // Only an r_2 whose i is 404 becomes a cached MissingAudiobook; any other r_2 is
            // rethrown and nothing is cached.
            if (error.i != 404) throw error
            MissingAudiobook.also { cache[bookId] = it }
            return MissingAudiobook
        }

        val assets = manifest.assets as List<AudiobookManifestAsset>
        val assetIdByFileId = LinkedHashMap<Int, String>()
        val remainingFiles = files.toMutableList()
        val remainingAssets = assets.sortedWith(ManifestAssetComparator()).toMutableList()

        // Pasangkan file dan asset yang ukuran serta formatnya cocok secara unik.
        for (asset in remainingAssets.toList()) {
            val sizeBytes = asset.sizeBytes?.takeIf { it > 0L } ?: continue
            val fileMatches = remainingFiles.filter { file ->
                file.sizeBytes == sizeBytes &&
                    file.format?.lowercase() == asset.format.lowercase()
            }
            val assetMatchCount = remainingAssets.count { candidate ->
                candidate.sizeBytes == sizeBytes &&
                    candidate.format.equals(asset.format, ignoreCase = true)
            }
            // Both sides must be unique: two 1000-byte mp3 assets give a count of 2, so neither is
            // paired here and both fall through to positional pairing.
            if (fileMatches.size == 1 && assetMatchCount == 1) {
                val file = fileMatches.first()
                assetIdByFileId[file.id] = asset.assetId
                remainingFiles.remove(file)
                remainingAssets.remove(asset)
            }
        }

        // Sisanya dipasangkan menurut urutan.
        for ((file, asset) in remainingFiles.zip(remainingAssets)) {
            assetIdByFileId[file.id] = asset.assetId
        }

        val result = Assets(
            assetIdByFileId,
            manifest.revision,
            assets.associateTo(LinkedHashMap()) { it.assetId to it.durationMs }
        )
        cache[bookId] = result
        return result
    }
}
