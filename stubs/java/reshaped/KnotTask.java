/*
 * Library members that R8 reshaped in the knot's merged lambda classes of app/reader (TaskRunner,
 * DelegatingPairInvoker, ...) and app/settings/ActionCallback: each hands on to the real library.
 */
package reshaped;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.jvm.functions.Function1;

public final class KnotTask {
    private KnotTask() {
    }

    /**
     * Coil's private AsyncImage(state, contentDescription, modifier, transform, ...) as R8 left it: the
     * dropped onState, alpha, colorFilter, filterQuality and clipToBounds take their defaults (none, 1,
     * none, Low, true); the changed words R8 computed for its own arity are not passed on.
     */
    public static void asyncImage(AsyncImageState state, String contentDescription, Modifier modifier, Function1 transform,
            Alignment alignment, ContentScale contentScale, Composer composer, int changed, int changed1) {
        KnotMaterial.call(KnotMaterial.method(AsyncImageKt.class, "AsyncImage-76YX9Dk", 14, 0, AsyncImageState.class), state,
                contentDescription, modifier, transform, null, alignment, contentScale, 1f, null, 1, true, composer, 0, 0);
    }
}
