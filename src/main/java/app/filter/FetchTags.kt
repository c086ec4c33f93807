package app.filter

import library.filters.FilterFacet

/**
 * Binds the tags facet; the suggest result is returned without change.
 */
class FetchTags(private val suggest: suspend (FilterFacet, String) -> Any?) {
	suspend operator fun invoke(query: String): Any? = suggest(FilterFacet.TAGS, query)
}
