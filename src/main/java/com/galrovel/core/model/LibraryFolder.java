/*
 * Models a library folder with an id, a path and an optional creation time, and converts it to and
 * from kotlinx.serialization form. The nested $serializer decodes fields by index into locals and
 * a seen bit mask. The mask constructor then rejects input without id or path, and sets createdAt
 * to null when it was absent. Encoding always writes id and path, and writes createdAt only when
 * it is non-null or output.z(descriptor) holds.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class LibraryFolder {
    public final String createdAt;
    public final int id;
    public static final LibraryFolderSerializers Companion = new LibraryFolderSerializers();
    public final String path;

    // Bits 0 and 1 are the required fields id and path.
    public LibraryFolder(int seen, int id, String path, String createdAt) {
        if (3 != (seen & 3)) {
            app.codec.T_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.path = path;
        // Example: seen 3 passes the required check (3 & 3 == 3) and gives createdAt null even if
        // a value was passed. seen 5 lacks path, masks to 1, and fails.
        this.createdAt = (seen & 4) == 0 ? null : createdAt;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.q(new StringBuilder("LibraryFolder(id=").append(this.id).append(", path=")
                .append(this.path).append(", createdAt="), this.createdAt, ")");
    }

    @Override
    public final int hashCode() {
        String str = this.createdAt;
        // Adds createdAt's hash, or 0 when null, to B0.a.d applied to id's hash times 31, 31 and
        // path; equals checks the same three fields.
        return B0.a.d(Integer.hashCode(this.id) * 31, 31, this.path) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryFolder)) {
            return false;
        }
        LibraryFolder that = (LibraryFolder) o;
        if (this.id != that.id) {
            return false;
        }
        if (!F5.k_2.a(this.path, that.path)) {
            return false;
        }
        if (!F5.k_2.a(this.createdAt, that.createdAt)) {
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
            // The registered order gives id index 0, path 1 and createdAt 2, matching the switch
            // cases, the seen bits and the encoder's indices. Only createdAt carries the true
            // flag, matching its optional treatment.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.LibraryFolder", INSTANCE, 3);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("path", false);
            generatedDescriptor.m("createdAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{app.codec.D_2.a, e6.g0_2.a, C6.a.z(e6.g0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LibraryFolder deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            d6.a input = decoder.a(descriptor);
            int id = 0;
            String path = null;
            String createdAt = null;
            int seen = 0;

            // The inner loop fetches the next index at the end of each case and switches on it
            // again. Only -1 leaves, by breaking the labelled outer loop, so the outer while never
            // repeats.
            fields:
            while (true) {
                int index = input.m(descriptor);
                while (true) {
                    switch (index) {
                        case -1:
                            break fields;
                        case 0:
                            id = input.w(descriptor, 0);
                            seen |= 1;
                            index = input.m(descriptor);
                            break;
                        case 1:
                            path = input.h(descriptor, 1);
                            seen |= 2;
                            index = input.m(descriptor);
                            break;
                        case 2:
                            e6.g0_2 stringSerializer = e6.g0_2.a;
                            createdAt = (String) input.p(descriptor, 2, stringSerializer, createdAt);
                            seen |= 4;
                            index = input.m(descriptor);
                            break;
                        // An index outside 0 to 2 throws a6.f_2 with that index, so input.b is
                        // never reached.
                        default:
                            throw new a6.f_2(index);
                    }
                }
            }

            input.b(descriptor);

            // When absent, id stays 0 and path stays null, but the constructor's required check
            // fires before either is stored.
            return new LibraryFolder(seen, id, path, createdAt);
        }

        public final void serialize(Encoder encoder, LibraryFolder value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            d6.b_2 output = encoder.a(descriptor);
            output.s(0, value.id, descriptor);
            output.C(descriptor, 1, value.path);
            // A null createdAt is the default, so it is left out unless output.z(descriptor)
            // holds, and decoding sets it back to null.
            if (output.z(descriptor) || value.createdAt != null) {
                output.D(descriptor, 2, e6.g0_2.a, value.createdAt);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LibraryFolder) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
