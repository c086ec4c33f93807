/*
 * One page of a listing as PageLoader's fetches hand it back (missing): the Kotlin Triple the fetches
 * build (QueryBookPage: the items, the total and the page size), under the names PageLoader reads.
 */
package common

typealias PagingLoadParams = Triple<*, *, *>

val PagingLoadParams.items: Any? get() = first
val PagingLoadParams.total: Any? get() = second
val PagingLoadParams.perPage: Any? get() = third
