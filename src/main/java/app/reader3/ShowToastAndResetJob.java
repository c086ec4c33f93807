package app.reader3;

import android.content.Context;
import android.widget.Toast;

import app.ui.UiText;

/**
 * Shows a short message, then writes a modified copy of the reader state.
 */
public final class ShowToastAndResetJob extends w5.i implements E5.e_2 {
    public final Context context;
    public final UiText titleProvider;
    public final ReaderViewModel stateHolder;

    public ShowToastAndResetJob(Context context, UiText title, ReaderViewModel readerViewModel, u5.d_2 continuation) {
        this.context = context;
        this.titleProvider = title;
        this.stateHolder = readerViewModel;
        super(2, continuation);
    }

    @Override // E5.e_2
    public final Object g(Object scope, Object continuation) {
        ShowToastAndResetJob job = (ShowToastAndResetJob) o((Q5.A_2) scope, (u5.d_2) continuation);
        q5.z_2 unit = q5.z_2.a;
        job.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 continuation) {
        return new ShowToastAndResetJob(context, titleProvider, stateHolder, continuation);
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        UiText title = titleProvider;
        Context context = this.context;
        // Duration 0 is Toast.LENGTH_SHORT. The toast is shown before the state is changed.
        Toast.makeText(context, title.asString(context), 0).show();
        ReaderViewModel stateHolder = this.stateHolder;
        T5.s0_2 flow;
        Object value;
        // The state is reread on every pass, and the copy is built from that fresh value. The loop
        // repeats until flow.i accepts the pair, so a value changed in between is not overwritten
        // by a stale copy.
        do {
            flow = stateHolder.uiState;
            value = flow.getValue();
        } while (!flow.i(value, ReaderUiState.copy((ReaderUiState) value, null, null, null, null, null, null, 0, false, null, null, null, null, null, 16383)));
        return q5.z_2.a;
    }
}
