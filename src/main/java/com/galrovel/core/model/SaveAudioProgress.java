/*
 * Models an audio playback position as a file id plus two doubles, the position in seconds and a
 * percentage, with a nested $serializer singleton. All three fields are required: decoding sets
 * bit 1, 2 or 4 as index 0, 1 or 2 arrives, and the mask-taking constructor rejects anything short
 * of 7. Encoding writes all three on every call with no default checks. The plain three-argument
 * constructor builds an instance directly, with no mask. The descriptor orders the elements
 * currentFileId, positionSeconds, percentage, which differs from the order in which the fields are
 * declared.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SaveAudioProgress {
    public static final SaveAudioProgressCompanion Companion = new SaveAudioProgressCompanion();
    public final int currentFileId;
    public final double percentage;
    public final double positionSeconds;

    // Deserialization constructor: all three fields are required, so all bits of seen must be set.
    public SaveAudioProgress(int seen, int currentFileId, double positionSeconds, double percentage) {
        // For example, seen = 3 (id and position present) gives 3 & 7 = 3, not 7, so the missing
        // percentage stops construction through T_2.h and the throw null after it.
        if (7 != (seen & 7)) {
            app.codec.T_2.h(seen, 7, SaveAudioProgress.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentFileId = currentFileId;
        this.positionSeconds = positionSeconds;
        this.percentage = percentage;
    }

    /**
     * Builds a value for encoding with no mask check; the arguments follow descriptor order,
     * position before percentage.
     */
    public SaveAudioProgress(int currentFileId, double positionSeconds, double percentage) {
        this.currentFileId = currentFileId;
        this.positionSeconds = positionSeconds;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveAudioProgress)) {
            return false;
        }
        SaveAudioProgress that = (SaveAudioProgress) other;
        if (this.currentFileId != that.currentFileId) {
            return false;
        }
        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different,
        // unlike == on doubles.
        if (Double.compare(this.positionSeconds, that.positionSeconds) != 0) {
            return false;
        }
        if (Double.compare(this.percentage, that.percentage) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from currentFileId times 31, combines positionSeconds through
        // android.support.v4.media.c_2.a, then adds the percentage hash, covering the same fields
        // equals compares.
        int result = Integer.hashCode(this.currentFileId) * 31;
        int result2 = android.support.v4.media.c_2.a(this.positionSeconds, result, 31);
        return Double.hashCode(this.percentage) + result2;
    }

    @Override
    public final String toString() {
        return "SaveAudioProgress(currentFileId=" + this.currentFileId + ", positionSeconds=" + this.positionSeconds + ", percentage=" + this.percentage + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            app.codec.V_2 objectDescriptor = new app.codec.V_2("com.galrovel.core.model.SaveAudioProgress", INSTANCE, 3);
            objectDescriptor.m("currentFileId", false);
            objectDescriptor.m("positionSeconds", false);
            objectDescriptor.m("percentage", false);
            descriptor = objectDescriptor;
        }

        @Override
        public final SaveAudioProgress deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = SaveAudioProgress.$serializer.descriptor;
            d6.a it = decoder.a(serialDesc);
            // The doubles start at 0.0 only as placeholders. A field that never arrives leaves its
            // bit clear, and the constructor rejects the result rather than keeping 0.0.
            int seen1 = 0;
            int currentFileId = 0;
            double positionSeconds = 0.0d;
            double percentage = 0.0d;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = it.m(serialDesc);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new a6.f_2(elementIndex);
                        }
                        percentage = it.r(serialDesc, 2);
                        seen1 |= 4;
                    } else {
                        positionSeconds = it.r(serialDesc, 1);
                        seen1 |= 2;
                    }
                } else {
                    currentFileId = it.w(serialDesc, 0);
                    seen1 |= 1;
                }
            }
            it.b(serialDesc);
            return new SaveAudioProgress(seen1, currentFileId, positionSeconds, percentage);
        }

        public final void serialize(Encoder encoder, SaveAudioProgress value) {
            SerialDescriptor serialDesc = SaveAudioProgress.$serializer.descriptor;
            d6.b_2 output = encoder.a(serialDesc);
            // There are no output.z checks here: each field is written on every call, in index
            // order.
            output.s(0, value.currentFileId, serialDesc);
            output.v(serialDesc, 1, value.positionSeconds);
            output.v(serialDesc, 2, value.percentage);
            output.b(serialDesc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SaveAudioProgress) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor indexes: D_2.a for the int id, then e6.q_2.a
            // for both doubles.
            return new KSerializer[]{app.codec.D_2.a, e6.q_2.a, e6.q_2.a};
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
