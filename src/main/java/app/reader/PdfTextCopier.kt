/*
 * Reads the text of one page through getPageText, suspending until it returns, then either shows a
 * toast saying there is no text or puts the text on the system clipboard under a labelled
 * plain-text clip and shows a copied toast. Text that is empty or only whitespace is never copied.
 */
package app.reader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import com.galrovel.R
import kotlinx.coroutines.CoroutineScope

/** Copies the text of one PDF page to the clipboard and reports the result in a toast. */
class PdfTextCopier(
    val reader: PdfPageCache,
    val page: Int,
    val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = reader.getPageText(page)
        if (text.isBlank()) {
            Toast.makeText(context, context.getString(R.string.pdf_no_text), Toast.LENGTH_SHORT).show()
        } else {
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.pdf_clip_label), text))
            Toast.makeText(context, context.getString(R.string.pdf_text_copied), Toast.LENGTH_SHORT).show()
        }
    }
}
