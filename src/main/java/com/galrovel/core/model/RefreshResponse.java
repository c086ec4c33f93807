/*
 * Models a refresh reply holding a single required accessToken string, with a nested $serializer
 * singleton that reads and writes it under element index 0. Decoding records whether index 0 was
 * seen and passes that flag to the two-argument constructor. The constructor refuses to build an
 * instance when the flag bit is clear. Encoding writes accessToken every time, since it has no
 * fallback value.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class RefreshResponse {
    public static final RefreshResponseCompanion Companion = new RefreshResponseCompanion();
    public final String accessToken;

    // Deserialization constructor: accessToken is required, so its bit must be set in seen.
    public RefreshResponse(String accessToken, int seen) {
        // For example, seen = 0 gives 1 != 0, so app.codec.T_2.h is called with the mask, the
        // expected 1 and the descriptor. If that call returns, throw null still raises
        // NullPointerException, so no instance is built on this branch.
        if (1 != (seen & 1)) {
            app.codec.T_2.h(seen, 1, RefreshResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RefreshResponse) && F5.k_2.a(this.accessToken, ((RefreshResponse) other).accessToken);
    }

    @Override
    public final int hashCode() {
        // accessToken is dereferenced directly, so hashCode throws NullPointerException if it is
        // null.
        return this.accessToken.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.q(new StringBuilder("RefreshResponse(accessToken="), this.accessToken, ")");
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            app.codec.V_2 objectDescriptor = new app.codec.V_2("com.galrovel.core.model.RefreshResponse", INSTANCE, 1);
            // The false flag lines up with the constructor's demand for bit 1.
            objectDescriptor.m("accessToken", false);
            descriptor = objectDescriptor;
        }

        @Override
        public final RefreshResponse deserialize(Decoder decoder) {
            String it = null;
            SerialDescriptor serialDesc = RefreshResponse.$serializer.descriptor;
            d6.a it2 = decoder.a(serialDesc);
            int seen = 0;
            // Here seen1 acts as the loop's run flag, not a mask: it starts at 1 and drops to 0 on
            // index -1, while seen holds the presence bit.
            int seen1 = 1;
            while (true) {
                if (seen1 != 0) {
                    int elementIndex = it2.m(serialDesc);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            throw new a6.f_2(elementIndex);
                        }
                        // A repeated index 0 overwrites the string with the later value, and seen
                        // stays 1.
                        it = it2.h(serialDesc, 0);
                        seen = 1;
                    } else {
                        seen1 = 0;
                    }
                } else {
                    // Once the run flag is 0, the structure is closed with it2.b and the
                    // constructor checks seen. An input without accessToken therefore fails there
                    // rather than in this loop.
                    it2.b(serialDesc);
                    return new RefreshResponse(it, seen);
                }
            }
        }

        public final void serialize(Encoder encoder, RefreshResponse value) {
            SerialDescriptor serialDesc = RefreshResponse.$serializer.descriptor;
            d6.b_2 output = encoder.a(serialDesc);
            output.C(serialDesc, 0, value.accessToken);
            output.b(serialDesc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RefreshResponse) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{e6.g0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
