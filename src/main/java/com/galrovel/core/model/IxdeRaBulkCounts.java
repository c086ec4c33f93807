/*
 * Holds four integer counts (total, updated, applied, failed) as an immutable value and maps it to
 * and from kotlinx.serialization formats through the nested $serializer. Decoding reads elements
 * by index into locals and records each one it sees in a bit mask. It then hands the mask to the
 * five-argument constructor, which zeroes any count whose bit is clear. Encoding writes a count
 * only when it is non-zero or when output.z(descriptor) returns true, so a zero left out on write
 * comes back as zero on read. equals, hashCode and toString all use the same four fields.
 */
package com.galrovel.core.model;

import app.util.Hashing;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IxdeRaBulkCounts {
    public static final IxdeRaBulkCountsCompanion Companion = new IxdeRaBulkCountsCompanion();
    public final int total;
    public final int updated;
    public final int applied;
    public final int failed;

    /**
     * Singleton serializer whose descriptor, built in the static block, fixes element indices 0 to
     * 3 as total, updated, applied and failed; every method below relies on that order.
     */
    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer per element, listed in descriptor index order; all four counts
            // share the same instance.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final IxdeRaBulkCounts deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Bit 1 marks total, 2 updated, 4 applied and 8 failed; for example, input holding
            // only total and failed yields 1|8 = 9, so the constructor keeps those two and sets
            // updated and applied to 0.
            int seenMask = 0;
            boolean reading = true;
            int total = 0;
            int updated = 0;
            int applied = 0;
            int failed = 0;
            while (reading) {
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated
                // element just overwrites the earlier local, and its bit stays set.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    total = input.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    updated = input.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    applied = input.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index != 3) {
                    // Any index outside 0..3 aborts decoding here rather than being skipped.
                    throw new UnknownFieldException(index);
                } else {
                    failed = input.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
            // The structure is closed only after the loop has consumed every element, and before
            // the object is built.
            input.endStructure(serialDescriptor);
            return new IxdeRaBulkCounts(seenMask, total, updated, applied, failed);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.IxdeRaBulkCounts", INSTANCE, 4);
            // The true flag marks each element optional, which is what lets deserialize accept
            // input that is missing any of them.
            generatedSerialDescriptor.addElement("total", true);
            generatedSerialDescriptor.addElement("updated", true);
            generatedSerialDescriptor.addElement("applied", true);
            generatedSerialDescriptor.addElement("failed", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IxdeRaBulkCounts value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A count is written only if output.z(descriptor) is true or the count is non-zero; a
            // skipped zero decodes back to 0 through the constructor, so the value survives a
            // round trip.
            if (output.z(serialDescriptor) || value.total != 0) {
                output.s(0, value.total, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.updated != 0) {
                output.s(1, value.updated, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.applied != 0) {
                output.s(2, value.applied, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.failed != 0) {
                output.s(3, value.failed, serialDescriptor);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an IxdeRaBulkCounts
            // fails the cast with ClassCastException.
            serialize(encoder, (IxdeRaBulkCounts) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IxdeRaBulkCounts)) {
            return false;
        }
        IxdeRaBulkCounts ixdeRaBulkCounts = (IxdeRaBulkCounts) obj;
        // Value equality over all four counts, the same fields that hashCode mixes.
        if (this.total != ixdeRaBulkCounts.total || this.updated != ixdeRaBulkCounts.updated || this.applied != ixdeRaBulkCounts.applied || this.failed != ixdeRaBulkCounts.failed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds total, updated, applied and failed in that order with multiplier 31 through
        // Hashing.combine; only the fields that equals compares feed in.
        return Integer.hashCode(this.failed) + Hashing.combine(this.applied, Hashing.combine(this.updated, Integer.hashCode(this.total) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int total = this.total;
        int updated = this.updated;
        int applied = this.applied;
        // Builds the text up to ", failed=" here, and the last count and closing parenthesis are
        // passed to StringUtils.append.
        StringBuilder sb = new StringBuilder("IxdeRaBulkCounts(total=");
        sb.append(total);
        sb.append(", updated=");
        sb.append(updated);
        sb.append(", applied=");
        sb.append(applied);
        sb.append(", failed=");
        return StringUtils.append(sb, this.failed, ")");
    }

    // Bits of seen0 mark which fields were present; missing ones default to 0.
    public IxdeRaBulkCounts(int seen0, int total, int updated, int applied, int failed) {
        // Called by deserialize with its seen mask; with seen0 = 0 every count becomes 0 whatever
        // the other arguments hold.
        if ((seen0 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen0 & 2) == 0) {
            this.updated = 0;
        } else {
            this.updated = updated;
        }
        if ((seen0 & 4) == 0) {
            this.applied = 0;
        } else {
            this.applied = applied;
        }
        if ((seen0 & 8) == 0) {
            this.failed = 0;
        } else {
            this.failed = failed;
        }
    }
}
