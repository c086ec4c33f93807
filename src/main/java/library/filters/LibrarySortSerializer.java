/*
 * Converts LibrarySort to and from kotlinx.serialization structures with two string elements,
 * field at index 0 and dir at index 1. Decoding sets one bit per element read, and the LibrarySort
 * mask constructor fills "title" or "asc" for any element that is missing. Encoding leaves out an
 * element equal to its default unless the encoder's z check returns true.
 */
package library.filters;

import app.codec.T_2;
import app.codec.V_2;
import app.codec.g0_2;
import app.codec.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LibrarySortSerializer implements y_2 {
    public static final LibrarySortSerializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        LibrarySortSerializer librarySortSerializer = new LibrarySortSerializer();
        INSTANCE = librarySortSerializer;
        V_2 pluginGeneratedSerialDescriptor = new V_2("com.galrovel.feature.library.filters.LibrarySort", librarySortSerializer, 2);
        pluginGeneratedSerialDescriptor.m("field", true);
        pluginGeneratedSerialDescriptor.m("dir", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LibrarySortSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        g0_2 stringSerializer = g0_2.a;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    /**
     * Input holding only dir = "desc" ends with i = 2, and the mask constructor then gives
     * LibrarySort("title", "desc"). Empty input gives i = 0, which yields "title" and "asc".
     */
    @Override
    public final LibrarySort deserialize(Decoder decoder) {
        F5.k_2.f(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        d6.a beginStructure = decoder.a(desc);
        String str = null;
        String str2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int m = beginStructure.m(desc);
            if (m != -1) {
                if (m != 0) {
                    if (m != 1) {
                        // Any index other than -1, 0 or 1 throws a6.f_2 with that index.
                        throw new a6.f_2(m);
                    }
                    str2 = beginStructure.h(desc, 1);
                    i |= 2;
                } else {
                    str = beginStructure.h(desc, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.b(desc);
        return new LibrarySort(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return T_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (LibrarySort) value);
    }

    /**
     * With z false, LibrarySort("title", "asc") writes no elements, while LibrarySort("year",
     * "asc") writes only the field element.
     */
    public final void serialize(Encoder encoder, LibrarySort value) {
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(value, "value");
        SerialDescriptor desc = descriptor;
        d6.b_2 beginStructure = encoder.a(desc);
        // z starts true and is cleared only when the encoder's z check is false and dir equals
        // "asc". dir is written in every other case.
        boolean z = true;
        if (beginStructure.z(desc) || !F5.k_2.a(value.field, "title")) {
            beginStructure.C(desc, 0, value.field);
        }
        if (!beginStructure.z(desc) && F5.k_2.a(value.dir, "asc")) {
            z = false;
        }
        if (z) {
            beginStructure.C(desc, 1, value.dir);
        }
        beginStructure.b(desc);
    }
}
