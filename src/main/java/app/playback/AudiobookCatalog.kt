/*
 * Builds the audiobook list for the media library by merging books fully downloaded to disk with
 * the server's catalog, and answers category and item lookups from that list. loadCatalog runs
 * under a mutex and keys its work by server URL and user id. It aborts with INVALID_REQUEST
 * whenever that key changes mid-load, so one account's books never land in another's result. The
 * remote list is cached for two minutes and falls back to stale or local data when the network
 * fails.
 */
package app.playback

import app.audiobook.GalroVelApi
import app.auth.AuthManager
import app.download.DownloadRepository
import app.reader2.isCompleteState
import com.galrovel.core.model.BookQuery
import com.galrovel.core.model.Pagination
import com.galrovel.core.model.BookCard
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import player.BrowseEntry

class AudiobookCatalog(
	private val api: GalroVelApi,
	private val session: AuthManager,
	private val downloads: DownloadRepository,
	private val json: h6.c_2,
) {
	/**
	 * Holds the last remote list with its key and nanoTime stamp, and is cleared whenever no user
	 * or token is present.
	 */
	private var cache: Snapshot? = null

	// Only one catalog load runs at a time
	private val mutex = Mutex()

	suspend fun loadCatalog(): List<BookCard> = mutex.withLock {
		if (session.isOwnerChanged()) throw ResolveException(LoadState.INVALID_REQUEST)
		val key = cacheKey()
		val items = mutableListOf<BookCard>()
		// Only completed downloads whose file still exists count, and the first emission of the
		// flow is taken as the current list.
		for (rec in downloads.downloadsFlow.first()
			.filter { it.isAudiobook && it.status.isCompleteState() }) {
			// Detail JSON that fails to parse yields null, so the card falls back to the record's
			// own fields.
			val detail = runCatching<BookDetail> {
				json.decodeFromString(BookDetail.serializer(), rec.bookJson)
			}.getOrNull()
			// Authors come from the detail if that list is non-empty, else from the record's
			// author if it is not blank, so an empty detail list with author "Ann" gives [Ann].
			val authors = detail?.authors?.map { it.name }
				?.takeIf { it.isNotEmpty() }
				?: rec.authors.takeIf { it.isNotBlank() }?.let { listOf(it) }
				?: emptyList()
			items += BookCard(
				3 or 4 or 8 or 16 or 0x200 or 0x400 or 0x800 or 0x80000, rec.bookId, rec.title, detail?.subtitle, authors,
				(detail?.audioMetadata?.narrators as List<*>?)?.map { (it as com.galrovel.core.model.NarratorRef).name } ?: emptyList(),
				null, null, null, false,
				detail?.files?.ifEmpty { null } ?: listOf(BookFileRef(7, rec.bookId, rec.format ?: "mp3", null, null, null, null)),
				emptyList(), detail?.rating, null, null, null, null, 0, null, null, true,
			)
		}
		if (cacheKey() != key) throw ResolveException(LoadState.INVALID_REQUEST)
		// Without a signed-in user and a token, only downloaded books are returned and the cached
		// snapshot is dropped.
		if (session.user == null || session.accessToken == null) {
			cache = null
			return@withLock items
		}
		// A snapshot for the same server and user is reused for two minutes
		val fresh = cache?.takeIf { it.scope == key }
		// 120_000_000_000 ns is 120 s, and nanoTime keeps the expiry independent of wall-clock
		// changes.
		val remote = if (fresh != null && System.nanoTime() - fresh.loadedAt < 120_000_000_000L) {
			fresh.books as List<BookCard>
		} else {
			try {
				// A call lasting over 10 s yields null and becomes an IOException, which sends it
				// down the fallback path below.
				val fetched = withTimeoutOrNull(10_000L) {
					api.queryBooks(BookQuery(emptyList<Any>(), Pagination(0, 1000), buildJsonObject {
						put("type", "rule"); put("field", "isAudiobook"); put("operator", "equals"); put("value", true)
					} as f6.y_2?, null)).items as List<BookCard>
				} ?: throw IOException("Audiobook catalog timed out")
				if (cacheKey() != key) throw ResolveException(LoadState.INVALID_REQUEST)
				cache = Snapshot(key, System.nanoTime(), fetched)
				fetched
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				// Key changes and ResolveExceptions always propagate; any other error is replaced
				// by a stale snapshot for the same key, then by non-empty downloads.
				if (cacheKey() != key || e is ResolveException) throw e
				// Fall back to the stale snapshot, then to the downloaded books
				(fresh?.books as List<BookCard>?) ?: items.ifEmpty { null } ?: throw e
			}
		}
		// distinctBy keeps the first occurrence, so a remote card wins over a downloaded card with
		// the same id.
		if (cacheKey() != key) throw ResolveException(LoadState.INVALID_REQUEST)
		(remote + items).distinctBy { it.id }
	}

	suspend fun resolveCategory(id: String, labels: LibraryLabels): List<BrowseEntry>? =
		if (id == "audiobooks") {
			AlphabetCatalog.rootCategories(labels)
		} else {
			AlphabetCatalog.buildAlphabetList(id, loadCatalog(), labels)
		}

	suspend fun findItem(id: String, labels: LibraryLabels): BrowseEntry? {
		// Root categories match without loading the catalog.
		AlphabetCatalog.rootCategories(labels).firstOrNull { it.mediaId == id }?.let { return it }
		val books = loadCatalog()
		AlphabetCatalog.rootCategories(labels).firstOrNull { it.mediaId == id }?.let { return it }
		// Alphabet ids are resolved within the list built for their category.
		AlphabetCatalog.parseAlphabetId(id)?.let { alphabet ->
			return AlphabetCatalog.buildAlphabetList(alphabet.parent, books, labels).firstOrNull { it.mediaId == id }
		}
		return when {
			id.startsWith("audiobooks/author/") ->
				AlphabetCatalog.listBooks("audiobooks/author", books, labels, 0).firstOrNull { it.mediaId == id }

			id.startsWith("audiobooks/series/") ->
				AlphabetCatalog.listBooks("audiobooks/series", books, labels, 0).firstOrNull { it.mediaId == id }

			else -> null
		}
	}

	/**
	 * A null user id still forms a key, so signing in or out changes it.
	 */
	private fun cacheKey(): String = "${session.serverUrl}|${session.user?.id}"

}
