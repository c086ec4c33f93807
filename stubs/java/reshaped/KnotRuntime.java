/*
 * Compose runtime and Kotlin members that R8 reshaped in the merged UI classes (the knot): the
 * merged runtime facade Y.d_2 (mutableStateOf with the policy R8 typed as its merged singleton
 * class, rememberUpdatedState and DisposableEffect with their changed flags dropped, the
 * composition's coroutine scope with its empty context folded in) and the structural-equality
 * policy made a static field. Each hands on to the real library.
 */
package reshaped;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KnotRuntime {
    private KnotRuntime() {
    }

    /** structuralEqualityPolicy(), a static field of R8's merged singleton class. */
    public static Object structural() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    /** mutableStateOf(value, policy), the policy typed as the merged singleton class. */
    public static MutableState mutableStateOf(Object value, Object policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy);
    }

    /** rememberUpdatedState(value) with its changed flags dropped. */
    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** DisposableEffect(key, effect) with its changed flags dropped. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) with its changed flags dropped. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** rememberCoroutineScope()'s scope: the composition's, with the empty context folded in. */
    public static CoroutineScope coroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
