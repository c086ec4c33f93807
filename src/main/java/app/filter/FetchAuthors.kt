package app.filter

import library.filters.FilterFacet

/**
 * Binds the authors facet; the suggest result is returned without change.
 */
class FetchAuthors(
	private val suggest: suspend (FilterFacet, String) -> Any?,
) {

	suspend operator fun invoke(query: String): Any? =
		suggest(FilterFacet.AUTHORS, query)
}
