/*
 * Models a library record with an id, name, optional icon, display order, optional book count, a
 * list of LibraryFolder entries and two timestamps, and converts it to and from
 * kotlinx.serialization form. The nested $serializer's deserialize records each decoded field as a
 * bit in seen and hands everything to the mask constructor. That constructor rejects input lacking
 * id, name, createdAt or updatedAt and gives the rest defaults. serialize always writes those four
 * required fields, and skips each optional one equal to its default unless output.z(descriptor)
 * holds.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class Library {
    public static final LibrarySerializers Companion = new LibrarySerializers();
    public final Integer bookCount;
    public final String createdAt;
    public final int displayOrder;
    public final List folders;
    public final String icon;
    public final int id;
    public final String name;
    public final String updatedAt;

    /**
     * Only index 5, folders, has a stored serializer: an e6.c_2 wrapping LibraryFolder's
     * serializer. The nulls sit at the scalar positions, which childSerializers supplies directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new e6.c_2(LibraryFolder.$serializer.INSTANCE, 0), null, null};

    // Bits 0, 1, 6 and 7 (0xc3) are the required fields id, name, createdAt and updatedAt.
    public Library(int seen, int id, String name, String icon, int displayOrder, Integer bookCount, List list, String createdAt, String updatedAt) {
        // Example: seen 0x47 (id, name, icon, createdAt) masks to 0x43, not 0xc3, because bit 7
        // for updatedAt is clear. Construction then goes to app.codec.T_2.h followed by throw
        // null, so no object is returned.
        if (195 != (seen & 0xc3)) {
            app.codec.T_2.h(seen, 195, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Absent optional fields become null for icon and bookCount, 0 for displayOrder and
        // r5.t_2.i for folders. serialize tests against these same values to decide what to omit.
        this.icon = (seen & 4) == 0 ? null : icon;
        this.displayOrder = (seen & 8) == 0 ? 0 : displayOrder;
        this.bookCount = (seen & 0x10) == 0 ? null : bookCount;
        this.folders = (seen & 0x20) == 0 ? r5.t_2.i : list;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.q(new StringBuilder("Library(id=").append(this.id).append(", name=").append(this.name)
                .append(", icon=").append(this.icon).append(", displayOrder=").append(this.displayOrder).append(", bookCount=").append(this.bookCount)
                .append(", folders=").append(this.folders).append(", createdAt=").append(this.createdAt).append(", updatedAt="), this.updatedAt, ")");
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order from id through updatedAt, counting a null icon
        // or bookCount as 0, so it agrees with equals, which compares all eight fields.
        int result = B0.a.d(Integer.hashCode(this.id) * 31, 31, this.name);
        String str = this.icon;
        int result2 = w.i.a(this.displayOrder, (result + (str == null ? 0 : str.hashCode())) * 31, 31);
        Integer num = this.bookCount;
        return this.updatedAt.hashCode() + B0.a.d(android.support.v4.media.c_2.f((result2 + (num != null ? num.hashCode() : 0)) * 31, 31, this.folders), 31, this.createdAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Library)) {
            return false;
        }
        Library that = (Library) o;
        if (this.id != that.id) {
            return false;
        }
        if (!F5.k_2.a(this.name, that.name)) {
            return false;
        }
        if (!F5.k_2.a(this.icon, that.icon)) {
            return false;
        }
        if (this.displayOrder != that.displayOrder) {
            return false;
        }
        if (!F5.k_2.a(this.bookCount, that.bookCount)) {
            return false;
        }
        if (!F5.k_2.a(this.folders, that.folders)) {
            return false;
        }
        if (!F5.k_2.a(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!F5.k_2.a(this.updatedAt, that.updatedAt)) {
            return false;
        }
        return true;
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // Registration order sets indices 0 to 7 for deserialize, serialize and the seen bits.
            // The false flags mark exactly the four fields in the constructor's 0xc3 mask, so
            // changing one means changing the other.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.Library", INSTANCE, 8);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("name", false);
            generatedDescriptor.m("icon", true);
            generatedDescriptor.m("displayOrder", true);
            generatedDescriptor.m("bookCount", true);
            generatedDescriptor.m("folders", true);
            generatedDescriptor.m("createdAt", false);
            generatedDescriptor.m("updatedAt", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Library.serializers;
            KSerializer intSerializer = app.codec.D_2.a;
            e6.g0_2 stringSerializer = e6.g0_2.a;
            // Positions follow the descriptor. icon and bookCount are wrapped by C6.a.z, while the
            // required strings and both int slots use the bare serializers, and folders reuses
            // stored slot 5.
            return new KSerializer[]{intSerializer, stringSerializer, C6.a.z(stringSerializer), intSerializer, C6.a.z(intSerializer), serializers[5], stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Library deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            d6.a input = decoder.a(descriptor);
            KSerializer[] serializers = Library.serializers;
            int id = 0;
            int seen = 0;
            String name = null;
            String icon = null;
            int displayOrder = 0;
            Integer bookCount = null;
            List folders = null;
            String createdAt = null;
            String updatedAt = null;
            boolean reading = true;

            // Each case stores one value and sets bit 1 << index, -1 ends the loop, and an unknown
            // index throws a6.f_2. A required field that never arrives leaves its bit clear, and
            // the constructor rejects the result.
            while (reading) {
                int index = input.m(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.w(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.h(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        e6.g0_2 stringSerializer = e6.g0_2.a;
                        // icon and bookCount go through input.p with a serializer and the previous
                        // value. The required name, createdAt and updatedAt use input.h instead.
                        icon = (String) input.p(descriptor, 2, stringSerializer, icon);
                        seen |= 4;
                        break;
                    case 3:
                        displayOrder = input.w(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        app.codec.D_2 intSerializer = app.codec.D_2.a;
                        bookCount = (Integer) input.p(descriptor, 4, intSerializer, bookCount);
                        seen |= 16;
                        break;
                    case 5:
                        folders = (List) input.u(descriptor, 5, serializers[5], folders);
                        seen |= 32;
                        break;
                    case 6:
                        createdAt = input.h(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        updatedAt = input.h(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new a6.f_2(index);
                }
            }

            input.b(descriptor);

            return new Library(seen, id, name, icon, displayOrder, bookCount, folders, createdAt, updatedAt);
        }

        public final void serialize(Encoder encoder, Library value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            d6.b_2 output = encoder.a(descriptor);
            // id and name, like createdAt and updatedAt below, are written with no default test
            // because the mask constructor demands them on decode.
            output.s(0, value.id, descriptor);
            output.C(descriptor, 1, value.name);
            if (output.z(descriptor) || value.icon != null) {
                output.D(descriptor, 2, e6.g0_2.a, value.icon);
            }

            if (output.z(descriptor) || value.displayOrder != 0) {
                output.s(3, value.displayOrder, descriptor);
            }

            if (output.z(descriptor) || value.bookCount != null) {
                output.D(descriptor, 4, app.codec.D_2.a, value.bookCount);
            }

            // folders is matched with F5.k_2.a against r5.t_2.i. A list that matches is left out
            // unless output.z(descriptor) holds, and decoding restores r5.t_2.i.
            if (output.z(descriptor) || !F5.k_2.a(value.folders, r5.t_2.i)) {
                KSerializer folderSerializer = Library.serializers[5];
                List folders = value.folders;
                output.j(descriptor, 5, folderSerializer, folders);
            }

            output.C(descriptor, 6, value.createdAt);
            output.C(descriptor, 7, value.updatedAt);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Library) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
