/*
 * Coroutine body that shows a short toast with the error's description and then clears the view
 * model's error state. g creates a fresh instance for the given continuation through o and runs it
 * at once through q.
 */
package player;

import android.content.Context;
import android.widget.Toast;

import errors.PdfError;

public final class ShowToastCoroutine extends w5.i implements E5.e_2 {
    public final Context context;
    public final PdfError message;
    public final BookmarkViewModel player;

    public ShowToastCoroutine(Context context, PdfError pdfError, BookmarkViewModel bookmarkViewModel, u5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.message = pdfError;
        this.player = bookmarkViewModel;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) o((Q5.A_2) scope, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        showToastCoroutine.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        return new ShowToastCoroutine(context, message, player, continuation);
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message.describe(context), 0).show();
        BookmarkViewModel bookmarkViewModel = player;
        // Clear the shown error with a compare-and-set loop.
        while (true) {
            T5.s0_2 errorFlow = bookmarkViewModel.errorState;
            Object value = errorFlow.getValue();
            // The loop repeats only if another writer changed the value between the read and the
            // swap. Whatever value is present, including a newer error, ends up replaced by null.
            if (errorFlow.i(value, null)) {
                return q5.z_2.a;
            }
        }
    }
}
