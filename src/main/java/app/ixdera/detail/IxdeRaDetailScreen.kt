/*
 * The book dock's file list settings (missing from the tree; written from its caller,
 * CollectionSource's pager): the page size of the paged list.
 */
package app.ixdera.detail

object IxdeRaDetailScreen {
    const val PAGE_SIZE = 20
}
