/*
 * Shared audio helpers: the preset speeds offered as choices, the bounds applied to a speed, the
 * text form of a speed, and access to the store named audio_settings. That store is reached
 * through a delegate created once in the static block, keyed by the single property descriptor
 * kept in delegatedProperties.
 */
package player;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public abstract class AudioSettingsKt {

    public static final F1.b_2 audioDataStoreDelegate;
    public static final L5.e_2[] delegatedProperties;
    public static final List speedOptions;

    static {
        F5.p_2 audioDataStoreProperty = new F5.p_2(AudioSettingsKt.class, "audioDataStore", "getAudioDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        F5.x_2.a.getClass();
        delegatedProperties = new L5.e_2[]{audioDataStoreProperty};
        // Five preset speeds in ascending order; the speed sheet matches them against the current
        // speed with a small tolerance, not exact equality.
        speedOptions = r5.m.A(new Float[]{0.75F, 1.0F, 1.25F, 1.5F, 2.0F});
        audioDataStoreDelegate = android.support.v4.media.session.b_2.J("audio_settings");
    }

    public static final C1.h_2 getAudioDataStore(Context context) {
        L5.e_2 property = delegatedProperties[0];
        return audioDataStoreDelegate.a(context, property);
    }

    public static final float clampSpeed(float speed) {
        // The bounds 0.5 and 3.0 are the same range the speed sheet gives its range control.
        return N1.r_2.i(speed, 0.5F, 3.0F);
    }

    public static final String formatSpeed(float speed) {
        // Round to the nearest 0.05 step before clamping.
        float rounded = Math.round(speed * 20.0F) / 20.0F;
        float clamped = clampSpeed(rounded);
        // A whole value prints without decimals, so 2.0 gives 2x; otherwise 1.234 rounds to 1.25,
        // is formatted with two decimals and passes through N5.j_2.J0 with '0' and then '.' before
        // x is appended.
        return (clamped % 1.0F == 0.0F ? String.valueOf((int) clamped) : N5.j_2.J0(N5.j_2.J0(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(clamped)}, 1)), '0'), '.')) + "x";
    }
}
