package app.book.sync

import app.bookformat.BookFileFilters
import com.galrovel.core.model.BookDetail
import kotlinx.coroutines.flow.update

/**
 * Fetches the value of every book file in a supported format, one after another, and stores
 * the positive ones in the UI state keyed by file id.
 */
internal suspend fun collectFileSizes(detail: BookDetail, rootStore: BookDetailViewModel) {
    val store = rootStore
    // Fetches run one after another; a null, zero or negative result leaves that file out.
    val sizes = detail.files
        .filter { it.format?.lowercase() in BookFileFilters.SUPPORTED_EXTENSIONS }
        .mapNotNull { file ->
            val bytes = store.repository.fetchFileProgress(file.id)?.takeIf { it > 0.0 } ?: return@mapNotNull null
            // A repeated file id keeps the last value, since toMap overwrites earlier pairs.
            file.id to bytes
        }
        .toMap()
    // CAS update of the UI state.
    store.mutableUiState.update { it.copy(fileProgress = sizes) }
}
