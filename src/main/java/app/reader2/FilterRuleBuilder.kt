/*
 * The library filter's rules (missing; QueryBookPage joins them into one AND group for the
 * libraries/{id}/books query): one rule per set filter of BookFilters, in the server's rule form
 * ({type: rule, field, operator, value}). Lists match any of their values; the minimum rating and the
 * years compare; read progress is unread (no progress), in progress, or finished (99.5% and over).
 * File availability sends no rule: every book the server lists has its files there.
 */
package app.reader2

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import library.filters.BookFilters

object FilterRuleBuilder {
    fun toRules(filters: BookFilters): List<JsonObject> {
        val rules = mutableListOf<JsonObject>()
        fun rule(field: String, operator: String, value: JsonElement) {
            rules += buildJsonObject {
                put("type", "rule")
                put("field", field)
                put("operator", operator)
                put("value", value)
            }
        }
        fun any(field: String, values: List<String>?) {
            if (!values.isNullOrEmpty()) rule(field, "in", buildJsonArray { values.forEach { add(JsonPrimitive(it)) } })
        }
        any("readStatus", filters.readStatus)
        any("formats", filters.formats)
        any("authors", filters.authors)
        any("genres", filters.genres)
        any("tags", filters.tags)
        any("languages", filters.languages)
        filters.minRating?.let { rule("rating", "gte", JsonPrimitive(it)) }
        filters.yearFrom?.let { rule("publishedYear", "gte", JsonPrimitive(it)) }
        filters.yearTo?.let { rule("publishedYear", "lte", JsonPrimitive(it)) }
        when (filters.readProgress) {
            "unread" -> rule("progress", "lte", JsonPrimitive(0))
            "in_progress" -> {
                rule("progress", "gt", JsonPrimitive(0))
                rule("progress", "lt", JsonPrimitive(99.5))
            }
            "finished" -> rule("progress", "gte", JsonPrimitive(99.5))
        }
        return rules
    }
}
