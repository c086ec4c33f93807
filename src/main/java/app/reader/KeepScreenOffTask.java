/*
 * Clears the keep-screen-on flag on the held View when a() runs, whatever mode value was given.
 */
package app.reader;

import android.view.View;

public final class KeepScreenOffTask implements Y.E_2 {
    public final int mode;
    public final View view;

    public KeepScreenOffTask(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void a() {
        // Modes 0, 1 and every other value share one branch, so mode has no effect on the outcome.
        switch (this.mode) {
            case 0:
            case 1:
            default:
                this.view.setKeepScreenOn(false);
                return;
        }
    }
}
