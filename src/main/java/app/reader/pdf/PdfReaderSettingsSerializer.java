/*
 * Reads and writes ViewerSettings in kotlinx.serialization through one descriptor with five
 * optional elements: scrollMode, spread, zoomMode, customScale and rotation, at indices 0 to 4.
 * The descriptor is built once in the static block and shared by both directions. When reading,
 * each index that appears sets one bit in a mask that is passed to the ViewerSettings constructor.
 * When writing, elements that still hold their default are left out.
 */
package app.reader.pdf;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PdfReaderSettingsSerializer implements g6.y_2 {
    public static final PdfReaderSettingsSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        PdfReaderSettingsSerializer pdfReaderSettingsSerializer = new PdfReaderSettingsSerializer();
        INSTANCE = pdfReaderSettingsSerializer;
        $stable = 8;
        // Element indices follow the order of the m calls below. These must match the index checks
        // in deserialize and the order of childSerializers. The true flag marks every element
        // optional, which lets any element be missing from the input.
        g6.V_2 pluginDescriptor = new g6.V_2("com.galrovel.feature.reader.pdf.PdfReaderSettings", pdfReaderSettingsSerializer, 5);
        pluginDescriptor.m("scrollMode", true);
        pluginDescriptor.m("spread", true);
        pluginDescriptor.m("zoomMode", true);
        pluginDescriptor.m("customScale", true);
        pluginDescriptor.m("rotation", true);
        descriptor = pluginDescriptor;
    }

    private PdfReaderSettingsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = ViewerSettings.childSerializers;
        // Array positions must match descriptor indices: the three mode elements use
        // ViewerSettings' own serializers, while customScale and rotation use g6.q_2.a and
        // g6.D_2.a.
        return new KSerializer[]{childSerializers[0], childSerializers[1], childSerializers[2], g6.q_2.a, g6.D_2.a};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return g6.T_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ViewerSettings deserialize(Decoder decoder) {
        H5.k_2.f(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        f6.a_2 composite = decoder.a(serialDescriptor);
        KSerializer[] childSerializers = ViewerSettings.childSerializers;
        ScrollMode scrollMode = null;
        boolean decoding = true;
        // Bit n is set when element n is read; for example, input with only spread and rotation
        // gives 2 | 16 = 18.
        int seenMask = 0;
        int rotation = 0;
        ZoomMode zoomMode = null;
        SpreadMode spreadMode = null;
        double customScale = 0.0d;
        while (decoding) {
            int index = composite.n(serialDescriptor);
            // An index of -1 means there are no more elements, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    scrollMode = (ScrollMode) composite.t(serialDescriptor, 0, childSerializers[0], scrollMode);
                    seenMask |= 1;
                } else if (index == 1) {
                    spreadMode = (SpreadMode) composite.t(serialDescriptor, 1, childSerializers[1], spreadMode);
                    seenMask |= 2;
                } else if (index == 2) {
                    zoomMode = (ZoomMode) composite.t(serialDescriptor, 2, childSerializers[2], zoomMode);
                    seenMask |= 4;
                } else if (index == 3) {
                    customScale = composite.r(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    if (index != 4) {
                        // An index outside 0 to 4 throws instead of being skipped.
                        throw new c6.f_2(index);
                    }
                    rotation = composite.v(serialDescriptor, 4);
                    seenMask |= 16;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed only after the loop has read every element.
        composite.b(serialDescriptor);
        // Fields that were never read keep null, 0.0 or 0 here; the mask tells the constructor
        // which values were actually present.
        return new ViewerSettings(seenMask, scrollMode, spreadMode, zoomMode, customScale, rotation);
    }

    public final void serialize(Encoder encoder, ViewerSettings viewerSettings) {
        H5.k_2.f(encoder, "encoder");
        H5.k_2.f(viewerSettings, "value");
        SerialDescriptor serialDescriptor = descriptor;
        f6.b_2 composite = encoder.a(serialDescriptor);
        PdfReaderSettingsCompanion pdfReaderSettingsCompanion = ViewerSettings.Companion;
        KSerializer[] childSerializers = ViewerSettings.childSerializers;
        // fields still at their default value are skipped unless the format asks for defaults
        if (composite.y(serialDescriptor) || viewerSettings.scrollMode != ScrollMode.CONTINUOUS) {
            composite.i(serialDescriptor, 0, childSerializers[0], viewerSettings.scrollMode);
        }
        if (composite.y(serialDescriptor) || viewerSettings.spread != SpreadMode.NONE) {
            composite.i(serialDescriptor, 1, childSerializers[1], viewerSettings.spread);
        }
        if (composite.y(serialDescriptor) || viewerSettings.zoomMode != ZoomMode.FIT_WIDTH) {
            composite.i(serialDescriptor, 2, childSerializers[2], viewerSettings.zoomMode);
        }
        if (composite.y(serialDescriptor) || Double.compare(viewerSettings.customScale, 1.0d) != 0) {
            composite.t(serialDescriptor, 3, viewerSettings.customScale);
        }
        if (composite.y(serialDescriptor) || viewerSettings.rotation != 0) {
            composite.p(4, viewerSettings.rotation, serialDescriptor);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (ViewerSettings) obj);
    }
}
