/*
 * Loads the page links for bookId from DocumentCore and publishes them to the holder. On API
 * levels below 35 it publishes an empty list instead, without calling the repository.
 */
package app.reader

import Y.h0_2
import android.os.Build

internal class ReaderLayoutLoader(
    private val settings: ViewerSettings,
    private val repository: DocumentCore,
    private val bookId: Int,
) {
    suspend operator fun invoke(stateFlow: h0_2<List<Any>>) {
        val links = if (Build.VERSION.SDK_INT >= 35) {
            repository.loadPageLinks(bookId)
        } else {
            emptyList()
        }
        stateFlow.setValue(links)
    }
}
