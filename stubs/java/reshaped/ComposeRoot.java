/*
 * Compose and navigation members that R8 reshaped in the root's code (MainActivity, the root
 * content and its graphs): their calls with the defaults folded in or parameters dropped, handed
 * on to the real libraries.
 */
package reshaped;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class ComposeRoot {
    private ComposeRoot() {
    }

    /** NavGraphBuilder.composable(route, arguments, content) with no deep links or transitions. */
    public static void composable(NavGraphBuilder builder, String route, List arguments, Function4 content, int defaults) {
        NavGraphBuilderKt.composable(builder, route, arguments == null ? Collections.emptyList() : arguments, Collections.emptyList(),
                null, null, null, null, null, content);
    }

    /** NavController.navigate(route) with the options and extras left at their defaults. */
    public static void navigate(NavController controller, String route, NavOptions options, int defaults) {
        controller.navigate(route, (defaults & 2) != 0 ? null : options, null);
    }

    /** The read R8 left of NavGraph's companion: nothing to read. */
    public static int initMarker() {
        return 0;
    }
}
