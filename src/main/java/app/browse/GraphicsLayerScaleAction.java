/*
 * Writes three values derived from the stored scale into a graphics layer scope through its n, f
 * and i setters.
 */
package app.browse;

import q5.z_2;

import r0.M_2;

public final class GraphicsLayerScaleAction implements E5.c_2 {
    public final float scale;

    public GraphicsLayerScaleAction(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object b(Object obj) {
        M_2 layerScope = (M_2) obj;
        F5.k_2.f(layerScope, "$this$graphicsLayer");
        float scale = this.scale;
        // For scale 0.5, n receives d(w) times 0.24, f receives 5 and i receives 5; for scale 1
        // they are d(w) times 0.48, 10 and 4.
        layerScope.n(q0.f_2.d(layerScope.w) * (0.16f * scale) * 3.0f);
        layerScope.f(10.0f * scale);
        layerScope.i((3.0f - Math.abs(scale)) * 2.0f);
        return z_2.a;
    }
}
