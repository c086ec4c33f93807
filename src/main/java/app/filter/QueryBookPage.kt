package app.filter

import com.galrovel.core.model.BookQuery
import com.galrovel.core.model.Pagination
import com.galrovel.core.model.SortSpec
import app.reader2.FilterRuleBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import library.filters.BookFilters
import library.filters.LibrarySort

/** Runs one page of the book-list query for the loaded library and filter/sort state. */
class QueryBookPage(
	private val libraryId: Int,
	private val viewModel: FilterViewModel,
	private val filters: BookFilters,
	private val sort: LibrarySort,
) {

	/**
	 * Returns the response's items, total and size, in that order.
	 */
	suspend operator fun invoke(page: Int, pageSize: Int): Triple<Any?, Int, Int> {
		// All rules go into one AND-joined group; no filter when there are no rules
		val filter = FilterRuleBuilder.toRules(filters).takeIf { it.isNotEmpty() }
			?.let { rules ->
				buildJsonObject {
					// Example: two rules give {type: group, join: AND, rules: [r1, r2]}.
					put("type", "group")
					put("join", "AND")
					putJsonArray("rules") { rules.forEach { add(it) } }
				}
			}
		// Only one sort key is sent, so no secondary ordering breaks ties.
		val order = listOf(SortSpec(sort.field, sort.dir))
		// Page and pageSize are forwarded unchecked.
		val request = BookQuery(order, Pagination(page, pageSize), filter, null)

		val quantileBoundary = viewModel.repo.api.queryLibraryBooks(libraryId, request)
		return Triple(quantileBoundary.items, quantileBoundary.total, quantileBoundary.size)
	}
}
