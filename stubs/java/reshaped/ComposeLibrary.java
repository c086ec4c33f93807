/*
 * Stand-ins for kotlinx-coroutines members R8 reshaped in the library, author, series and search
 * view models: SharingStarted.WhileSubscribed with its arguments folded in (the view models give only
 * the defaults mask; the stop timeout is taken as 5 s, the replay never expires).
 */
package reshaped;

import kotlinx.coroutines.flow.SharingStarted;

public final class ComposeLibrary {
    private ComposeLibrary() {
    }

    /** SharingStarted.WhileSubscribed(5000) as the i0_2.a(mask) call gives it. */
    public static SharingStarted whileSubscribed(int mask) {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
