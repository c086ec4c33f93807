/*
 * Stand-ins for library members the home content calls in a reshaped form: Compose's
 * verticalScroll and rememberScrollState (merged by R8 into libraryscreen.LibraryUtils as
 * addScrollState and rememberScrollState, with their defaults folded in), Alignment.Center (a
 * companion getter made a static field) and Kotlin's drop(1).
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

    public static Alignment center() {
        return Alignment.Companion.getCenter();
    }

    public static List withoutFirst(List list) {
        return CollectionsKt.drop(list, 1);
    }
}
