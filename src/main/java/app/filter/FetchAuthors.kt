/*
 * Adapts a facet-and-query suggestion function into a query-only lookup that always asks for the
 * AUTHORS facet.
 */
package app.filter

import kotlin.coroutines.Continuation
import library.filters.FilterFacet

class FetchAuthors(
	private val suggest: suspend (FilterFacet, String) -> Any?,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Any? {

	/**
	 * The result of suggest is passed back unchanged.
	 */
	override suspend fun invoke(query: String): Any? =
		suggest(FilterFacet.AUTHORS, query)
}
