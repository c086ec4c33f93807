/*
 * Stand-ins for library members R8 reshaped in the library, author, series and search view models:
 * kotlinx-coroutines' SharingStarted.WhileSubscribed with its arguments folded in (the view models
 * give only the defaults mask; the stop timeout is taken as 5 s, the replay never expires), and
 * paging's PagingConfig constructor with its defaults mask (U.N0_2(a, b, mask)): mask 50 leaves out
 * the prefetch distance, maximum size and jump threshold, so a is the page size and b the initial
 * load size, with placeholders off; mask 58 also leaves out the initial load size, so b is the
 * placeholders flag. And NavController.navigate(route, builder) with its arguments in the other order
 * (BookClickHandler's navigateWith).
 */
package reshaped;

import androidx.navigation.NavController;
import androidx.paging.PagingConfig;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharingStarted;

public final class ComposeLibrary {
    private ComposeLibrary() {
    }

    /** SharingStarted.WhileSubscribed(5000) as the i0_2.a(mask) call gives it. */
    public static SharingStarted whileSubscribed(int mask) {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }

    /** PagingConfig as U.N0_2(a, b, mask) gives it (see above). */
    public static PagingConfig pagingConfig(int a, int b, int mask) {
        if ((mask & 8) != 0) {
            return new PagingConfig(a, a, b != 0, a * 3, Integer.MAX_VALUE, Integer.MIN_VALUE);
        }
        return new PagingConfig(a, a, false, b, Integer.MAX_VALUE, Integer.MIN_VALUE);
    }

    /** NavController.navigate(route, builder), called as navigateWith(builder, route). */
    @SuppressWarnings("unchecked")
    public static void navigate(NavController controller, Function1 builder, String route) {
        controller.navigate(route, builder);
    }
}
