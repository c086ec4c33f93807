/*
 * Copies the text fetched for a page to the clipboard and shows a toast with the outcome, or shows
 * only a toast when there is nothing to copy.
 */
package app.reader.pdf

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galrovel.R

private suspend fun copyText(content: PdfPageCache, key: Int, anchor: Context) {
    val text = content.fetchPageText(key)
    // Empty or whitespace-only text skips the clipboard, so its earlier content stays.
    if (text.isBlank()) {
        Toast.makeText(anchor, anchor.getString(R.string.pdf_no_text), Toast.LENGTH_SHORT).show()
    } else {
        val clipboard = anchor.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label comes from string resources, and the text is stored as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText(anchor.getString(R.string.pdf_clip_label), text))
        Toast.makeText(anchor, anchor.getString(R.string.pdf_text_copied), Toast.LENGTH_SHORT).show()
    }
}
