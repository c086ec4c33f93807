package app.filter

import library.filters.FilterFacet

/**
 * Binds the genres facet; the query text reaches suggest unchanged.
 */
class FetchGenres(private val suggest: suspend (FilterFacet, String) -> Any?) {
	suspend operator fun invoke(query: String): Any? = suggest(FilterFacet.GENRES, query)
}
