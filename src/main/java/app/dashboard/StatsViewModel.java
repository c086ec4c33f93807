/*
 * Keeps the stats screen state in a mutable holder, exposes it read-only as state, and loads at
 * construction. Each refresh call marks the state loading and starts StatsLoader in the scope that
 * P.k(this) returns.
 */
package app.dashboard;

import Q5.C_2;

import T5.a0_2;
import T5.f0_2;
import T5.s0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;

import app.audiobook.GalroVelApi;

public final class StatsViewModel extends W_2 {
    public final GalroVelApi api;
    public final s0_2 mutableState;
    public final a0_2 state;

    public StatsViewModel(GalroVelApi api) {
        super();
        F5.k_2.f(api, "api");
        this.api = api;
        // Mask 127 sets bits 1 to 32, so the first state is loading, with null widgets, the u_2.i
        // map and failed false.
        this.mutableState = f0_2.c(new UiState(false, null, null, null, null, null, 127));
        this.state = new a0_2(this.mutableState);
        refresh();
    }

    public final void refresh() {
        s0_2 flow;
        Object value;
        // Set loading and clear the failure flag atomically
        do {
            flow = this.mutableState;
            value = flow.getValue();
        } while (!flow.i(value, UiState.copy((UiState) value, false, 62)));
        // StatsLoader receives this view model and starts only after the loading state has been
        // stored.
        C_2.u(P.k(this), null, null, new StatsLoader(this, null), 3);
    }
}
