/*
 * Re-runs ReaderContent with the reader state, direction, view model and action captured at
 * construction, using the composer passed as the first argument. The second argument is only
 * unboxed, and the stored flags go through Y.d_2.c0 after their lowest bit is set.
 */
package app.reader;

import app.pages.ReaderUiState;
import app.pages.ReaderViewModel;
import app.reader2.AppScreens;

public final class ContentRecomposer implements G5.e_2 {
    public final ReaderUiState uiState;
    public final boolean reversed;
    public final ReaderViewModel viewModel;
    public final G5.a_2 onAction;
    public final int changed;

    public ContentRecomposer(ReaderUiState uiState, boolean reversed, ReaderViewModel viewModel, G5.a_2 onAction, int changed) {
        this.uiState = uiState;
        this.reversed = reversed;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AppScreens.ReaderPager(this.uiState, this.reversed, this.viewModel, (E5.a) this.onAction, (Y.p_2) obj, Y.d_2.c0(this.changed | 1));
        return s5.z_2.a;
    }
}
