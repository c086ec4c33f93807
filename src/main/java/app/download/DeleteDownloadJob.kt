package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * Discrete unit of downloads work: delete a single book.
 */
class DeleteDownloadJob(
    private val controller: DownloadController,
    private val bookId: Int,
) {
    /**
     * Cancels the book's work and removes its row and files.
     */
    suspend fun run(scope: CoroutineScope) {
        controller.repository.deleteDownload(bookId)
    }
}
