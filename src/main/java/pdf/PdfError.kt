/*
 * A view model's error text for the screen: here a string resource with its format arguments.
 * (Missing from the tree; written with the member its callers in the build use.)
 */
package pdf

sealed class PdfError {
    data class Resource(val resId: Int, val args: List<Any>) : PdfError()
}
