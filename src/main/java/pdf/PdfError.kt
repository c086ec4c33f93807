/*
 * A view model's error text for the screen: a string resource with its format arguments, or a
 * message as the server or the exception gave it.
 * (Missing from the tree; written with the members its callers in the build use.)
 */
package pdf

import android.content.Context

sealed class PdfError {
    data class Resource(val resId: Int, val args: List<Any>) : PdfError()
    data class Message(val text: String) : PdfError()

    /** The text read with a Context, where no composition reads it (a toast: ShowToastCoroutine; CallbackLambdas 1). */
    fun describe(context: Context): String = when (this) {
        is Resource -> context.getString(resId, *args.toTypedArray())
        is Message -> text
    }
}
