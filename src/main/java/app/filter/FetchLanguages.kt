package app.filter

import library.filters.FilterFacet

/**
 * Binds the languages facet; the query text reaches suggest unchanged.
 */
class FetchLanguages(private val suggest: suspend (FilterFacet, String) -> Any?) {
	suspend operator fun invoke(query: String): Any? = suggest(FilterFacet.LANGUAGES, query)
}
