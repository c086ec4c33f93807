/*
 * Stand-ins for Compose UI, layout, graphics and text members that the knot's screens call in a
 * reshaped form: companion getters R8 made static fields (Alignment, ContentScale, FontWeight),
 * factories with their defaults mask (PaddingValues, aspectRatio) and members given their
 * arguments in another order (Color.copy with the alpha first), constructors taking inline-class
 * values (SpanStyle, FontStyle), and private library fields R8 exposed to the code it inlined (the
 * focus owner's and focus invalidation's, BoxWithConstraints' density, AnnotatedString.Builder's
 * text). Members whose JVM names carry a '-' (inline-class parameters), and private ones, are
 * reached through reflection.
 */
package reshaped;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Placeable;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KnotUi {
    private KnotUi() {
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        return ComposeContent.call(ComposeContent.method(owner, name, types), null, args);
    }

    // ---- Alignment, ContentScale, FontWeight: companion getters made static fields ----------------

    public static Alignment bottomCenter() {
        return Alignment.Companion.getBottomCenter();
    }

    public static Alignment centerStart() {
        return Alignment.Companion.getCenterStart();
    }

    public static ContentScale crop() {
        return ContentScale.Companion.getCrop();
    }

    public static ContentScale fit() {
        return ContentScale.Companion.getFit();
    }

    public static FontWeight normal() {
        return FontWeight.Companion.getNormal();
    }

    public static FontWeight medium() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight semiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static FontWeight bold() {
        return FontWeight.Companion.getBold();
    }

    // ---- layout ----------------------------------------------------------------------------------

    /** PaddingValues(start, top, end, bottom) with its defaults mask (bits 0-3: that side is 0). */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int defaults) {
        return (PaddingValues) call(PaddingKt.class, "PaddingValues-a9UjIt4", new Class<?>[] {float.class, float.class, float.class, float.class},
                (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** aspectRatio(ratio) with matchHeightConstraintsFirst left at its default. */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /** Modifier.then with the receiver first. */
    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** BoxWithConstraints with propagateMinConstraints and the defaults mask dropped (a null alignment is TopStart). */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, alignment == null ? 6 : 4);
    }

    /** BoxWithConstraints' scope's private density, which R8 exposed. */
    public static androidx.compose.ui.unit.Density scopeDensity(androidx.compose.foundation.layout.BoxWithConstraintsScope scope) {
        try {
            java.lang.reflect.Field f = scope.getClass().getDeclaredField("density");
            f.setAccessible(true);
            return (androidx.compose.ui.unit.Density) f.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AndroidComposeView's private onFetchFocusRect (the focus owner's focus-rect callback), through its accessor. */
    public static Object focusRect(android.view.View composeView) {
        try {
            return composeView.getClass().getMethod("access$onFetchFocusRect", composeView.getClass()).invoke(null, composeView);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- focus: FocusInvalidationManager's and FocusOwnerImpl's private fields, which R8 exposed ----------

    private static Object privateField(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Function0 invalidateOwnerFocusState(FocusInvalidationManager manager) {
        return (Function0) privateField(manager, "invalidateOwnerFocusState");
    }

    public static MutableScatterSet focusTargetNodes(FocusInvalidationManager manager) {
        return (MutableScatterSet) privateField(manager, "focusTargetNodes");
    }

    public static MutableScatterSet focusEventNodes(FocusInvalidationManager manager) {
        return (MutableScatterSet) privateField(manager, "focusEventNodes");
    }

    public static MutableScatterSet focusPropertiesNodes(FocusInvalidationManager manager) {
        return (MutableScatterSet) privateField(manager, "focusPropertiesNodes");
    }

    public static MutableScatterSet invalidatedFocusTargets(FocusInvalidationManager manager) {
        return (MutableScatterSet) privateField(manager, "focusTargetsWithInvalidatedFocusEvents");
    }

    public static Function0 clearFocusForOwner(FocusOwnerImpl owner) {
        return (Function0) privateField(owner, "onClearFocusForOwner");
    }

    /** An event node's focus state (always a FocusStateImpl), as the invalidation pass types it. */
    public static FocusStateImpl focusState(FocusEventModifierNode node) {
        return (FocusStateImpl) FocusEventModifierNodeKt.getFocusState(node);
    }

    // ---- Placeable.PlacementScope: the place calls with zIndex at 0 and an empty layer block, their defaults ----

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void placeWithLayer(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeWithLayer(placeable, x, y, 0f, (Function1) layer -> kotlin.Unit.INSTANCE);
    }

    // ---- text -----------------------------------------------------------------------------------

    public static TextDecoration underline() {
        return TextDecoration.Companion.getUnderline();
    }

    /** FontStyle(value), an inline class, as the Java code builds it (1 is Italic). */
    public static final class FontStyle {
        final Object style;

        public FontStyle(int value) {
            style = call(androidx.compose.ui.text.font.FontStyle.class, "box-impl", new Class<?>[] {int.class}, value);
        }
    }

    /**
     * SpanStyle with its defaults mask, as the Java code builds it: color, fontSize, fontWeight, fontStyle,
     * fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
     * localeList, background, textDecoration, shadow (platformStyle and drawStyle, which R8 dropped, at their
     * defaults).
     */
    public static final class Span {
        final SpanStyle style;

        public Span(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, Object fontSynthesis, Object fontFamily,
                String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
                long background, TextDecoration textDecoration, Object shadow, int defaults) {
            try {
                style = SpanStyle.class.getConstructor(long.class, long.class, FontWeight.class, androidx.compose.ui.text.font.FontStyle.class,
                        FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class,
                        LocaleList.class, long.class, TextDecoration.class, Shadow.class, PlatformSpanStyle.class, DrawStyle.class, int.class,
                        DefaultConstructorMarker.class).newInstance(color, fontSize, fontWeight, fontStyle == null ? null : fontStyle.style,
                        fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                        background, textDecoration, shadow, null, null, defaults | 0xC000, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** AnnotatedString.Builder.addStyle with the code's SpanStyle. */
    public static void addStyle(AnnotatedString.Builder builder, Span span, int start, int end) {
        builder.addStyle(span.style, start, end);
    }

    /** AnnotatedString.Builder's private text buffer, which R8 exposed. */
    public static StringBuilder builderText(AnnotatedString.Builder builder) {
        try {
            java.lang.reflect.Field f = AnnotatedString.Builder.class.getDeclaredField("text");
            f.setAccessible(true);
            return (StringBuilder) f.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AnnotatedString.Builder's private MutableRange, as pushStyle (which R8 inlined) builds it: the style from
     * start, its end and tag at their defaults (bit 2: end open, bit 3: no tag).
     */
    public static final class Range {
        final Object real;

        public Range(Object item, int start, int end, int defaults) {
            try {
                java.lang.reflect.Constructor<?> c = Class.forName("androidx.compose.ui.text.AnnotatedString$Builder$MutableRange")
                        .getConstructor(Object.class, int.class, int.class, String.class);
                c.setAccessible(true);
                real = c.newInstance(item instanceof Span ? ((Span) item).style : item, start,
                        (defaults & 4) != 0 ? Integer.MIN_VALUE : end, "");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One of the Builder's private range lists, taking the code's Range as the MutableRange it stands for. */
    public static final class RangeList extends java.util.ArrayList<Object> {
        private final java.util.List<Object> real;

        RangeList(java.util.List<Object> real) {
            this.real = real;
        }

        @Override
        public boolean add(Object range) {
            return real.add(range instanceof Range ? ((Range) range).real : range);
        }

        @Override
        public int size() {
            return real.size();
        }
    }

    public static RangeList styleStack(AnnotatedString.Builder builder) {
        return new RangeList((java.util.List<Object>) privateField(builder, "styleStack"));
    }

    public static RangeList spanStyles(AnnotatedString.Builder builder) {
        return new RangeList((java.util.List<Object>) privateField(builder, "spanStyles"));
    }

    // ---- graphics --------------------------------------------------------------------------------

    public static androidx.compose.ui.graphics.colorspace.ColorSpace srgb() {
        return androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb();
    }

    public static long white() {
        try {
            return (Long) Color.Companion.class.getMethod("getWhite-0d7_KjU").invoke(Color.Companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Color's $stable, which the Compose compiler reads for the stability of a Color argument: 0, stable. */
    public static int stable() {
        return 0;
    }

    /** Color.copy(alpha = alpha) with the alpha first. */
    public static long withAlpha(float alpha, long color) {
        return (Long) call(Color.class, "copy-wmQWz5c", new Class<?>[] {long.class, float.class, float.class, float.class, float.class},
                color, alpha, call(Color.class, "getRed-impl", new Class<?>[] {long.class}, color),
                call(Color.class, "getGreen-impl", new Class<?>[] {long.class}, color),
                call(Color.class, "getBlue-impl", new Class<?>[] {long.class}, color));
    }
}
