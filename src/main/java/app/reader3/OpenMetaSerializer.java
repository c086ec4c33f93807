/*
 * Reads and writes OpenMeta through kotlinx.serialization using a four-element descriptor built
 * once in the static block, with format, cfi, fraction and settings at indices 0 to 3. serialize
 * writes the elements in index order. deserialize loops over whatever indices the decoder reports
 * and records each one in a seen bitmask. It then passes that mask to the OpenMeta constructor,
 * which rejects any input lacking one of the four.
 */
package app.reader3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OpenMetaSerializer implements e6.y_2 {
    public static final OpenMetaSerializer INSTANCE = new OpenMetaSerializer();

    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private OpenMetaSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Array order must match element indices 0 to 3; cfi and fraction use the same element
        // serializers as serialize and deserialize.
        final KSerializer[] result = new KSerializer[]{
                e6.g0_2.a,
                C6.a.z(e6.g0_2.a),
                C6.a.z(e6.q_2.a),
                ReaderSettingsSerializer.INSTANCE};
        return result;
    }

    @Override
    public OpenMeta deserialize(final Decoder decoder) {
        F5.k_2.f(decoder, "decoder");

        final SerialDescriptor descriptor = OpenMetaSerializer.descriptor;

        final d6.a beginStructure = (d6.a) decoder.beginStructure(descriptor);

        boolean loop = true;
        int index;
        int seen = 0;
        String format = null;
        String cfi = null;
        Double fraction = null;
        ReaderSettings settings = null;

        // Each recognised index stores its value and ORs its bit into seen (index 0 gives 1, 1
        // gives 2, 2 gives 4, 3 gives 8). Index -1 ends the loop, and any other index throws
        // a6.f_2. Input carrying only format and settings yields seen = 9.
        while (loop) {
            index = beginStructure.m(descriptor);

            if (index != -1) {
                int n;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new a6.f_2(index);
                            }
                            n = 8;
                            settings = (ReaderSettings) beginStructure.u(descriptor, 3, ReaderSettingsSerializer.INSTANCE, settings);
                        } else {
                            n = 4;
                            fraction = (Double) beginStructure.p(descriptor, 2, e6.q_2.a, fraction);
                        }
                    } else {
                        n = 2;
                        cfi = (String) beginStructure.p(descriptor, 1, e6.g0_2.a, cfi);
                    }
                } else {
                    n = 1;
                    format = beginStructure.h(descriptor, 0);
                }

                seen |= n;
            } else {
                loop = false;
            }
        }

        // The structure is closed before OpenMeta is built, so a missing field is reported only
        // after all input has been read.
        beginStructure.b(descriptor);
        return new OpenMeta(seen, format, cfi, fraction, settings);
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        serialize(encoder, (OpenMeta) value);
    }

    public void serialize(final Encoder encoder, final OpenMeta value) {
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(value, "value");

        final SerialDescriptor descriptor = OpenMetaSerializer.descriptor;

        final d6.b_2 beginStructure = (d6.b_2) encoder.beginStructure(descriptor);

        beginStructure.C(descriptor, 0, value.format);
        beginStructure.D(descriptor, 1, e6.g0_2.a, value.cfi);
        beginStructure.D(descriptor, 2, e6.q_2.a, value.fraction);
        beginStructure.j(descriptor, 3, ReaderSettingsSerializer.INSTANCE, value.settings);
        beginStructure.b(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return app.codec.T_2.b;
    }

    static {
        // Runs after INSTANCE is assigned because static initializers run in textual order; moving
        // this block above the INSTANCE field would pass null here. Element names are listed in
        // the order of indices 0 to 3 used by serialize and deserialize.
        final app.codec.V_2 generatedDescriptor = new app.codec.V_2(
                "com.galrovel.feature.reader.OpenMeta", OpenMetaSerializer.INSTANCE, 4);
        generatedDescriptor.m("format", false);
        generatedDescriptor.m("cfi", false);
        generatedDescriptor.m("fraction", false);
        generatedDescriptor.m("settings", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }
}
