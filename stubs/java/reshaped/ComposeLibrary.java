/*
 * Stand-ins for library members R8 reshaped in the library, author, series and search view models:
 * kotlinx-coroutines' SharingStarted.WhileSubscribed with its arguments folded in (the view models
 * give only the defaults mask; the stop timeout is taken as 5 s, the replay never expires), and
 * paging's PagingConfig constructor with its defaults mask (U.N0_2(a, b, mask)): mask 50 leaves out
 * the prefetch distance, maximum size and jump threshold, so a is the page size and b the initial
 * load size, with placeholders off; mask 58 also leaves out the initial load size, so b is the
 * placeholders flag. And launch with its defaults mask (Q5.C_2.u, in ViewModeSwitcher).
 */
package reshaped;

import androidx.paging.PagingConfig;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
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

    /** launch(scope, context, start, block) with the defaults of the mask's bits (1: context, 2: start). */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
