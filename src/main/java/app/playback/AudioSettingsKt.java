/*
 * Holds the audio settings DataStore and speed helpers. The store named audio_settings is set up
 * once in the static block and fetched per Context through its property entry. formatSpeed rounds,
 * clamps and labels a speed.
 */
package app.playback;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public abstract class AudioSettingsKt {
    public static final N5.e_2[] audioDataStoreProperties;
    public static final List speedOptions;
    public static final F1.b_2 audioDataStore;

    static {
        H5.p_2 property = new H5.p_2(AudioSettingsKt.class, "audioDataStore", "getAudioDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        H5.x_2.a.getClass();
        audioDataStoreProperties = new N5.e_2[]{property};
        // Offered speeds run from 0.75 to 2.0, all inside the 0.5 to 3.0 coerce range.
        speedOptions = t5.n_2.C(new Float[]{Float.valueOf(0.75f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f)});
        audioDataStore = y3.D_2.B("audio_settings");
    }

    public static final C1.h_2 getAudioDataStore2(Context context) {
        // Uses the single registered property, so audioDataStoreProperties must keep its entry at
        // index 0.
        return (C1.h_2) audioDataStore.a(context, audioDataStoreProperties[0]);
    }

    public static final float coerceSpeed(float f) {
        return v3.b_2.x(f, 0.5f, 3.0f);
    }

    public static final String formatSpeed(float f) {
        // Round to the nearest 0.05 before clamping and trimming trailing zeros.
        float speed = coerceSpeed(Math.round(f * 20.0f) / 20.0f);
        // Whole speeds print with no decimals; others are formatted to two places and then
        // trimmed. For example, 1.23 rounds to 25/20 = 1.25 and gives 1.25x, 1.5 prints 1.50 and
        // becomes 1.5x, and 2.0 gives 2x.
        String text = speed % 1.0f == 0.0f ? String.valueOf((int) speed) : P5.j_2.x0(P5.j_2.x0(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)), '0'), '.');
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append('x');
        return sb.toString();
    }
}
