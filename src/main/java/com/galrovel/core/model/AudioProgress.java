/*
 * Records listening progress (file id, position, percentage and an optional update stamp) and
 * converts it through the nested $serializer singleton. Decoded input must supply the first three
 * elements. The seen-mask constructor rejects any mask that lacks them and sets updatedAt to null
 * when its bit is clear. A second constructor builds values directly with no mask. serialize
 * always writes the three required elements and writes updatedAt only when it is set or the z
 * check asks for it.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AudioProgress {
    public static final AudioProgressCompanion Companion = new AudioProgressCompanion();
    public final int currentFileId;
    public final double positionSeconds;
    public final double percentage;
    public final String updatedAt;


    // seen1 has one bit per field that was present in the decoded input
    public AudioProgress(int seen1, int currentFileId, double positionSeconds, double percentage, String updatedAt) {
        // The required mask 7 covers bits 1, 2 and 4. For seen1 = 11 (8 + 2 + 1), percentage is
        // missing and 11 & 7 = 3, so T_2.h is called and construction stops. seen1 = 7 passes and
        // leaves updatedAt null.
        if (7 != (7 & seen1)) {
            app.codec.T_2.h(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentFileId = currentFileId;
        this.positionSeconds = positionSeconds;
        this.percentage = percentage;
        if ((seen1 & 8) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Parameter order differs from field order: the two doubles come first and the file id third,
     * so callers that swap the doubles still compile. updatedAt is stored as given, null included.
     */
    public AudioProgress(double positionSeconds, double percentage, int currentFileId, String updatedAt) {
        this.currentFileId = currentFileId;
        this.positionSeconds = positionSeconds;
        this.percentage = percentage;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioProgress)) return false;
        AudioProgress that = (AudioProgress) o;
        if (currentFileId != that.currentFileId) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode below, keeping equals and hashCode consistent.
        if (Double.compare(that.positionSeconds, positionSeconds) != 0) return false;
        if (Double.compare(that.percentage, percentage) != 0) return false;
        if (!F5.k_2.a(this.updatedAt, that.updatedAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(currentFileId);
        result = 31 * result + Double.hashCode(positionSeconds);
        result = 31 * result + Double.hashCode(percentage);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AudioProgress(currentFileId=" + currentFileId + ", positionSeconds=" + positionSeconds + ", percentage=" + percentage + ", updatedAt=" + updatedAt + ")";
    }

    @q5.c_2
    public final static class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The final 4 is the element count. Indexes 0 to 3 must match the switch cases in
            // deserialize and the indexes used in serialize.
            descriptor = new app.codec.V_2("com.galrovel.core.model.AudioProgress", serializer, 4);
            app.codec.V_2 builder = ((app.codec.V_2) descriptor);
            // false marks the three elements that make up the constructor's required mask 7.
            builder.m("currentFileId", false);
            builder.m("positionSeconds", false);
            builder.m("percentage", false);
            builder.m("updatedAt", true);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {app.codec.D_2.a,
                e6.q_2.a,
                e6.q_2.a, C6.a.z(e6.g0_2.a) };
        }

        @Override
        public final AudioProgress deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            d6.a input = decoder.a(serialDescriptor);
            int index = 0;
            // n, d and f start at zero but never reach a built object unless read, since the
            // constructor rejects a mask without bits 1, 2 and 4.
            int n =  0;
            double d = 0.0;
            double f = 0.0;
            boolean first = false;
            Object obj = null;
            while (!first) {
                int m = input.m(serialDescriptor);
                switch (m) {
                    case -1:
                        first = true;
                        break;
                    case 0:
                        n = input.w(serialDescriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        d = input.r(serialDescriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        f = input.r(serialDescriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        obj = input.p(serialDescriptor, 3, e6.g0_2.a, obj);
                        index |= 8;
                        break;
                    default:
                        throw new a6.f_2(m);
                }
            }
            input.b(serialDescriptor);
            return new AudioProgress(index, n, d, f, (String) obj);
        }

        public final void serialize(Encoder encoder, AudioProgress value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            d6.b_2 output = encoder.a(serialDescriptor);
            // Unlike v and D, s takes the element index before the descriptor.
            output.s(0, value.currentFileId, serialDescriptor);
            output.v(serialDescriptor, 1, value.positionSeconds);
            output.v(serialDescriptor, 2, value.percentage);
            boolean encodeUpdatedAt = output.z(serialDescriptor);
            String updatedAt = value.updatedAt;
            // Only updatedAt is optional. A null value is left out, and a clear bit 8 decodes back
            // to null.
            if (encodeUpdatedAt || updatedAt != null) {
                output.D(serialDescriptor, 3, e6.g0_2.a, updatedAt);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AudioProgress) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }


        @Override
        public final SerialDescriptor getDescriptor() { return descriptor; }
    }

}
