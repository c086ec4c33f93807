/*
 * Stands in for the Compose drawing call R8 reshaped in the statistics' bar chart
 * (app.dashboard.BarChartDrawer): DrawScope.drawRoundRect(color, topLeft, size, cornerRadius)
 * with the dropped alpha, colour filter and blend mode left to their defaults, as the mask says.
 * The real member's JVM name carries a '-' (inline-class parameters), so it is called through
 * reflection.
 */
package reshaped;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ComposeStats {
    private static Method drawRoundRect;

    private ComposeStats() {
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with its defaults mask (t0.d_2.L). */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int defaults) {
        try {
            if (drawRoundRect == null) {
                drawRoundRect = DrawScope.class.getMethod("drawRoundRect-u-Aw5IA$default", DrawScope.class, long.class, long.class,
                        long.class, long.class, DrawStyle.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class,
                        int.class, Object.class);
            }
            drawRoundRect.invoke(null, scope, color, topLeft, size, cornerRadius, style, 0f, null, 0, defaults, null);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
