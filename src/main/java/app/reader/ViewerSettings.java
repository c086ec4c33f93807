/*
 * The PDF reader's settings (serial name com.galrovel.feature.reader.pdf.PdfReaderSettings), missing
 * from the tree: the five optional elements of PdfReaderSettingsSerializer, defaulting to
 * CONTINUOUS, NONE, FIT_WIDTH, 1.0 and 0.
 */
package app.reader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

@kotlinx.serialization.Serializable
public final class ViewerSettings {
    public static final SerializerHolder Companion = new SerializerHolder();
    public static final KSerializer<?>[] childSerializers = {
            new EnumSerializer<>("com.galrovel.feature.reader.pdf.ScrollMode", LayoutMode.values()),
            new EnumSerializer<>("com.galrovel.feature.reader.pdf.SpreadMode", PageParity.values()),
            new EnumSerializer<>("com.galrovel.feature.reader.pdf.ZoomMode", ZoomMode.values()), null, null};
    public final LayoutMode scrollMode;
    public final PageParity spread;
    public final ZoomMode zoomMode;
    public final double customScale;
    public final int rotation;

    public ViewerSettings(LayoutMode scrollMode, PageParity spread, ZoomMode zoomMode, double customScale, int rotation) {
        this.scrollMode = scrollMode;
        this.spread = spread;
        this.zoomMode = zoomMode;
        this.customScale = customScale;
        this.rotation = rotation;
    }

    public ViewerSettings() {
        this(LayoutMode.CONTINUOUS, PageParity.NONE, ZoomMode.FIT_WIDTH, 1.0, 0);
    }

    /** Used by deserialization: a field whose bit in {@code seen} is clear takes its default. */
    public ViewerSettings(int seen, LayoutMode scrollMode, PageParity spread, ZoomMode zoomMode, double customScale, int rotation) {
        this((seen & 1) == 0 ? LayoutMode.CONTINUOUS : scrollMode, (seen & 2) == 0 ? PageParity.NONE : spread,
                (seen & 4) == 0 ? ZoomMode.FIT_WIDTH : zoomMode, (seen & 8) == 0 ? 1.0 : customScale, (seen & 16) == 0 ? 0 : rotation);
    }

    /** A copy with the fields whose bit in {@code mask} is set kept and the others given. */
    public static ViewerSettings copy$default(ViewerSettings settings, LayoutMode scrollMode, PageParity spread, ZoomMode zoomMode, double customScale, int rotation, int mask) {
        return new ViewerSettings((mask & 1) != 0 ? settings.scrollMode : scrollMode, (mask & 2) != 0 ? settings.spread : spread,
                (mask & 4) != 0 ? settings.zoomMode : zoomMode, (mask & 8) != 0 ? settings.customScale : customScale, (mask & 16) != 0 ? settings.rotation : rotation);
    }

    /** A custom zoom of {@code scale}, kept between 0.5 and 4.0 (the sheet's stepper and a double tap go through here). */
    public ViewerSettings withZoom(double scale) {
        return new ViewerSettings(scrollMode, spread, ZoomMode.CUSTOM, Math.max(0.5, Math.min(4.0, scale)), rotation);
    }

    public ViewerSettings scaledBy(double factor) {
        return withZoom(customScale * factor);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewerSettings)) {
            return false;
        }
        ViewerSettings that = (ViewerSettings) other;
        return scrollMode == that.scrollMode && spread == that.spread && zoomMode == that.zoomMode
                && Double.compare(customScale, that.customScale) == 0 && rotation == that.rotation;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scrollMode, spread, zoomMode, customScale, rotation);
    }
}
