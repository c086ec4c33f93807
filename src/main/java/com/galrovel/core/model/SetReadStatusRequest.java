/*
 * Holds a single status string and pairs it with a nested serializer that reads and writes it as a
 * one-field structure. Decoding loops over the element indexes the decoder reports, stores the
 * status, sets bit 0 of a seen mask, and then builds the object through the mask-checking
 * constructor. That constructor refuses input that lacks the field. Encoding writes the status at
 * index 0 every time, between opening and closing the structure.
 */
package com.galrovel.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SetReadStatusRequest {
    public static final SetReadStatusRequestCompanion Companion = new SetReadStatusRequestCompanion();
    public final String status;

    // Used by the generated serializer; bit 0 of seen tells whether "status" was decoded.
    public SetReadStatusRequest(String status, int seen) {
        // The mask 1 makes status required. For example, seen 0 (the field was never decoded)
        // fails the check and goes to T_2.h with seen, the expected mask 1 and the descriptor.
        if (1 != (seen & 1)) {
            app.codec.T_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If T_2.h returns, throw null still aborts with a NullPointerException, so no
            // instance is made without a decoded status.
            throw null;
        }
        this.status = status;
    }

    public SetReadStatusRequest(String status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetReadStatusRequest)) {
            return false;
        }
        SetReadStatusRequest request = (SetReadStatusRequest) o;
        return Objects.equals(status, request.status);
    }

    @Override
    public final int hashCode() {
        // Hashes status with no null check, so it expects a non-null status.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "SetReadStatusRequest(status=" + status + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            // The descriptor lists one element, and its index 0 is the index that deserialize and
            // serialize use for status. The false passed for it lines up with the required bit in
            // the constructor's mask.
            app.codec.V_2 v_ = new app.codec.V_2("com.galrovel.core.model.SetReadStatusRequest", INSTANCE, 1);
            v_.m("status", false);
            descriptor = v_;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{e6.g0_2.a};
        }

        @Override
        public SetReadStatusRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.a composite = decoder.a(serialDescriptor);
            int seen = 0;
            boolean running = true;
            String status = null;
            while (running) {
                int index = composite.m(serialDescriptor);
                // -1 ends the loop. Any index other than 0 is not in this descriptor and aborts
                // with a6.f_2 carrying that index.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    status = composite.h(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    throw new a6.f_2(index);
                }
            }
            // Closes the structure opened by decoder.a before the object is built, so the
            // required-field check runs only after the loop has finished.
            composite.b(serialDescriptor);
            return new SetReadStatusRequest(status, seen);
        }

        public void serialize(Encoder encoder, SetReadStatusRequest setReadStatusRequest) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.b_2 beginStructure = encoder.a(serialDescriptor);
            beginStructure.C(serialDescriptor, 0, setReadStatusRequest.status);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SetReadStatusRequest) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
