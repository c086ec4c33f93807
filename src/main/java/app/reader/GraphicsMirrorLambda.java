/*
 * Applies an optional horizontal mirror to a graphics layer scope. The mirrored flag captured at
 * construction picks the value, and both variants run the same body.
 */
package app.reader;

import r0.M_2;

public final class GraphicsMirrorLambda implements G5.c_2 {
    public final int variant;
    public final boolean mirrored;

    public GraphicsMirrorLambda(int variant, boolean mirrored) {
        this.variant = variant;
        this.mirrored = mirrored;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.variant;
        boolean z = this.mirrored;
        M_2 layerScope = (M_2) obj;
        // A horizontal scale of -1 mirrors the layer.
        switch (i) {
            case 0:
                H5.k_2.f(layerScope, "$this$graphicsLayer");
                // True passes -1.0f; false passes 1.0f, which leaves the layer as drawn.
                layerScope.g(z ? -1.0f : 1.0f);
                return s5.z_2.a;
            default:
                H5.k_2.f(layerScope, "$this$graphicsLayer");
                layerScope.g(z ? -1.0f : 1.0f);
                return s5.z_2.a;
        }
    }
}
