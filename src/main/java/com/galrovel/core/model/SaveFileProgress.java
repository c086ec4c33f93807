/*
 * Models a reading position in a file as an optional cfi string, a required percentage and an
 * optional page number, with a nested $serializer singleton. Decoding sets bit 1 for cfi, 2 for
 * percentage and 4 for pageNumber. The mask-taking constructor requires bit 2 and leaves either
 * optional field null when its bit is clear. Encoding always writes percentage but skips a null
 * cfi or pageNumber unless output.z says otherwise, so a null on one side becomes an absent field
 * and then null again on the other. The plain constructor sets all three fields directly.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SaveFileProgress {
    public static final SaveFileProgressCompanion Companion = new SaveFileProgressCompanion();
    public final String cfi;
    public final Integer pageNumber;
    public final double percentage;

    // Deserialization constructor: percentage is required; cfi and pageNumber default to null.
    public SaveFileProgress(int seen, String cfi, double percentage, Integer pageNumber) {
        // Only bit 2 is tested for the requirement. seen = 5 gives 5 & 2 = 0 and fails, while seen
        // = 2 succeeds with cfi and pageNumber both null.
        if (2 != (seen & 2)) {
            app.codec.T_2.h(seen, 2, SaveFileProgress.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.cfi = null;
        } else {
            this.cfi = cfi;
        }
        this.percentage = percentage;
        if ((seen & 4) == 0) {
            this.pageNumber = null;
        } else {
            this.pageNumber = pageNumber;
        }
    }

    /**
     * Takes values directly with no mask; cfi and pageNumber may be null, and serialize then
     * leaves them out.
     */
    public SaveFileProgress(String cfi, double percentage, Integer pageNumber) {
        this.cfi = cfi;
        this.percentage = percentage;
        this.pageNumber = pageNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveFileProgress)) {
            return false;
        }
        SaveFileProgress that = (SaveFileProgress) other;
        if (!F5.k_2.a(this.cfi, that.cfi)) {
            return false;
        }
        if (Double.compare(this.percentage, that.percentage) != 0) {
            return false;
        }
        return F5.k_2.a(this.pageNumber, that.pageNumber);
    }

    @Override
    public final int hashCode() {
        String str = this.cfi;
        // A null cfi or pageNumber adds 0 here, so an instance with both null hashes only
        // percentage, through c_2.a starting from 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        int result2 = android.support.v4.media.c_2.a(this.percentage, result, 31);
        Integer pageNumber = this.pageNumber;
        return result2 + (pageNumber != null ? pageNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SaveFileProgress(cfi=" + this.cfi + ", percentage=" + this.percentage + ", pageNumber=" + this.pageNumber + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            app.codec.V_2 objectDescriptor = new app.codec.V_2("com.galrovel.core.model.SaveFileProgress", INSTANCE, 3);
            // The true flags go to the two fields the constructor lets default to null, and false
            // goes to percentage, which it requires.
            objectDescriptor.m("cfi", true);
            objectDescriptor.m("percentage", false);
            objectDescriptor.m("pageNumber", true);
            descriptor = objectDescriptor;
        }

        @Override
        public final SaveFileProgress deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = SaveFileProgress.$serializer.descriptor;
            d6.a it = decoder.a(serialDesc);
            double percentage = 0.0d;
            int seen1 = 0;
            String cfi = null;
            Integer pageNumber = null;
            boolean decoding = true;
            while (decoding) {
                int elementIndex = it.m(serialDesc);
                if (elementIndex == -1) {
                    decoding = false;
                }
                // On -1 the loop exits immediately through break.
                if (elementIndex == -1) {
                    break;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new a6.f_2(elementIndex);
                        }
                        // Each optional field is read with it.p, using D_2.a or e6.g0_2.a and
                        // passing in the value from any earlier occurrence of the same index.
                        pageNumber = (Integer) it.p(serialDesc, 2, app.codec.D_2.a, pageNumber);
                        seen1 |= 4;
                    } else {
                        percentage = it.r(serialDesc, 1);
                        seen1 |= 2;
                    }
                } else {
                    cfi = (String) it.p(serialDesc, 0, e6.g0_2.a, cfi);
                    seen1 |= 1;
                }
            }
            it.b(serialDesc);
            return new SaveFileProgress(seen1, cfi, percentage, pageNumber);
        }

        public final void serialize(Encoder encoder, SaveFileProgress value) {
            SerialDescriptor serialDesc = SaveFileProgress.$serializer.descriptor;
            d6.b_2 output = encoder.a(serialDesc);
            // cfi is written only when it is non-null or output.z returns true; percentage below
            // has no such check.
            if (output.z(serialDesc) || value.cfi != null) {
                output.D(serialDesc, 0, e6.g0_2.a, value.cfi);
            }
            output.v(serialDesc, 1, value.percentage);
            if (output.z(serialDesc) || value.pageNumber != null) {
                output.D(serialDesc, 2, app.codec.D_2.a, value.pageNumber);
            }
            output.b(serialDesc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SaveFileProgress) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // C6.a.z wraps the serializers for the two fields the constructor allows to be null,
            // while percentage uses plain e6.q_2.a, all in index order 0, 1, 2.
            return new KSerializer[]{C6.a.z(e6.g0_2.a), e6.q_2.a, C6.a.z(app.codec.D_2.a)};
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
