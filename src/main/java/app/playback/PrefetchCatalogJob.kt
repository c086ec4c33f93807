/*
 * Refreshes every key that any subscriber follows, with duplicates removed, by reloading its
 * children and notifying the session of the new child count. A key qualifies when its parsed
 * category is allowed, or when downloads are allowed and it is an audiobook or alphabet key.
 */
package app.playback

import androidx.media3.session.MediaLibraryService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefetchCatalogJob(
	private val state: LibrarySessionCallback,
	private val allowedKeys: Set<String>,
	private val reporter: MediaLibraryService.MediaLibrarySession,
) {
	suspend fun run() {
		state.subscriptions.values.flatten().distinct().forEach { key ->
			val categoryId = MediaIds.parse(key)?.category ?: key
			if (categoryId in allowedKeys || ("downloads" in allowedKeys && (key.startsWith("audiobooks/") || AlphabetCatalog.parseAlphabetId(key) != null))) {
				try {
					val size = state.loadChildren(key).size
					// Only the notification moves to the main thread, while loadChildren runs on
					// the caller's dispatcher.
					withContext(Dispatchers.Main.immediate) {
						reporter.notifyChildrenChanged(key, size, null)
					}
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					// A failing category does not stop the others from being refreshed
				}
			}
		}
	}
}
