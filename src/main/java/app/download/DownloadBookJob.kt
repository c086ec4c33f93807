package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * Discrete unit of downloads work: download a single book.
 */
class DownloadBookJob(
    private val controller: DownloadController,
    private val bookId: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // Does nothing when no stored row exists for this book.
        controller.repository.startDownload(bookId)
    }
}
