package player;

import app.playback.AudioSettings;

public final class PlaybackStateHolder {
    public final T5.a0_2 state;

    public PlaybackStateHolder(CatalogSource store) {
        // The scope is built here and kept in no field, so nothing in this class can cancel it
        // later.
        V5.c_2 scope = Q5.C_2.b(k5.a.p(Q5.C_2.d(), Q5.L_2.a));

        C1.a0_2 action = new C1.a0_2(3, 1, null);
        T5.y_2 mapped = new T5.y_2(store.source, 0, action);

        T5.i0_2 startedPolicy = T5.i0_2.a;
        AudioSettings initial = new AudioSettings();

        // Shares the stored settings as a state flow, starting from the defaults.
        state = T5.f0_2.q(mapped, scope, startedPolicy, initial);
    }
}
