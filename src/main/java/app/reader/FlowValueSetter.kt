/*
 * Loads the page text for key from DocumentCore and passes it to setValue on the given holder.
 */
package app.reader

import Y.h0_2

internal class FlowValueSetter(
    private val repository: DocumentCore,
    private val key: Int,
) {
    suspend operator fun invoke(stateFlow: h0_2<Any>) {
        val text = repository.loadPageText(key)
        stateFlow.setValue(text)
    }
}
