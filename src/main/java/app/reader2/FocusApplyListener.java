/*
 * Calls StateUtils.applyFlags with the stored flag and change listener each time the window gains
 * focus; losing focus does nothing. The flag is passed through even when false, leaving that
 * decision to applyFlags.
 */
package app.reader2;

import android.view.ViewTreeObserver;
import common.StateUtils;
import state.ChangeListener;

public final class FocusApplyListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final /* synthetic */ boolean $applyOnFocus;
    public final /* synthetic */ ChangeListener $onChange;

    public FocusApplyListener(boolean z, ChangeListener changeListener) {
        this.$applyOnFocus = z;
        this.$onChange = changeListener;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            StateUtils.applyFlags(this.$applyOnFocus, this.$onChange);
        }
    }
}
