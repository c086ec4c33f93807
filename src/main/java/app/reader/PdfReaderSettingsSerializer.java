/*
 * Reads and writes a five-field ViewerSettings value through kotlinx.serialization. The static
 * block builds one descriptor whose element order fixes the indexes that childSerializers,
 * deserialize and serialize all rely on. Decoding collects fields in any order plus a bitmask of
 * which ones were seen. Encoding skips a field that holds its default unless output.z reports
 * otherwise.
 */
package app.reader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Serializer for PdfReaderSettings; each field is optional and is written only when it differs from its default.
public final class PdfReaderSettingsSerializer implements e6.y_2 {
    public static final PdfReaderSettingsSerializer INSTANCE = new PdfReaderSettingsSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        // Each m call adds the next element index, so scrollMode is 0 and rotation is 4;
        // reordering these breaks the index switches below.
        app.codec.V_2 d = new app.codec.V_2(
                "com.galrovel.feature.reader.pdf.PdfReaderSettings", INSTANCE, 5);
        d.m("scrollMode", true);
        d.m("spread", true);
        d.m("zoomMode", true);
        d.m("customScale", true);
        d.m("rotation", true);
        descriptor = d;
        $stable = 8;
    }

    private PdfReaderSettingsSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        KSerializer<?>[] s = ViewerSettings.childSerializers;
        // Indexes 3 and 4 get the serializers for the double customScale and the int rotation,
        // matching the descriptor order.
        return new KSerializer[]{ s[0], s[1], s[2], e6.q_2.a, app.codec.D_2.a };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return app.codec.T_2.b;
    }

    @Override
    public ViewerSettings deserialize(Decoder decoder) {
        F5.k_2.f(decoder, "decoder");
        SerialDescriptor sd = descriptor;
        d6.a input = decoder.a(sd);
        // Bit 1<<index is set for each element read; for example, input holding only zoomMode and
        // rotation gives mask 4|16 = 20, which tells the constructor which fields came from input.
        int mask = 0, rotation = 0;
        LayoutMode scrollMode = null;
        PageParity spread = null;
        ZoomMode zoomMode = null;
        double customScale = 0.0;
        boolean running = true;
        while (running) {
            // The loop ends when m returns -1; an index outside 0..4 throws f_2 instead of being
            // ignored.
            int index = input.m(sd);
            switch (index) {
                case -1:  running = false; break;
                case 0:   scrollMode = (LayoutMode) input.u(sd, 0, ViewerSettings.childSerializers[0], scrollMode); mask |= 1;  break;
                case 1:   spread = (PageParity) input.u(sd, 1, ViewerSettings.childSerializers[1], spread);         mask |= 2;  break;
                case 2:   zoomMode = (ZoomMode) input.u(sd, 2, ViewerSettings.childSerializers[2], zoomMode);       mask |= 4;  break;
                case 3:   customScale = input.r(sd, 3);                                                              mask |= 8;  break;
                case 4:   rotation = input.w(sd, 4);                                                                 mask |= 16; break;
                default: throw new a6.f_2(index);
            }
        }
        input.b(sd);
        return new ViewerSettings(mask, scrollMode, spread, zoomMode, customScale, rotation);
    }

    public void serialize(Encoder encoder, ViewerSettings value) {
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(value, "value");
        SerialDescriptor sd = descriptor;
        d6.b_2 output = encoder.a(sd);
        SerializerHolder companion = ViewerSettings.Companion;
        // Defaults are CONTINUOUS, NONE, FIT_WIDTH, 1.0 and 0; for example, rotation 90 is written
        // while rotation 0 is left out unless z returns true.
        if (output.z(sd) || value.scrollMode != LayoutMode.CONTINUOUS)
            output.j(sd, 0, ViewerSettings.childSerializers[0], value.scrollMode);
        if (output.z(sd) || value.spread != PageParity.NONE)
            output.j(sd, 1, ViewerSettings.childSerializers[1], value.spread);
        if (output.z(sd) || value.zoomMode != ZoomMode.FIT_WIDTH)
            output.j(sd, 2, ViewerSettings.childSerializers[2], value.zoomMode);
        if (output.z(sd) || Double.compare(value.customScale, 1.0) != 0)
            output.v(sd, 3, value.customScale);
        if (output.z(sd) || value.rotation != 0)
            output.s(4, value.rotation, sd);
        output.b(sd);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ViewerSettings) value);
    }

    @Override
    public SerialDescriptor getDescriptor() { return descriptor; }
}
