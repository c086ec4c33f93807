/*
 * The home view model's load (HomeViewModel.refresh launches it): the three dashboard scrollers
 * and the reading-streak and goal widgets, fetched at the same time, then published as one
 * HomeUiState. A failed scroller shows as an empty list; the error state is set only when all three
 * fail. A failed widget fetch leaves streak and goal null without counting as a failure.
 */
package app.home

import app.sync.DashboardRepository
import com.galrovel.core.model.BookCard
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject

class HomeRefreshTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form the view model builds and launches (its last argument is the continuation). */
    constructor(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo
        val failed = Ref.IntRef()
        val stats = scope.async {
            try {
                DashboardRepository(repo.api, repo.json as h6.c_2).fetchReadingStats()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        val reading = scope.async { loadDashboard(viewModel, failed, "continue-reading") }
        val listening = scope.async { loadDashboard(viewModel, failed, "continue-listening") }
        val recent = scope.async { loadDashboard(viewModel, failed, "recently-added") }
        val state = HomeUiState(reading.await(), listening.await(), recent.await(), false, failed.element == 3,
            stats.await()?.streak, stats.await()?.goal)
        viewModel.state.value = state
    }

    companion object {
        private const val LIMIT = 20

        /** One scroller's books by its key; a failure gives an empty list and counts in [failed]. */
        @JvmStatic
        suspend fun loadDashboard(viewModel: HomeViewModel, failed: Ref.IntRef, key: String): List<BookCard> =
            try {
                val repo = viewModel.repo
                val reply = repo.api.getDashboardScroller(key, LIMIT, null)
                @Suppress("UNCHECKED_CAST")
                val serializer = ListSerializer(BookCard.Companion.serializer() as KSerializer<BookCard>)
                repo.json.decodeFromJsonElement(serializer, reply.jsonObject.getValue("items"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                synchronized(failed) { failed.element++ }
                emptyList()
            }
    }
}
