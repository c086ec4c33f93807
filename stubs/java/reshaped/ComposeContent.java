/*
 * Library members, Compose's and Kotlin's, that R8 reshaped in the merged composable-lambda class
 * app/ui/home/ComposeContentLambda: composables and resource reads called with dropped parameters,
 * companion getters made static fields, the vector-icon builder's constructors with their defaults
 * folded in, and Kotlin's takeLast with its arguments reordered. Each hands on to the real library.
 * Members whose JVM names carry a '-' (inline-class parameters) are called through reflection.
 */
package reshaped;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComposeContent {
    private ComposeContent() {
    }

    /**
     * A checked exception thrown by the library member reaches the caller wrapped in
     * IllegalStateException, where a direct call would throw it as it is; runtime exceptions and
     * errors pass through unchanged.
     */
    static Object call(Method m, Object receiver, Object... args) {
        try {
            return m.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error err) throw err;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Method method(Class<?> owner, String name, Class<?>... params) {
        try {
            return owner.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- composer, theme and resources -----------------------------------------------------------

    public static boolean isSystemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** LaunchedEffect(key, block), its key last. */
    public static void effect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static FontWeight semiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static Modifier.Companion modifierRoot() {
        return Modifier.Companion;
    }

    // ---- layout ----------------------------------------------------------------------------------

    public static Arrangement.HorizontalOrVertical spaceBetween() {
        return Arrangement.INSTANCE.getSpaceBetween();
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return (Arrangement.HorizontalOrVertical) call(method(Arrangement.class, "spacedBy-0680j_4", float.class), Arrangement.INSTANCE, space);
    }

    public static Alignment.Vertical top() {
        return Alignment.Companion.getTop();
    }

    // ---- material composables --------------------------------------------------------------------

    /** LinearProgressIndicator(progress, ...) with its defaults mask dropped: every style is its default. */
    public static void progress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        Method m = null;
        for (Method candidate : ProgressIndicatorKt.class.getMethods()) {
            Class<?>[] p = candidate.getParameterTypes();
            if (candidate.getName().startsWith("LinearProgressIndicator-") && p.length == 10 && p[0] == Function0.class && p[5] == float.class) {
                m = candidate;
            }
        }
        // Mask 0x7c sets bits 2 to 6, which in LinearProgressIndicator's parameter order are
        // color, trackColor, strokeCap, gapSize and drawStopIndicator, so the values given for
        // them here are ignored and the library's defaults used; only progress and modifier take
        // effect.
        call(m, null, progress, modifier == null ? Modifier.Companion : modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                composer, changed, 0x7c);
    }

    /** A selectable option with a label: FilterChip(selected, onClick, label), every style its default. */
    public static void toggle(int changed, long a, long b, Function0 onClick, Composer composer, Object label, Modifier modifier,
            boolean selected, boolean enabled) {
        // Mask 0xff8 sets bits 3 to 11, so FilterChip also treats modifier and enabled as
        // defaults: the modifier passed here is ignored, and so is enabled, which is given as true
        // in any case, unlike a direct FilterChip call; a and b are not used.
        ChipKt.FilterChip(selected, onClick, (Function2) label, modifier == null ? Modifier.Companion : modifier, true, null, null, null,
                null, null, null, null, composer, 0, 0, 0xff8);
    }

    // ---- vector icons ----------------------------------------------------------------------------

    public static long black() {
        return (Long) call(method(Color.Companion.class, "getBlack-0d7_KjU"), Color.Companion);
    }

    /** ImageVector.Builder, whose constructor takes Dp and Color values (inline classes) and a defaults mask. */
    public static final class Vector {
        final ImageVector.Builder builder;

        public Vector(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
                boolean autoMirror, int defaults) {
            try {
                Constructor<ImageVector.Builder> c = ImageVector.Builder.class.getConstructor(String.class, float.class, float.class,
                        float.class, float.class, long.class, int.class, boolean.class, int.class, DefaultConstructorMarker.class);
                builder = c.newInstance(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public ImageVector build() {
            return builder.build();
        }
    }

    /** SolidColor(color), a constructor taking a Color (an inline class). */
    public static final class Fill {
        final SolidColor brush;

        public Fill(long color) {
            try {
                brush = SolidColor.class.getConstructor(long.class, DefaultConstructorMarker.class).newInstance(color, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** ImageVector.Builder.path(fill = ...) as the icons call it: one filled path, every stroke setting its default. */
    public static void addPath(Vector vector, List nodes, int fillType, Fill fill) {
        call(method(ImageVector.Builder.class, "addPath-oIyEayM", List.class, int.class, String.class, Brush.class, float.class, Brush.class,
                float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class),
                vector.builder, nodes, fillType, "", fill.brush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0.0F, 1.0F, 0.0F);
    }

    /** PathBuilder, made with a capacity the real one does not take. */
    public static final class Path {
        final PathBuilder builder = new PathBuilder();

        public Path(int capacity) {
        }

        public List getNodes() {
            return builder.getNodes();
        }

        public Path moveTo(float x, float y) { builder.moveTo(x, y); return this; }
        public Path lineTo(float x, float y) { builder.lineTo(x, y); return this; }
        public Path lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
        public Path horizontalLineTo(float x) { builder.horizontalLineTo(x); return this; }
        public Path horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); return this; }
        public Path verticalLineTo(float y) { builder.verticalLineTo(y); return this; }
        public Path verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); return this; }
        public Path curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
        public Path curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
            return this;
        }
        public Path reflectiveCurveTo(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); return this; }
        public Path reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
            builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
            return this;
        }
        public Path close() { builder.close(); return this; }
    }

    /** Color.White, the readers' fixed toolbar tint (the comic reader's title names it white). */
    public static long white() {
        return (Long) call(method(Color.Companion.class, "getWhite-0d7_KjU"), Color.Companion);
    }

    // Material icons, getters of Icons.Filled that R8 merged into other classes as static methods
    public static ImageVector deleteIcon() { return androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE); }
    public static ImageVector backIcon() { return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE); }
    public static ImageVector searchIcon() { return androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE); }
    public static ImageVector clearIcon() { return androidx.compose.material.icons.filled.ClearKt.getClear(Icons.Filled.INSTANCE); }
    public static ImageVector removeIcon() { return androidx.compose.material.icons.filled.RemoveKt.getRemove(Icons.Filled.INSTANCE); }
    public static ImageVector addIcon() { return androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE); }
    public static ImageVector listIcon() { return androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE); }
    public static ImageVector bookmarkIcon() { return androidx.compose.material.icons.filled.BookmarkKt.getBookmark(Icons.Filled.INSTANCE); }

    // ---- Kotlin ----------------------------------------------------------------------------------

    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
