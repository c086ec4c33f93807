/*
 * Dispatches on a fixed integer to one of eleven numbered suspend blocks or a fallback, each
 * casting its two arguments and the captured receiver to the types that block expects. Most blocks
 * take a FlowCollector as the first argument and either emit one value or forward a whole flow
 * through emitAll, then return Unit. Blocks 0, 8, 9 and the fallback build a Q from a q0_2
 * wrapping a source factory plus an N0_2, and forward its e flow. Block 6 returns data instead: it
 * builds the next L_2 from the previous one, carrying state forward and deriving a starting key.
 */
package app.paging

import Q5.C_2
import T5.w_2
import U.N0_2
import android.os.Build
import android.util.Log
import app.collection.CollectionRepository
import app.lambdas.MethodReference
import app.lambdas.QuerySourceFactory
import app.library.LibraryRepository
import app.library.LibrarySourceFactory
import app.model.LibraryFilter
import app.model.LibraryOrder
import app.model.RemoteSource
import app.query.QueryResultsBlock
import app.query.QueryResultsRepository
import app.search.SearchRepository
import e3.G0
import e3.G_2
import e3.L_2
import e3.N_2
import e3.Q
import e3.k0_2
import e3.q0_2
import e3.r0_2
import e3.s0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/** Suspend blocks behind the paging flows; [kind] picks the block and [receiver] is its captured value. */
class PagingCoroutine(
    private val kind: Int,
    private val receiver: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * A ClassCastException is thrown when the arguments do not match what the chosen kind expects;
     * kind is fixed at construction, so an instance always runs the same block.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Any kind outside 0 to 10, negative values included, falls through to the else block.
        return when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // A null key is allowed: it yields an empty flow, so the collector receives
                // nothing and the block still returns Unit.
                val key = second as Int?
                val flow: Flow<Any?> = if (key == null) {
                    emptyFlow()
                } else {
                    val repository = receiver as PagedItemsRepository
                    val config = N0_2(50, 50, 50)
                    // This differs from kind 9 only in the repository type and the last argument,
                    // 0 here and 4 there.
                    val factory = KeyedSourceFactory(repository, key, 0)
                    Q(q0_2(factory, null), config).e
                }
                collector.emitAll(flow)
                Unit
            }

            1 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val repository = receiver as QueryResultsRepository
                val block = QueryResultsBlock(query, repository, null)
                // emitAll suspends until the flow from C3.m completes, so this block returns only
                // after every value has been forwarded.
                collector.emitAll(C3.m(block))
                Unit
            }

            2 -> {
                val collector = first as FlowCollector<Any?>
                // The receiver is applied to second and its single result is emitted; if the
                // transform throws, nothing is emitted.
                val transform = receiver as suspend (Any?) -> Any?
                collector.emit(transform(second))
                Unit
            }

            3 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                // The array needs at least three elements or indexing throws; any extra elements
                // are ignored.
                val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
                collector.emit(transform(args[0], args[1], args[2]))
                Unit
            }

            4 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                // This works like kind 3 but unpacks two arguments, so the array needs at least
                // two elements.
                val transform = receiver as suspend (Any?, Any?) -> Any?
                collector.emit(transform(args[0], args[1]))
                Unit
            }

            5 -> {
                val collector = first as FlowCollector<Any?>
                val pagingData = second as s0_2
                collector.emit(G_2(receiver as U1.a, pagingData))
                Unit
            }

            6 -> {
                val fetcher = receiver as Q
                // This is null when there is no previous generation; Q.a then gets a null
                // argument, state stays null and initialKey is null.
                val previousGeneration = first as L_2?
                val pagingSource = Q.a(fetcher, previousGeneration?.a?.b)
                var state: G0? = if (previousGeneration == null) null else previousGeneration.a.e()
                // Fall back to the previous generation's state when the snapshot has no pages
                if (state?.a.isNullOrEmpty() && previousGeneration != null) {
                    // This is also reached when state is null, since isNullOrEmpty is true for
                    // null: with no new state but a previous state whose a is non-empty, the
                    // previous state is reused.
                    val previousState = previousGeneration.b
                    if (previousState != null && !previousState.a.isEmpty()) {
                        state = previousState
                    }
                }
                // ...or when it has no anchor position
                if (state?.b == null) {
                    // This check runs after the first fallback, so a state adopted above is still
                    // replaced if it lacks b while the previous generation's state has one.
                    if (previousGeneration != null && previousGeneration.b?.b != null) {
                        state = previousGeneration.b
                    }
                }
                val initialKey: Int?
                if (state == null) {
                    initialKey = null
                } else {
                    // Key next to the page closest to the anchor position
                    val anchorPosition = state.b
                    // The key comes from the page returned for the anchor: page.j of 4 gives 5;
                    // with j null and page.k of 7 it gives 6; with no page or no anchor it is
                    // null.
                    initialKey = if (anchorPosition != null) {
                        val page = state.a(anchorPosition)
                        page?.j?.plus(1) ?: page?.k?.minus(1)
                    } else {
                        null
                    }
                    // A message is logged only when the Paging tag allows debug output, and never
                    // when state is null.
                    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        val message = "Refresh key $initialKey returned from PagingSource $pagingSource"
                        Log.d("Paging", message, null)
                    }
                }
                if (previousGeneration != null) {
                    // Both calls on the previous generation run only after the new source, state
                    // and key have been taken from it.
                    previousGeneration.a.i.d(null)
                }
                if (previousGeneration != null) {
                    previousGeneration.c.d(null)
                }
                val config = fetcher.b
                val retryFlow = fetcher.d.j as L3.m
                // The fetcher's refresh method is passed as a reference into k0_2, so the new
                // snapshot can call back into this same Q.
                val refresh = MethodReference(0, fetcher, Q::class.java, "refresh", "refresh()V", 0, 12)
                val snapshot = k0_2(initialKey, pagingSource, config, retryFlow, state, refresh)
                // The result holds the new snapshot and the chosen state; kind 7 takes such an L_2
                // and reads the snapshot from its a field.
                L_2(snapshot, state, C_2.c())
            }

            7 -> {
                val collector = first as FlowCollector<Any?>
                val generation = second as L_2
                val snapshot = generation.a
                val fetcher = receiver as Q
                val pageEvents = w_2(snapshot.j, N_2(2, null))
                val retryEventBus = fetcher.d
                val uiReceiver = G3.c_2()
                // Fields j and i are set on the G3.c_2 instance before it goes into the emitted
                // s0_2, tying it to this fetcher and its d value.
                uiReceiver.j = fetcher
                uiReceiver.i = retryEventBus
                val hintReceiver = Y5.c_2(generation.a)
                collector.emit(s0_2(pageEvents, uiReceiver, hintReceiver, r0_2.j))
                Unit
            }

            8 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val repository = receiver as SearchRepository
                // Unlike kinds 0, 9 and the fallback, this block uses a different N0_2 and has no
                // null branch, so query must be a non-null String or the cast fails.
                val config = N0_2(30, 0, 58)
                val factory = QuerySourceFactory(repository, 11, query)
                val fetcher = Q(q0_2(factory, null), config)
                collector.emitAll(fetcher.e)
                Unit
            }

            9 -> {
                val collector = first as FlowCollector<Any?>
                val key = second as Int?
                val flow: Flow<Any?> = if (key == null) {
                    emptyFlow()
                } else {
                    val repository = receiver as CollectionRepository
                    val config = N0_2(50, 50, 50)
                    val factory = KeyedSourceFactory(repository, key, 4)
                    Q(q0_2(factory, null), config).e
                }
                collector.emitAll(flow)
                Unit
            }

            10 -> {
                val source = first as RemoteSource
                val query = second as String
                val repository = receiver as LibraryRepository
                // No collector is involved here; the load result is returned directly as this
                // block's result.
                repository.service.load(source.id, query)
            }

            else -> {
                val collector = first as FlowCollector<Any?>
                val request = second as Triple<*, *, *>
                // Filter and order are cast before the key is checked, so a malformed Triple fails
                // even when the key is null.
                val pageKey = request.first as Int?
                val filter = request.second as LibraryFilter
                val order = request.third as LibraryOrder
                val flow: Flow<Any?> = if (pageKey == null) {
                    emptyFlow()
                } else {
                    val repository = receiver as LibraryRepository
                    val config = N0_2(50, 50, 50)
                    val factory = LibrarySourceFactory(filter, order, repository, pageKey)
                    Q(q0_2(factory, null), config).e
                }
                collector.emitAll(flow)
                Unit
            }
        }
    }
}
