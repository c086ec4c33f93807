/*
 * Two-argument callback that draws ExternalLink.Content for the stored map and state, passing the
 * flags from Y.d_2.a0(49). Mode 0 and every other mode follow identical steps.
 */
package app.dashboard;

import Y.p_2;

import dedupe.q_2;

import q5.z_2;

import java.util.Map;

public final class MapActionHandler implements E5.e_2 {
    public final int mode;
    public final Map map;
    public final q_2 state;

    public MapActionHandler(Map map, q_2 state, int unused, int mode) {
        this.mode = mode;
        this.map = map;
        this.state = state;
    }

    @Override
    public final Object g(Object composerArg, Object indexArg) {
        int mode = this.mode;
        p_2 composer = (p_2) composerArg;
        ((Integer) indexArg).getClass();
        switch (mode) {
            case 0: {
                int composerFlags = Y.d_2.a0(49);
                ExternalLink.Content(map, state, composer, composerFlags);
                return z_2.a;
            }
            default: {
                int composerFlags = Y.d_2.a0(49);
                ExternalLink.Content(map, state, composer, composerFlags);
                return z_2.a;
            }
        }
    }
}
