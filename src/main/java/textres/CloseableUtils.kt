/*
 * The screens' error text (missing from the tree): a PdfError as the string it stands for.
 */
package textres

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import pdf.PdfError

object CloseableUtils {
    @Composable
    fun text(error: PdfError): String = when (error) {
        is PdfError.Resource -> stringResource(error.resId, *error.args.toTypedArray())
        is PdfError.Message -> error.text
    }

    /** The call the Java screens make (R8 dropped the changed flags). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolve(error: PdfError, composer: Composer): String {
        var result = ""
        val content: @Composable () -> Unit = { result = text(error) }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return result
    }
}
