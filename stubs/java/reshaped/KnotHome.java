/*
 * Stand-ins for Compose members R8 reshaped in the home part's merged classes (app/ui/home,
 * FilterChipsSection's highlight swatches): the border element whose constructor is private (the
 * code builds it as Modifier.border inlines it), the brush of a BorderStroke read as the solid
 * colour the code types it as, and Color.Transparent; a stored file path as the File that R8's
 * merged helper G3.f_2.D gives (DetailSlots' download rows: the cover's Uri).
 */
package reshaped;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import java.io.File;
import java.lang.reflect.Constructor;

public final class KnotHome {
    private KnotHome() {
    }

    /** new BorderModifierNodeElement(width, brush, shape), as Modifier.border(width, brush, shape) builds it. */
    public static Modifier borderElement(float width, ComposeContent.Fill brush, Shape shape) {
        try {
            Constructor<BorderModifierNodeElement> c = BorderModifierNodeElement.class.getDeclaredConstructor(float.class, Brush.class, Shape.class);
            c.setAccessible(true);
            return c.newInstance(width, brush.brush, shape);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** BorderStroke.brush, a solid colour where the stroke was built from one. */
    public static ComposeContent.Fill strokeFill(BorderStroke stroke) {
        try {
            return new ComposeContent.Fill((Long) SolidColor.class.getMethod("getValue-0d7_KjU").invoke((SolidColor) stroke.getBrush()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Color.Transparent (all bits clear). */
    public static long transparent() {
        return 0L;
    }

    /** A stored path as its file. */
    public static File file(String path) {
        return new File(path);
    }
}
