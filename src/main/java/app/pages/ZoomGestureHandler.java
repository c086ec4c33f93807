package app.pages;

import app.reader2.AppScreens;

/**
 * The comic page's pinch and pan (its transformable state's onTransformation, given the zoom
 * factor, the pan and the rotation): the scale is kept between 1 and 5, the offset within what the
 * scaled page overhangs (AppScreens.clampOffset), and the reader is told whether the page is zoomed.
 * (Missing from the tree; written from its caller, AppScreens.ComicPage, in the manner of the
 * double tap's toggle in app.reader.ReaderEffects.)
 */
public final class ZoomGestureHandler implements E5.f_2 {
    public final Y.Z_2 scale;
    public final Y.W_2 offset;
    public final Y.W_2 contentSize;
    public final Y.W_2 zoomChange;

    public ZoomGestureHandler(Y.Z_2 scale, Y.W_2 offset, Y.W_2 contentSize, Y.W_2 zoomChange) {
        this.scale = scale;
        this.offset = offset;
        this.contentSize = contentSize;
        this.zoomChange = zoomChange;
    }

    @Override
    public final Object f(Object zoom, Object pan, Object rotation) {
        float newScale = Math.max(1.0F, Math.min(5.0F, this.scale.i() * ((Number) zoom).floatValue()));
        this.scale.k(newScale);
        long current = ((q0.c_2) this.offset.getValue()).a;
        long panned = ((q0.c_2) pan).a;
        long moved = app.reader2.B_2.e(q0.c_2.e(current) + q0.c_2.e(panned), q0.c_2.f(current) + q0.c_2.f(panned));
        this.offset.setValue(q0.c_2.box(AppScreens.clampOffset(this.contentSize, moved, newScale)));
        ((E5.c_2) this.zoomChange.getValue()).b(Boolean.valueOf(newScale > 1.02F));
        return q5.z_2.a;
    }
}
