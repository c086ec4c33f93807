/*
 * Draws a bar chart across the canvas width, one equal-width bar per value with a gap scaled by
 * scope.B between bars. Every bar's bottom sits at maxHeight. Positive values scale against
 * maxValue up to maxHeight, with a minimum height, and use highlightColor. Zero or negative values
 * draw a short stub in barColor. Each bar has rounded corners.
 */
package app.dashboard;

import app.reader2.B_2;
import app.reader2.w_2;

import q5.z_2;

import java.util.ArrayList;

public final class BarChartDrawer implements E5.c_2 {
    public final ArrayList values;
    public final long maxValue;
    public final long barColor;
    public final long highlightColor;

    public BarChartDrawer(ArrayList values, long maxValue, long barColor, long highlightColor) {
        this.values = values;
        this.maxValue = maxValue;
        this.barColor = barColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object b(Object drawScope) {
        t0.d_2 scope = (t0.d_2) drawScope;
        F5.k_2.f(scope, "$this$Canvas");
        float gap = 3;
        float gapPx = scope.B(gap);
        float canvasWidth = q0.f_2.d(scope.d());
        ArrayList items = this.values;
        // The width left after n-1 gaps is split evenly. For example, 300 px with 10 values and
        // gapPx 3 gives (300 - 27) / 10 = 27.3 px per bar. With no values the loop never runs, so
        // this result is unused.
        float barWidth = (canvasWidth - (items.size() - 1) * gapPx) / items.size();
        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            // index can only turn negative through int overflow, in which case r5.m.E() is called
            // and null is thrown.
            if (index < 0) {
                r5.m.E();
                throw null;
            }
            long value = ((Number) item).longValue();
            float barHeight;
            // Empty entries get a stub bar; others scale to the maximum with a minimum height
            if (value <= 0L) {
                barHeight = scope.B(gap);
            } else {
                float maxHeight = q0.f_2.b(scope.d());
                // For example, value 30 with maxValue 120 on a 200 px extent gives 50 px, and a
                // result below scope.B(6) is raised to that minimum.
                barHeight = (float) value / maxValue * maxHeight;
                float minHeight = scope.B(6);
                if (barHeight < minHeight) {
                    barHeight = minHeight;
                }
            }
            long color = value <= 0L ? barColor : highlightColor;
            // x steps by one bar plus one gap for each index, and y is maxHeight minus barHeight,
            // so bar bottoms line up.
            long offset = B_2.e((barWidth + gapPx) * index, q0.f_2.b(scope.d()) - barHeight);
            long size = l.c_2.c(barWidth, barHeight);
            float cornerRadius = scope.B(2);
            t0.d_2.L(scope, color, offset, size, w_2.c(cornerRadius, cornerRadius), null, 240);
            index = nextIndex;
        }
        return z_2.a;
    }
}
