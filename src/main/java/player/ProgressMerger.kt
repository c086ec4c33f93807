/*
 * Gathers unfinished audiobook progress for resuming, ranked by OrderComparator(5). It waits
 * briefly for the session, then concurrently loads progress for the first locally unfinished book
 * and for each id in the continue-listening list. Duplicate and finished books are dropped.
 */
package player

import com.galrovel.core.model.AudioProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

class ProgressMerger(private val loader: ResumeLoader) {
    suspend fun load(scope: CoroutineScope): List<Pair<Int, AudioProgress>> {
        // The session wait is bounded to 4 s, and its failure or timeout is ignored so loading
        // continues regardless.
        runCatching { withTimeoutOrNull(4000L) { AwaitSessionAction(loader)() } }

        val idsTask = scope.async {
            (withTimeoutOrNull(4000L) {
                try {
                    loader.browse.loadChildren(3, "continue-listening")
                } catch (e: Throwable) {
                    null
                }
            } ?: emptyList()).map { it.id }
        }

        // Books below 99.5% count as unfinished.
        val firstIncomplete = loader.audioProgress.all().firstOrNull { it.percentage < 99.5 }?.bookId

        val firstTask = firstIncomplete?.let { bookId ->
            scope.async { ChapterLoadAction(bookId, loader)() }
        }

        // Skips the locally chosen book so that it is not loaded twice.
        val retryTasks = idsTask.await()
            .filter { it != firstIncomplete }
            .map { bookId ->
                scope.async { ChapterLoadRetryAction(bookId, loader)() }
            }

        val merged = listOfNotNull(firstTask)
            .plus(retryTasks)
            .awaitAll()

        // With duplicate book ids, toMap keeps the last result.
        val byBook = merged.toMap()

        val candidates = merged.mapNotNull { (bookId, progress) ->
            progress
                ?.progress
                ?.takeIf { it.percentage < 99.5 }
                ?.let { ResumeCandidate(bookId, it.percentage, progress.lastActivityMillis) }
        }

        return candidates
            .distinctBy { it.bookId }
            .sortedWith(OrderComparator(5))
            .mapNotNull { candidate ->
                byBook[candidate.bookId]
                    ?.let { Pair(candidate.bookId, it.progress) }
            }
    }
}
