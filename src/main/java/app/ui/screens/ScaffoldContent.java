/*
 * Fills a scaffold slot through y_2.b, passing two wrapped bodies: a BadgeButtonContent in case 0,
 * whose badge shows only when showBadge is true, and a ContentSlots in case 0, which draws the
 * icon of the stored NavTab.
 */
package app.ui.screens;

import E5.e_2;

import U.y_2;

import Y.p_2;

import app.nav.NavTab;

import g0.f_2;

import q5.z_2;

public final class ScaffoldContent implements e_2 {
    public final boolean showBadge;
    public final NavTab destination;

    public ScaffoldContent(boolean z, NavTab navDestination) {
        this.showBadge = z;
        this.destination = navDestination;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Here the mask is tested with 3: a value of 2 skips the body if composer.D() is true,
        // while 3 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // A new BadgeButtonContent and ContentSlots are passed to f_2.b on each call, each
            // with its own fixed key.
            y_2.b(f_2.b(378361789, new BadgeButtonContent(0, this.showBadge), composer), null, f_2.b(1179293503, new ContentSlots(0, this.destination), composer), composer, 390);
        }
        return z_2.a;
    }
}
