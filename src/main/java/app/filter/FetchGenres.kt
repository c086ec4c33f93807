/*
 * Adapts a facet-and-query suggestion function into a query-only lookup that always asks for the
 * GENRES facet.
 */
package app.filter

import kotlin.coroutines.Continuation
import library.filters.FilterFacet

class FetchGenres(
	private val suggest: suspend (FilterFacet, String) -> Any?,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Any? {
	/**
	 * The completion argument is never stored or used.
	 */
	override suspend fun invoke(query: String): Any? = suggest(FilterFacet.GENRES, query)
}
