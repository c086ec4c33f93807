/*
 * Calls a stored callback with a stored NavTab when a() runs, and always returns z_2.a.
 */
package app.ui.screens;

import E5.a;
import E5.c_2;

import app.nav.NavTab;

import q5.z_2;

public final class CallbackAction implements a {
    // Selects which callback body this instance runs.
    public final int which;
    public final c_2 callback;
    public final NavTab destination;

    public CallbackAction(c_2 function1, NavTab navDestination, int i) {
        this.which = i;
        this.callback = function1;
        this.destination = navDestination;
    }

    @Override
    public final Object a() {
        // Whatever which holds, the result is the same: destination is passed to callback.b.
        switch (this.which) {
            case 0:
                this.callback.b(this.destination);
                return z_2.a;
            default:
                this.callback.b(this.destination);
                return z_2.a;
        }
    }
}
