/*
 * kotlinx.serialization serializer for OpenMeta, whose four elements are format, cfi, fraction and
 * settings at indices 0 to 3. deserialize reads elements in whatever order the decoder gives them
 * and records each one seen as a bit in mask; serialize always writes all four in index order.
 * Both use the one shared descriptor.
 */
package app.reader2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OpenMetaSerializer implements g6.y_2 {
    public static final OpenMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the builder takes the serializer
        // as an argument.
        OpenMetaSerializer openMetaSerializer = new OpenMetaSerializer();
        INSTANCE = openMetaSerializer;
        // The names added below fix the element indices by order, so they must match both read and
        // write methods and childSerializers.
        g6.V_2 builder = new g6.V_2("com.galrovel.feature.reader.OpenMeta", openMetaSerializer, 4);
        builder.m("format", false);
        builder.m("cfi", false);
        builder.m("fraction", false);
        builder.m("settings", false);
        descriptor = builder;
    }

    private OpenMetaSerializer() {
    }

    @Override
    public final OpenMeta deserialize(Decoder decoder) {
        H5.k_2.f(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        f6.a_2 composite = decoder.a(serialDescriptor);
        // Bits: format 1, cfi 2, fraction 4, settings 8; input with only format and settings gives
        // 9, leaving cfi and fraction null.
        int mask = 0;
        boolean reading = true;
        String format = null;
        String cfi = null;
        Double fraction = null;
        BookInfo settings = null;
        while (reading) {
            // Returns element indices until -1 ends the loop.
            int index = composite.n(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                format = composite.h(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                cfi = (String) composite.p(serialDescriptor, 1, g6.g0_2.a, cfi);
                mask |= 2;
            } else if (index == 2) {
                fraction = (Double) composite.p(serialDescriptor, 2, g6.q_2.a, fraction);
                mask |= 4;
            } else {
                // Any index outside 0 to 3 throws c6.f_2 with that index.
                if (index != 3) {
                    throw new c6.f_2(index);
                }
                // The earlier value is passed back in, so a settings element seen twice receives
                // the first result.
                settings = (BookInfo) composite.t(serialDescriptor, 3, BookInfoSerializer.INSTANCE, settings);
                mask |= 8;
            }
        }
        composite.b(serialDescriptor);
        // mask is passed on unchanged with the four values.
        return new OpenMeta(mask, format, cfi, fraction, settings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (OpenMeta) value);
    }

    public final void serialize(Encoder encoder, OpenMeta value) {
        H5.k_2.f(encoder, "encoder");
        H5.k_2.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        f6.b_2 composite = encoder.a(serialDescriptor);
        // Unlike reading, all four elements are written every time, cfi and fraction through the
        // same serializers as on reading.
        composite.B(serialDescriptor, 0, value.format);
        composite.C(serialDescriptor, 1, g6.g0_2.a, value.cfi);
        composite.C(serialDescriptor, 2, g6.q_2.a, value.fraction);
        composite.i(serialDescriptor, 3, BookInfoSerializer.INSTANCE, value.settings);
        composite.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return g6.T_2.b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        g6.g0_2 stringSerializer = g6.g0_2.a;
        // Order matches indices 0 to 3; cfi and fraction are wrapped with a.a_2.u, format and
        // settings are not.
        return new KSerializer[]{stringSerializer, a.a_2.u(stringSerializer), a.a_2.u(g6.q_2.a), BookInfoSerializer.INSTANCE};
    }
}
