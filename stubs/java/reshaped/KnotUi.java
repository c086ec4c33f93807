/*
 * Stand-ins for Compose UI, layout, graphics and text members that the knot's screens call in a
 * reshaped form: companion getters R8 made static fields (Alignment, ContentScale, FontWeight),
 * factories with their defaults mask (PaddingValues, aspectRatio) and members given their
 * arguments in another order (Color.copy with the alpha first). Members whose JVM names carry a
 * '-' (inline-class parameters) are called through reflection.
 */
package reshaped;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;

public final class KnotUi {
    private KnotUi() {
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            return owner.getMethod(name, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Alignment, ContentScale, FontWeight: companion getters made static fields ----------------

    public static Alignment bottomCenter() {
        return Alignment.Companion.getBottomCenter();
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

    // ---- graphics --------------------------------------------------------------------------------

    /** Color.copy(alpha = alpha) with the alpha first. */
    public static long withAlpha(float alpha, long color) {
        return (Long) call(Color.class, "copy-wmQWz5c", new Class<?>[] {long.class, float.class, float.class, float.class, float.class},
                color, alpha, call(Color.class, "getRed-impl", new Class<?>[] {long.class}, color),
                call(Color.class, "getGreen-impl", new Class<?>[] {long.class}, color),
                call(Color.class, "getBlue-impl", new Class<?>[] {long.class}, color));
    }
}
