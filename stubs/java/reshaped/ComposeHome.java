/*
 * Stand-ins for library members the home content calls in a reshaped form: Compose's
 * verticalScroll and rememberScrollState (merged by R8 into libraryscreen.LibraryUtils as
 * addScrollState and rememberScrollState, with their defaults folded in), Alignment.Center and TopStart
 * (companion getters made static fields), Kotlin's drop(1), and for ChipRowLayout widthIn with its
 * defaults mask (its JVM name carries a '-', so it is called through reflection).
 */
package reshaped;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ComposeHome {
    private ComposeHome() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static Alignment topStart() {
        return Alignment.Companion.getTopStart();
    }

    public static Alignment center() {
        return Alignment.Companion.getCenter();
    }

    /** widthIn(min, max) with its defaults mask (bit 0: min unspecified, bit 1: max unspecified). */
    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        try {
            return (Modifier) androidx.compose.foundation.layout.SizeKt.class
                    .getMethod("widthIn-VpY3zN4", Modifier.class, float.class, float.class)
                    .invoke(null, modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List withoutFirst(List list) {
        return CollectionsKt.drop(list, 1);
    }
}
