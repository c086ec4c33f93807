/*
 * Looks up one book's detail by id through the loader's browse source.
 */
package player

class BookDetailFetch(private val bookId: Int, private val source: ResumeLoader) {
    suspend fun fetch(): Any? = source.browse.detail(bookId)
}
