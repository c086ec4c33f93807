/*
 * Records reading progress for a file: an optional cfi position, a percentage, an optional page
 * number and an optional updatedAt string. Its kotlinx.serialization serializer places these at
 * indices 0 to 3. Every field is optional, so the bitmask constructor never fails, and each
 * missing bit leaves null or 0.0. serialize mirrors this by skipping any field equal to its
 * default unless output.y(descriptor) is true, so a skipped field decodes back to that same
 * default.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@c6.d_2
public final class FileProgress {

    public static final FileProgressCompanion Companion = new FileProgressCompanion();
    public final String cfi;
    public final double percentage;
    public final Integer pageNumber;
    public final String updatedAt;

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public FileProgress(int seenFields, String cfi, double percentage, Integer pageNumber, String updatedAt) {
        // Bits 1, 2, 4 and 8 mark cfi, percentage, pageNumber and updatedAt. seenFields 0 gives
        // all nulls and 0.0, while 6 keeps only percentage and pageNumber.
        if((seenFields & 1) == 0) {
            this.cfi = null;
        } else {
            this.cfi = cfi;
        }

        if((seenFields & 2) == 0) {
            this.percentage = 0.0D;
        } else {
            this.percentage = percentage;
        }

        if((seenFields & 4) == 0) {
            this.pageNumber = null;
        } else {
            this.pageNumber = pageNumber;
        }

        if((seenFields & 8) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public String toString() {
        return "FileProgress(cfi=" + this.cfi + ", percentage=" + this.percentage + ", pageNumber=" + this.pageNumber + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public int hashCode() {
        String cfi = this.cfi;
        int pageHash = 0;
        int cfiHash;
        if(cfi == null) {
            cfiHash = 0;
        } else {
            cfiHash = cfi.hashCode();
        }

        int hash = Double.hashCode(this.percentage);
        Integer pageNumber = this.pageNumber;
        if(pageNumber != null) {
            pageHash = pageNumber.hashCode();
        }

        // Builds ((cfiHash * 31 + percentageHash) * 31 + pageHash) * 31 + updatedHash, with null
        // fields counting as 0. An instance with every field at its default hashes to 0, because
        // Double.hashCode(0.0) is 0.
        hash = (cfiHash * 31 + hash) * 31 + pageHash;
        String updatedAt = this.updatedAt;
        int updatedHash;
        if(updatedAt == null) {
            updatedHash = 0;
        } else {
            updatedHash = updatedAt.hashCode();
        }

        return hash * 31 + updatedHash;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof FileProgress)) {
            return false;
        } else {
            FileProgress progress = (FileProgress)other;
            if(!H5.k_2.a(this.cfi, progress.cfi)) {
                return false;
            } else if(Double.compare(this.percentage, progress.percentage) != 0) {
                return false;
            } else if(!H5.k_2.a(this.pageNumber, progress.pageNumber)) {
                return false;
            } else if(!H5.k_2.a(this.updatedAt, progress.updatedAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @s5.c_2
    public static final class $serializer implements g6.y_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            g6.V_2 builder = new g6.V_2("com.galrovel.core.model.FileProgress", serializer, 4);
            // All four fields are passed true, matching the constructor, which gives every field a
            // default.
            builder.m("cfi", true);
            builder.m("percentage", true);
            builder.m("pageNumber", true);
            builder.m("updatedAt", true);
            descriptor = builder;
        }

        @Override
        public KSerializer[] childSerializers() {
            g6.g0_2 stringSerializer = g6.g0_2.a;
            // Indices 0, 2 and 3 are wrapped by a.a_2.u, in line with their nullable fields. Index
            // 1 holds the primitive double percentage and is not wrapped.
            return new KSerializer[]{a.a_2.u(stringSerializer), g6.q_2.a, a.a_2.u(g6.D_2.a), a.a_2.u(stringSerializer)};
        }

        @Override
        public FileProgress deserialize(Decoder decoder) {
            H5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.a_2 input = decoder.a(descriptor);
            String cfi = null;
            Integer pageNumber = null;
            String updatedAt = null;
            // The locals start at the same values the constructor defaults to. Even so, the
            // constructor decides from the mask bits, not from these initial values.
            double percentage = 0.0D;
            int seenFields = 0;
            boolean reading = true;
            while(reading) {
                int index = input.n(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                if(index != 3) {
                                    throw new c6.f_2(index);
                                }

                                updatedAt = (String)input.p(descriptor, 3, g6.g0_2.a, updatedAt);
                                seenFields |= 8;
                            } else {
                                pageNumber = (Integer)input.p(descriptor, 2, g6.D_2.a, pageNumber);
                                seenFields |= 4;
                            }
                        } else {
                            // percentage is read with input.r and needs no earlier value, unlike
                            // the nullable fields read through input.p.
                            percentage = input.r(descriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        cfi = (String)input.p(descriptor, 0, g6.g0_2.a, cfi);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);
            return new FileProgress(seenFields, cfi, percentage, pageNumber, updatedAt);
        }

        public void serialize(Encoder encoder, FileProgress value) {
            H5.k_2.f(encoder, "encoder");
            H5.k_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.b_2 output = encoder.a(descriptor);
            // A null cfi is left out unless output.y(descriptor) is true. Decoding then restores
            // null from the constructor default.
            if(output.y(descriptor) || value.cfi != null) {
                output.C(descriptor, 0, g6.g0_2.a, value.cfi);
            }

            // The comparison is Double.compare against 0.0, so -0.0 counts as different from the
            // default and is written. Plain 0.0 is omitted unless output.y(descriptor) is true.
            if(output.y(descriptor) || Double.compare(value.percentage, 0.0D) != 0) {
                output.t(descriptor, 1, value.percentage);
            }

            if(output.y(descriptor) || value.pageNumber != null) {
                output.C(descriptor, 2, g6.D_2.a, value.pageNumber);
            }

            // updatedAt follows the same null rule as cfi and pageNumber. Encoding an instance
            // with every field at its default writes no fields at all unless output.y(descriptor)
            // is true.
            if(output.y(descriptor) || value.updatedAt != null) {
                output.C(descriptor, 3, g6.g0_2.a, value.updatedAt);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FileProgress) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g6.T_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

}
