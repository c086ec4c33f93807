/*
 * Wraps deleting one book's download as a suspend function of a coroutine scope; invoking it or
 * calling run hands the book id to the view model's repository.
 */
package app.download

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Discrete unit of downloads work: delete a single book.
 */
class DeleteDownloadJob(
    private val controller: DownloadViewModel,
    private val bookId: Int,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        controller.repository.deleteDownload(bookId)
    }
}
