/*
 * Holds one boolean and encodes and decodes it through the nested serializer as a one-field
 * structure. Decoding reads index 0 as a boolean and sets bit 0 of seen. The decoding constructor
 * then requires that bit, so input without needsSetup cannot produce an instance even though the
 * local default is false. Encoding writes the value at index 0 every time.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SetupStatus {
    public static final SetupStatusCompanion Companion = new SetupStatusCompanion();
    public final boolean needsSetup;

    // Used by the generated serializer; bit 0 of seen tells whether "needsSetup" was decoded.
    public SetupStatus(int seen, boolean needsSetup) {
        // For example, an empty structure leaves seen at 0, and 0 & 1 is not 1, so T_2.h receives
        // seen, the required mask 1 and the descriptor. throw null stops construction if that call
        // returns.
        if (1 != (seen & 1)) {
            app.codec.T_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.needsSetup = needsSetup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetupStatus)) {
            return false;
        }
        SetupStatus status = (SetupStatus) o;
        return needsSetup == status.needsSetup;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal objects hash alike.
        return Boolean.hashCode(needsSetup);
    }

    @Override
    public final String toString() {
        return "SetupStatus(needsSetup=" + needsSetup + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            app.codec.V_2 v_ = new app.codec.V_2("com.galrovel.core.model.SetupStatus", INSTANCE, 1);
            v_.m("needsSetup", false);
            descriptor = v_;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{e6.f_2.a};
        }

        @Override
        public SetupStatus deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.a composite = decoder.a(serialDescriptor);
            int seen = 0;
            boolean running = true;
            // The false default is only a placeholder; the constructor rejects the result unless
            // index 0 was actually read.
            boolean needsSetup = false;
            while (running) {
                int index = composite.m(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    needsSetup = composite.e(serialDescriptor, 0);
                    // Assigning 1 rather than or-ing is enough because there is a single field; a
                    // repeated index 0 just overwrites needsSetup.
                    seen = 1;
                } else {
                    // Indexes other than -1 and 0 are not in the one-element descriptor and abort
                    // with a6.f_2.
                    throw new a6.f_2(index);
                }
            }
            composite.b(serialDescriptor);
            return new SetupStatus(seen, needsSetup);
        }

        public void serialize(Encoder encoder, SetupStatus setupStatus) {
            SerialDescriptor serialDescriptor = getDescriptor();
            d6.b_2 beginStructure = encoder.a(serialDescriptor);
            beginStructure.A(serialDescriptor, 0, setupStatus.needsSetup);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SetupStatus) o);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
