/*
 * Compose runtime and Kotlin members that R8 reshaped in the merged UI classes (the knot): the
 * merged runtime facade Y.d_2 (mutableStateOf with the policy R8 typed as its merged singleton
 * class, rememberUpdatedState and DisposableEffect with their changed flags dropped, the
 * composition's coroutine scope with its empty context folded in) and the structural-equality
 * policy made a static field; Kotlin's text and collection functions called with their defaults
 * folded in or their defaults mask (contains, indexOf, split, joinToString) or reordered (getValue),
 * the rotate icon's cache field R8 moved to a merged class, and the main handler HandlerContext
 * keeps private; dropUnlessResumed with its lifecycle owner folded in. Each hands on to the real
 * library.
 */
package reshaped;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class KnotRuntime {
    /** The built Filled.RotateRight icon, cached in a static field R8 moved to a merged class. */
    public static ImageVector rotateIcon;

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

    /** contains(char) with ignoreCase folded in (false). */
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char, startIndex) with its defaults mask (ignoreCase false). */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** split(vararg delimiters) with ignoreCase and limit folded in. */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** joinToString(separator, prefix, postfix, transform) with its defaults mask; limit and truncated dropped. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** getValue(map, key), its arguments in the other order. */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** HandlerContext's private handler, which R8 exposed. */
    public static android.os.Handler handler(kotlinx.coroutines.android.HandlerContext context) {
        try {
            java.lang.reflect.Field f = context.getClass().getDeclaredField("handler");
            f.setAccessible(true);
            return (android.os.Handler) f.get(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** dropUnlessResumed(block) with the lifecycle owner's default folded in (LocalLifecycleOwner). */
    public static Function0 dropUnlessResumed(Function0 block, Composer composer) {
        return androidx.lifecycle.compose.DropUnlessLifecycleKt.dropUnlessResumed(null, block, composer, 0, 1);
    }
}
