/*
 * Library members that R8 reshaped in the EPUB reader's pieces of the knot (ReaderHelpers' bookmark
 * list, annotation bar and clip modifiers): composables called with a parameter R8 dropped or moved,
 * and a Kotlin collection call R8 specialised. Each hands on to the real library; members whose JVM
 * names Java cannot write are called through reflection, as in KnotMaterial.
 */
package reshaped;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.HttpUrl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KnotEpub {
    private KnotEpub() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) with the border R8 dropped (always defaulted). */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        KnotMaterial.call(KnotMaterial.method(SurfaceKt.class, "Surface-T9BRK9s", 11, 6, BorderStroke.class), modifier, shape, color,
                contentColor, tonalElevation, shadowElevation, null, (Function2) content, composer, changed, defaults | (1 << 6));
    }

    /** LazyColumn as R8 reordered it: reverseLayout after the arrangement, alignment and fling behaviour; userScrollEnabled dropped. */
    public static void lazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Function1 content, Composer composer, int changed,
            int defaults) {
        LazyDslKt.LazyColumn(modifier, (LazyListState) state, contentPadding, reverseLayout, (Arrangement.Vertical) verticalArrangement,
                (Alignment.Horizontal) horizontalAlignment, (FlingBehavior) flingBehavior, true, content, composer, changed,
                defaults | (1 << 7));
    }

    /** graphicsLayer with only the shape and clip that R8 kept as parameters (the layer's other values at their defaults). */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            Shape shape, boolean clip, int defaults) {
        return (Modifier) KnotMaterial.call(KnotMaterial.method(GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default", 20,
                14, RenderEffect.class), modifier, scaleX, scaleY, alpha, translationX, translationY, 0f, 0f, 0f, 0f, 0f, 0L, shape, clip,
                null, 0L, 0L, 0, defaults | 0x7E0 | (1 << 13) | (7 << 14), null);
    }

    /** The list without its first element (drop(1), which R8 specialised). */
    public static List dropFirst(Iterable list) {
        return CollectionsKt.drop(list, 1);
    }

    /** HttpUrl's query names and values (null without a query), the private field R8 exposed. */
    public static List queryNamesAndValues(HttpUrl url) {
        try {
            Field f = HttpUrl.class.getDeclaredField("queryNamesAndValues");
            f.setAccessible(true);
            return (List) f.get(url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HttpUrl's query text written from its names and values (the companion's internal helper). */
    public static void toQueryString(List namesAndValues, StringBuilder out) {
        HttpUrl.Companion.toQueryString$okhttp(namesAndValues, out);
    }

    /** Kotlin's Charsets.UTF_8, which R8 read as a static field. */
    public static Charset utf8() {
        return StandardCharsets.UTF_8;
    }

    /** The collection followed by the elements (Kotlin's plus, which the map cannot tell from plus(element)). */
    public static List plus(java.util.Collection first, Iterable elements) {
        return CollectionsKt.plus(first, elements);
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase), one of several overloads. */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** Kotlin's String.removePrefix(prefix), one of two overloads. */
    public static String removePrefix(String s, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }
}
