/*
 * Holds a record of six properties: a required int id and String role, plus an optional format,
 * sizeBytes, durationSeconds and filename. It converts the record to and from a serialized form.
 * The nested $serializer fixes six indexed elements when it loads. deserialize loops over those
 * indices, collecting values and a bit mask of the ones seen, then passes both to the mask-taking
 * constructor, which rejects input lacking id or role and nulls the other absent fields. serialize
 * always writes id and role and writes each optional property only under a per-field condition.
 * equals, hashCode and toString cover all six fields.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class BookFileRef {

    public static final BookFileRefCompanion Companion = new BookFileRefCompanion();
    /**
     * The four boxed fields stay null when their element was absent from decoded input; id and
     * role are set by every constructor call that completes.
     */
    public final Double durationSeconds;
    public final String filename;
    public final int id;
    public final String format;
    public final String role;
    public final Long sizeBytes;

    /**
     * Singleton created in its static block; childSerializers, deserialize and serialize all
     * address elements by the index order fixed there.
     */
    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // The calls below fix indices 0 to 5 as id, format, role, sizeBytes, durationSeconds,
            // filename, matching the count 6 passed here. The true flag goes to exactly the four
            // elements the constructor treats as optional, and false to the two it requires.
            app.codec.V_2 $typeId = new app.codec.V_2("com.galrovel.core.model.BookFileRef", $serializer, 6);
            $typeId.m("id", false);
            $typeId.m("format", true);
            $typeId.m("role", false);
            $typeId.m("sizeBytes", true);
            $typeId.m("durationSeconds", true);
            $typeId.m("filename", true);
            descriptor = $typeId;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            e6.g0_2 stringSerializer = e6.g0_2.a;
            // Entries follow the descriptor's index order, so moving a property means changing
            // this array, the decode switch and the encode indices together.
            return new KSerializer[]{app.codec.D_2.a, C6.a.z(stringSerializer), stringSerializer, C6.a.z(app.codec.J_2.a), C6.a.z(e6.q_2.a), C6.a.z(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        @Override
        public final BookFileRef deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a input = decoder.a(serialDescriptor);
            // seen0 gets bit 1 << index for each element read: id 1, format 2, role 4, sizeBytes
            // 8, durationSeconds 16, filename 32.
            int seen0 = 0;
            String format = null;
            String role = null;
            Long sizeBytes = null;
            Double durationSeconds = null;
            String filename = null;
            int id = 0;
            boolean done = true;
            // Reads indices until -1 comes back. An element that appears twice overwrites the
            // earlier value, and for the four optional reads the previous value is passed back in.
            while (done) {
                int index = input.m(serialDescriptor);
                switch (index) {
                    case -1:
                        done = false;
                        break;
                    case 0:
                        id = input.w(serialDescriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        format = (String) input.p(serialDescriptor, 1, e6.g0_2.a, format);
                        seen0 |= 2;
                        break;
                    case 2:
                        role = input.h(serialDescriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        sizeBytes = (Long) input.p(serialDescriptor, 3, app.codec.J_2.a, sizeBytes);
                        seen0 |= 8;
                        break;
                    case 4:
                        durationSeconds = (Double) input.p(serialDescriptor, 4, e6.q_2.a, durationSeconds);
                        seen0 |= 16;
                        break;
                    case 5:
                        filename = (String) input.p(serialDescriptor, 5, e6.g0_2.a, filename);
                        seen0 |= 32;
                        break;
                    // Any index other than -1 or 0 to 5 throws a6.f_2 carrying that index.
                    default:
                        throw new a6.f_2(index);
                }
            }
            // This call comes after the loop and before construction, so the required-field check
            // runs only once every element has been consumed.
            input.b(serialDescriptor);
            return new BookFileRef(seen0, id, format, role, sizeBytes, durationSeconds, filename);
        }

        public final void serialize(Encoder encoder, BookFileRef value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 output = encoder.a(serialDescriptor);
            // id and role are written unconditionally because decoding rejects input that lacks
            // either.
            output.s(0, value.id, serialDescriptor);
            // Each optional property is written when it is non-null or when output.z returns true
            // for the descriptor. A skipped null decodes back to null because its bit stays clear.
            if (output.z(serialDescriptor) || value.format != null) {
                output.D(serialDescriptor, 1, e6.g0_2.a, value.format);
            }
            output.C(serialDescriptor, 2, value.role);
            if (output.z(serialDescriptor) || value.sizeBytes != null) {
                output.D(serialDescriptor, 3, app.codec.J_2.a, value.sizeBytes);
            }
            if (output.z(serialDescriptor) || value.durationSeconds != null) {
                output.D(serialDescriptor, 4, e6.q_2.a, value.durationSeconds);
            }
            if (output.z(serialDescriptor) || value.filename != null) {
                output.D(serialDescriptor, 5, e6.g0_2.a, value.filename);
            }
            output.b(serialDescriptor);
        }

        /**
         * Untyped entry point; it casts and delegates, so a value that is not a BookFileRef raises
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookFileRef) value);
        }
    }

    // Used by the serializer; id and role (bits 1 and 4 of seen0) are required.
    public BookFileRef(int seen0, int id, String format, String role, Long sizeBytes, Double durationSeconds, String filename) {
        // 5 masks bits 1 (id) and 4 (role). With seen0 = 7, 7 & 5 = 5 and the check passes. With
        // seen0 = 1, 1 & 5 = 1, so T_2.h is called and the throw keeps the constructor from ever
        // completing.
        if (5 != (seen0 & 5)) {
            app.codec.T_2.h(seen0, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // For each optional field a clear bit stores null even if a value was passed, so seen0
        // alone decides presence.
        if ((seen0 & 2) == 0) {
            this.format = null;
        } else {
            this.format = format;
        }
        this.role = role;
        if ((seen0 & 8) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seen0 & 16) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
        if ((seen0 & 32) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
    }

    public final Double getDurationSeconds() {
        return this.durationSeconds;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final Long getSizeBytes() {
        return this.sizeBytes;
    }

    /**
     * All six fields take part, so two refs with the same id but different filenames are unequal;
     * hashCode mixes the same six fields, keeping the two consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookFileRef)) {
            return false;
        }
        BookFileRef bookFileRef = (BookFileRef) other;
        if (this.id != bookFileRef.id) {
            return false;
        }
        if (!F5.k_2.a(this.format, bookFileRef.format)) {
            return false;
        }
        if (!F5.k_2.a(this.role, bookFileRef.role)) {
            return false;
        }
        if (!F5.k_2.a(this.sizeBytes, bookFileRef.sizeBytes)) {
            return false;
        }
        if (!F5.k_2.a(this.durationSeconds, bookFileRef.durationSeconds)) {
            return false;
        }
        if (!F5.k_2.a(this.filename, bookFileRef.filename)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Contributions are carried forward by multiplying by 31 in the order id, format, role,
        // sizeBytes, durationSeconds, filename; a null optional field adds 0.
        int hashCode = Integer.hashCode(this.id) * 31;
        String format = this.format;
        int roleHash = B0.a.d((hashCode + (format == null ? 0 : format.hashCode())) * 31, 31, this.role);
        Long sizeBytes = this.sizeBytes;
        int sizeBytesHash = (roleHash + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
        Double durationSeconds = this.durationSeconds;
        int durationHash = (sizeBytesHash + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        String filename = this.filename;
        return durationHash + (filename != null ? filename.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in descriptor order, and absent format, sizeBytes or durationSeconds values
        // print as null.
        return android.support.v4.media.c_2.q(new StringBuilder("BookFileRef(id=").append(this.id).append(", format=")
                .append(this.format).append(", role=").append(this.role).append(", sizeBytes=").append(this.sizeBytes)
                .append(", durationSeconds=").append(this.durationSeconds).append(", filename="), this.filename, ")");
    }
}
