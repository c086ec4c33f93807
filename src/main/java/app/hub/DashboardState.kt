/*
 * The notes hub's state (HubAnnotationViewModel): the annotations loaded so far, the server's
 * total, the search text, whether the list is reloading from page 1, a failed first page, and the
 * flag the view model sends as hasNote (named isLoading there: only annotations with a note).
 */
package app.hub

import com.galrovel.core.model.HubAnnotation

data class DashboardState(
    val items: List<HubAnnotation>,
    val total: Int,
    val query: String,
    val endReached: Boolean,
    val isRefreshing: Boolean,
    val hasError: Boolean,
    val isLoading: Boolean,
)
