/*
 * Shows a UiMessage as a short Toast, then sets the view model's mutableBook state to null. i
 * creates a fresh job through p and runs r once, returning unit whatever r returns.
 */
package app.playback;

import G5.e_2;
import S5.A_2;
import V5.q0_2;
import android.content.Context;
import android.widget.Toast;
import messages.UiMessage;
import s5.z_2;
import w5.d_2;

public final class ShowErrorToast extends y5.i implements e_2 {
    public final Context context;
    public final UiMessage message;
    public final BookmarkViewModel viewModel;

    public ShowErrorToast(Context context, UiMessage message, BookmarkViewModel bookmarkViewModel, d_2 completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
        this.viewModel = bookmarkViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ShowErrorToast job = (ShowErrorToast) p((A_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final d_2 p(Object obj, d_2 completion) {
        return new ShowErrorToast(this.context, this.message, this.viewModel, completion);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        Context context = this.context;
        // The message is resolved to text with the same context, and 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, this.message.resolve(context), 0).show();
        BookmarkViewModel bookmarkViewModel = this.viewModel;
        // Clear the shown message.
        q0_2 stateFlow;
        Object value;
        // Reads the current value and offers null to j against it, repeating until j returns true,
        // so a concurrent change is read again rather than lost.
        do {
            stateFlow = bookmarkViewModel.mutableBook;
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, null));
        return z_2.a;
    }

}
