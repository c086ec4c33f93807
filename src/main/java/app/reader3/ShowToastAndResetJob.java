/*
 * Shows a short Toast with the text the PdfError describes for the Context, then replaces the view
 * model's uiState with a copy built from its current value. g builds a fresh job through o and
 * runs both steps at once with the unit value.
 */
package app.reader3;

import android.content.Context;
import android.widget.Toast;

import pdf.PdfError;

public final class ShowToastAndResetJob extends w5.i implements E5.e_2<Object, Object, Object> {
    public final Context context;
    public final PdfError titleProvider;
    public final ReaderViewModel stateHolder;

    public ShowToastAndResetJob(Context context, PdfError title, ReaderViewModel readerViewModel, u5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.titleProvider = title;
        this.stateHolder = readerViewModel;
    }

    @Override // E5.e_2
    public final Object g(Object scope, Object continuation) {
        ShowToastAndResetJob job = (ShowToastAndResetJob) (Object) o((Q5.A_2) scope, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        job.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        return (u5.d_2) (Object) new ShowToastAndResetJob(context, titleProvider, stateHolder, continuation);
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        PdfError title = titleProvider;
        Context context = this.context;
        // Duration 0 is Toast.LENGTH_SHORT; describe gets the same Context the Toast uses.
        Toast.makeText(context, title.describe(context), 0).show();
        ReaderViewModel stateHolder = this.stateHolder;
        T5.s0_2 flow;
        Object value;
        // Each pass re-reads uiState and builds the copy from that fresh value, repeating for as
        // long as flow.i returns false for the pair.
        do {
            flow = (T5.s0_2) stateHolder.uiState;
            value = flow.getValue();
        } while (!flow.i(value, UiState.copy$default((UiState) value, null, null, null, null, null, null, 0, false, null, null, null, null, null, 16383)));
        return q5.z_2.a;
    }
}
