/*
 * Applies keepOn to the view's keep-screen-on flag each time a() runs. While the flag is true, the
 * display stays on as long as the view is visible.
 */
package app.reader2;

import android.view.View;

public final class KeepScreenOnEffect implements Y.E_2 {
    public final View view;
    public final boolean keepOn;

    public KeepScreenOnEffect(View view, boolean keepOn) {
        this.view = view;
        this.keepOn = keepOn;
    }

    @Override
    public final void a() {
        View view = this.view;
        view.setKeepScreenOn(this.keepOn);
    }
}
