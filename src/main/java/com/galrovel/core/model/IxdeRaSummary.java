/*
 * Holds four int counters, pending, ready, error and total, and converts them to and from a
 * serialized form in which every counter is optional and defaults to 0. The nested $serializer
 * decodes indexed elements into locals, sets one bit per element seen and passes the mask to a
 * constructor that zeroes any counter whose bit is clear. Encoding omits a zero counter unless
 * output.z returns true, so a zero and an absent counter decode to the same value. The no-argument
 * constructor yields the all-zero summary, and no check ties total to the other three counters.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class IxdeRaSummary {

    public static final IxdeRaSummaryCompanion Companion = new IxdeRaSummaryCompanion();
    public final int error;
    public final int pending;
    public final int ready;
    public final int total;

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Indices are 0 pending, 1 ready, 2 error, 3 total. All four are flagged true, so none
            // is required and the constructor has no presence check.
            app.codec.V_2 $typeId = new app.codec.V_2("com.galrovel.core.model.IxdeRaSummary", $serializer, 4);
            $typeId.m("pending", true);
            $typeId.m("ready", true);
            $typeId.m("error", true);
            $typeId.m("total", true);
            descriptor = $typeId;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single serializer instance serves all four elements, in index order.
            KSerializer intSerializer = app.codec.D_2.a;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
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
        public final IxdeRaSummary deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a input = decoder.a(serialDescriptor);
            // seen0 bits: pending 1, ready 2, error 4, total 8. The locals start at 0, and the
            // constructor applies the same default again from the mask.
            int seen0 = 0;
            int pending = 0;
            int ready = 0;
            int error = 0;
            int total = 0;
            boolean done = true;
            // Input holding only ready=5 and total=9 leaves seen0 = 2 | 8 = 10 and yields pending
            // 0, ready 5, error 0, total 9. A repeated index overwrites the earlier value.
            while (done) {
                int index = input.m(serialDescriptor);
                if (index == -1) {
                    done = false;
                } else if (index == 0) {
                    pending = input.w(serialDescriptor, 0);
                    seen0 |= 1;
                } else if (index == 1) {
                    ready = input.w(serialDescriptor, 1);
                    seen0 |= 2;
                } else if (index == 2) {
                    error = input.w(serialDescriptor, 2);
                    seen0 |= 4;
                } else if (index != 3) {
                    throw new a6.f_2(index);
                } else {
                    total = input.w(serialDescriptor, 3);
                    seen0 |= 8;
                }
            }
            input.b(serialDescriptor);
            return new IxdeRaSummary(seen0, pending, ready, error, total);
        }

        public final void serialize(Encoder encoder, IxdeRaSummary value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 output = encoder.a(serialDescriptor);
            // A counter is written when it is nonzero or when output.z returns true. A summary (0,
            // 5, 0, 9) normally writes only ready and total, which decode back to an equal
            // summary.
            if (output.z(serialDescriptor) || value.pending != 0) {
                output.s(0, value.pending, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.ready != 0) {
                output.s(1, value.ready, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.error != 0) {
                output.s(2, value.error, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.total != 0) {
                output.s(3, value.total, serialDescriptor);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IxdeRaSummary) value);
        }
    }

    /**
     * Gives the same result as decoding input with no elements: all four counters are 0.
     */
    public IxdeRaSummary() {
        this.pending = 0;
        this.ready = 0;
        this.error = 0;
        this.total = 0;
    }

    // Used by the serializer; each bit of seen0 marks a property that was present in the input.
    public IxdeRaSummary(int seen0, int pending, int ready, int error, int total) {
        // A clear bit forces 0 even when a nonzero argument was passed, so seen0 alone decides
        // which counters keep their values.
        if ((seen0 & 1) == 0) {
            this.pending = 0;
        } else {
            this.pending = pending;
        }
        if ((seen0 & 2) == 0) {
            this.ready = 0;
        } else {
            this.ready = ready;
        }
        if ((seen0 & 4) == 0) {
            this.error = 0;
        } else {
            this.error = error;
        }
        if ((seen0 & 8) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    /**
     * Equal only when all four counters match; the same four values feed hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IxdeRaSummary)) {
            return false;
        }
        IxdeRaSummary ixdeRaSummary = (IxdeRaSummary) other;
        if (this.pending != ixdeRaSummary.pending) {
            return false;
        }
        if (this.ready != ixdeRaSummary.ready) {
            return false;
        }
        if (this.error != ixdeRaSummary.error) {
            return false;
        }
        if (this.total != ixdeRaSummary.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // pending's hash is multiplied by 31 before entering the chain with ready and error, and
        // total's hash is added last with no further multiplier.
        return Integer.hashCode(this.total) + w.i.a(this.error, w.i.a(this.ready, Integer.hashCode(this.pending) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the counters in descriptor order: pending, ready, error, total.
        return B0.a.j(new StringBuilder("IxdeRaSummary(pending=").append(this.pending).append(", ready=").append(this.ready)
                .append(", error=").append(this.error).append(", total="), this.total, ")");
    }
}
