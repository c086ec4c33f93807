/*
 * Converts DownloadedFile values to and from a five-element structure with indices 0 to 4. The
 * static initializer builds the descriptor once, and every encode and decode call reads that same
 * descriptor. The index of each property must therefore agree across the descriptor, serialize,
 * deserialize and childSerializers. Decoding records which elements appeared in a bitmask and
 * passes it to DownloadedFile's mask constructor, which refuses input lacking id or localPath.
 */
package app.downloads;

import g6.T_2;
import g6.V_2;
import g6.g0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DownloadedFileSerializer implements g6.y_2 {
    public static final int $stable;
    public static final DownloadedFileSerializer INSTANCE = new DownloadedFileSerializer();
    private static final SerialDescriptor descriptor;

    private DownloadedFileSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return T_2.b;
    }

    static {
        // The registration order fixes the indices: id is 0, localPath is 1, filename is 2, format
        // is 3 and durationSeconds is 4. The true flags are on exactly the three properties that
        // serialize writes conditionally and that deserialize leaves null when absent.
        V_2 pluginGeneratedSerialDescriptor = new V_2("com.galrovel.feature.downloads.DownloadedFile", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("localPath", false);
        pluginGeneratedSerialDescriptor.m("filename", true);
        pluginGeneratedSerialDescriptor.m("format", true);
        pluginGeneratedSerialDescriptor.m("durationSeconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
        $stable = 8;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // This bridge casts before delegating, so a value that is not a DownloadedFile fails with
        // ClassCastException.
        serialize(encoder, (DownloadedFile) value);
    }

    public void serialize(Encoder encoder, DownloadedFile value) {
        H5.k_2.f(encoder, "encoder");
        H5.k_2.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        f6.b_2 beginStructure = encoder.a(serialDescriptor);
        // id and localPath are written unconditionally because they are the required elements.
        beginStructure.p(0, value.id, serialDescriptor);
        beginStructure.B(serialDescriptor, 1, value.localPath);
        // Optional properties are written only when non-null or when defaults must be encoded
        if (beginStructure.y(serialDescriptor) || value.filename != null) {
            beginStructure.C(serialDescriptor, 2, g0_2.a, value.filename);
        }
        if (beginStructure.y(serialDescriptor) || value.format != null) {
            beginStructure.C(serialDescriptor, 3, g0_2.a, value.format);
        }
        if (beginStructure.y(serialDescriptor) || value.durationSeconds != null) {
            // Index 4 uses g6.q_2.a rather than the string serializer, matching the Double type of
            // the property and position 4 in childSerializers.
            beginStructure.C(serialDescriptor, 4, g6.q_2.a, value.durationSeconds);
        }
        beginStructure.b(serialDescriptor);
    }

    @Override
    public DownloadedFile deserialize(Decoder decoder) {
        H5.k_2.f(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        f6.a_2 beginStructure = decoder.a(serialDescriptor);
        boolean reading = true;
        String localPath = null;
        String filename = null;
        String format = null;
        Double durationSeconds = null;
        int id = 0;
        // Bit i is set when element i is read. For example, input carrying id, localPath and
        // format gives 1|2|8 = 11.
        int seenFields = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.n(serialDescriptor);
            // An index of -1 ends the loop; every other index must be one of the five registered
            // positions.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.v(serialDescriptor, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                localPath = beginStructure.h(serialDescriptor, 1);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                // The variable's current value is passed along with the element, and the result
                // replaces it.
                filename = (String) beginStructure.p(serialDescriptor, 2, g0_2.a, filename);
                seenFields |= 4;
            } else if (decodeElementIndex == 3) {
                format = (String) beginStructure.p(serialDescriptor, 3, g0_2.a, format);
                seenFields |= 8;
            } else if (decodeElementIndex == 4) {
                durationSeconds = (Double) beginStructure.p(serialDescriptor, 4, g6.q_2.a, durationSeconds);
                seenFields |= 16;
            } else {
                // Any index outside 0 to 4 throws, with the offending index carried in the
                // exception.
                throw new c6.f_2(decodeElementIndex);
            }
        }
        beginStructure.b(serialDescriptor);
        // localPath can still be null here if it never arrived; the mask constructor checks bits 1
        // and 2 before keeping it.
        return new DownloadedFile(seenFields, id, localPath, filename, format, durationSeconds);
    }

    @Override
    public KSerializer[] childSerializers() {
        g0_2 stringSerializer = g0_2.a;
        // Positions follow the descriptor indices; the three optional elements wrap their base
        // serializer with a.a_2.u, while id and localPath use theirs directly.
        return new KSerializer[]{g6.D_2.a, g0_2.a, a.a_2.u(stringSerializer), a.a_2.u(stringSerializer), a.a_2.u(g6.q_2.a)};
    }
}
