/*
 * Converts BookFilters to and from kotlinx.serialization structures with eleven elements at fixed
 * indexes 0 to 10. deserialize reads elements in whatever order the decoder reports them and sets
 * one bit per index seen. It then passes that mask and the values to the BookFilters constructor.
 * serialize writes the elements in index order and leaves out any that still hold its default,
 * unless the encoder's z check returns true. List fields are compared with t_2.i, and nullable
 * string and integer fields are compared with null.
 */
package library.filters;

import app.codec.D_2;
import app.codec.T_2;
import app.codec.V_2;
import app.codec.g0_2;
import app.codec.y_2;
import r5.t_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LibraryFiltersSerializer implements y_2 {
    public static final LibraryFiltersSerializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // is given this serializer.
        LibraryFiltersSerializer libraryFiltersSerializer = new LibraryFiltersSerializer();
        INSTANCE = libraryFiltersSerializer;
        // Each element is registered with a true flag, in the same index order that deserialize
        // switches on and serialize writes.
        V_2 pluginGeneratedSerialDescriptor = new V_2("com.galrovel.feature.library.filters.LibraryFilters", libraryFiltersSerializer, 11);
        pluginGeneratedSerialDescriptor.m("readStatus", true);
        pluginGeneratedSerialDescriptor.m("readProgress", true);
        pluginGeneratedSerialDescriptor.m("formats", true);
        pluginGeneratedSerialDescriptor.m("fileAvailability", true);
        pluginGeneratedSerialDescriptor.m("authors", true);
        pluginGeneratedSerialDescriptor.m("genres", true);
        pluginGeneratedSerialDescriptor.m("tags", true);
        pluginGeneratedSerialDescriptor.m("languages", true);
        pluginGeneratedSerialDescriptor.m("minRating", true);
        pluginGeneratedSerialDescriptor.m("yearFrom", true);
        pluginGeneratedSerialDescriptor.m("yearTo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LibraryFiltersSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = BookFilters.$childSerializers;
        // List slots 0, 2 and 4 to 7 reuse the BookFilters serializer at the same index. Slots 1
        // and 3 are strings and 8 to 10 are integers, each wrapped by C6.a.z, and serialize
        // compares these slots with null.
        return new KSerializer[]{kSerializerArr[0], C6.a.z(g0_2.a), kSerializerArr[2], C6.a.z(g0_2.a), kSerializerArr[4], kSerializerArr[5], kSerializerArr[6], kSerializerArr[7], C6.a.z(D_2.a), C6.a.z(D_2.a), C6.a.z(D_2.a)};
    }

    /**
     * Accepts any subset of elements in any order. For example, input holding only tags and yearTo
     * ends with i = 64 | 1024 = 1088, and every other local stays null.
     */
    @Override
    public final BookFilters deserialize(Decoder decoder) {
        F5.k_2.f(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        d6.a beginStructure = decoder.a(desc);
        KSerializer[] kSerializerArr = BookFilters.$childSerializers;
        List list = null;
        String str = null;
        List list2 = null;
        String str2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        // Bit k of i is set once element k has been read, so index 4 sets 16 and index 10 sets
        // 1024.
        int i = 0;
        boolean z = true;
        while (z) {
            // m gives the next element index present in the input, or -1 when the structure has no
            // more elements.
            int m = beginStructure.m(desc);
            switch (m) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // u decodes the list-typed elements, while p decodes the nullable string and
                    // integer elements.
                    list = (List) beginStructure.u(desc, 0, kSerializerArr[0], list);
                    i |= 1;
                    break;
                case 1:
                    str = (String) beginStructure.p(desc, 1, g0_2.a, str);
                    i |= 2;
                    break;
                case 2:
                    list2 = (List) beginStructure.u(desc, 2, kSerializerArr[2], list2);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.p(desc, 3, g0_2.a, str2);
                    i |= 8;
                    break;
                case 4:
                    list3 = (List) beginStructure.u(desc, 4, kSerializerArr[4], list3);
                    i |= 16;
                    break;
                case 5:
                    list4 = (List) beginStructure.u(desc, 5, kSerializerArr[5], list4);
                    i |= 32;
                    break;
                case 6:
                    list5 = (List) beginStructure.u(desc, 6, kSerializerArr[6], list5);
                    i |= 64;
                    break;
                case 7:
                    list6 = (List) beginStructure.u(desc, 7, kSerializerArr[7], list6);
                    i |= 128;
                    break;
                case 8:
                    num = (Integer) beginStructure.p(desc, 8, D_2.a, num);
                    i |= 256;
                    break;
                case 9:
                    num2 = (Integer) beginStructure.p(desc, 9, D_2.a, num2);
                    i |= 512;
                    break;
                case 10:
                    num3 = (Integer) beginStructure.p(desc, 10, D_2.a, num3);
                    i |= 1024;
                    break;
                // An index outside 0 to 10 throws a6.f_2 carrying that index.
                default:
                    throw new a6.f_2(m);
            }
        }
        // Closes the structure opened by decoder.a before the result is built.
        beginStructure.b(desc);
        // The mask goes first, followed by the eleven values in index order; any element that was
        // never read is passed as null.
        return new BookFilters(i, list, str, list2, str2, list3, list4, list5, list6, num, num2, num3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return T_2.b;
    }

    /**
     * Bridges the untyped interface method; a value that is not a BookFilters fails at the cast.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (BookFilters) value);
    }

    /**
     * Writes only the elements that differ from their defaults, in index order. For example, with
     * z false and only minRating = 4 set, a single element is written at index 8 through D.
     */
    public final void serialize(Encoder encoder, BookFilters value) {
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(value, "value");
        SerialDescriptor desc = descriptor;
        d6.b_2 beginStructure = encoder.a(desc);
        LibraryFiltersCompanion libraryFiltersCompanion = BookFilters.Companion;
        // When z(desc) returns true, every element is written. Otherwise a list field is skipped
        // when F5.k_2.a finds it equal to t_2.i.
        if (beginStructure.z(desc) || !F5.k_2.a(value.readStatus, t_2.i)) {
            beginStructure.j(desc, 0, BookFilters.$childSerializers[0], value.readStatus);
        }
        // Nullable string and integer fields are skipped when null, and they are written with D
        // rather than j.
        if (beginStructure.z(desc) || value.readProgress != null) {
            beginStructure.D(desc, 1, g0_2.a, value.readProgress);
        }
        if (beginStructure.z(desc) || !F5.k_2.a(value.formats, t_2.i)) {
            beginStructure.j(desc, 2, BookFilters.$childSerializers[2], value.formats);
        }
        if (beginStructure.z(desc) || value.fileAvailability != null) {
            beginStructure.D(desc, 3, g0_2.a, value.fileAvailability);
        }
        if (beginStructure.z(desc) || !F5.k_2.a(value.authors, t_2.i)) {
            beginStructure.j(desc, 4, BookFilters.$childSerializers[4], value.authors);
        }
        if (beginStructure.z(desc) || !F5.k_2.a(value.genres, t_2.i)) {
            beginStructure.j(desc, 5, BookFilters.$childSerializers[5], value.genres);
        }
        if (beginStructure.z(desc) || !F5.k_2.a(value.tags, t_2.i)) {
            beginStructure.j(desc, 6, BookFilters.$childSerializers[6], value.tags);
        }
        if (beginStructure.z(desc) || !F5.k_2.a(value.languages, t_2.i)) {
            beginStructure.j(desc, 7, BookFilters.$childSerializers[7], value.languages);
        }
        if (beginStructure.z(desc) || value.minRating != null) {
            beginStructure.D(desc, 8, D_2.a, value.minRating);
        }
        if (beginStructure.z(desc) || value.yearFrom != null) {
            beginStructure.D(desc, 9, D_2.a, value.yearFrom);
        }
        if (beginStructure.z(desc) || value.yearTo != null) {
            beginStructure.D(desc, 10, D_2.a, value.yearTo);
        }
        beginStructure.b(desc);
    }
}
