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
import kotlin.coroutines.Continuation

/**
 * Runs one page of the book-list query for the loaded library and filter/sort state: the fetch of
 * a paging2.PageLoader (FilterLoadAction builds it as the Java form, with a continuation).
 */
class QueryBookPage(
	private val libraryId: Int,
	private val viewModel: FilterViewModel,
	private val filters: BookFilters,
	private val sort: LibrarySort,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int, Int) -> Any? {

	/**
	 * Returns the response's items, total and size, in that order.
	 */
	override suspend operator fun invoke(page: Int, pageSize: Int): Triple<Any?, Int, Int> {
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
		val request = BookQuery(order, Pagination(page, pageSize), filter as f6.y_2?, null)

		val quantileBoundary = viewModel.repo.api.queryLibraryBooks(libraryId, request)
		return Triple(quantileBoundary.items, quantileBoundary.total, quantileBoundary.size)
	}
}
