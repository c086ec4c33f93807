/*
 * Holds a title string and a start offset in milliseconds, both required, with a nested
 * kotlinx.serialization serializer. Serialization always writes both values, as elements 0 and 1.
 * Deserialization reads them in whatever order the decoder yields and tracks them in a bit mask.
 * The constructor rejects any mask that is missing either bit.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AudiobookChapter {
    public static final AudiobookChapterCompanion Companion = new AudiobookChapterCompanion();
    public final String title;
    public final long startMs;

    /**
     * Mask bit 1 is title and bit 2 is startMs; the parameters come as mask, startMs, title, the
     * order deserialize passes them. A mask of 1 gives 1 & 3 = 1, not 3, so construction fails.
     */
    public AudiobookChapter(int i, long j, String str) {
        // title and startMs are required
        if (3 != (i & 3)) {
            // If T_2.h returns, throw null raises a NullPointerException, so no chapter with a
            // missing field is ever built.
            app.codec.T_2.h(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        this.startMs = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudiobookChapter)) {
            return false;
        }
        AudiobookChapter audiobookChapter = (AudiobookChapter) obj;
        if (!F5.k_2.a(this.title, audiobookChapter.title) || this.startMs != audiobookChapter.startMs) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For startMs 5, Long.hashCode gives 5, so the result is 31 times the title's hash plus 5;
        // int overflow simply wraps.
        return Long.hashCode(this.startMs) + (this.title.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AudiobookChapter(title=" + this.title + ", startMs=" + this.startMs + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // The child serializer order must match the element indices: title at 0, startMs at 1.
            return new KSerializer[]{e6.g0_2.a, app.codec.J_2.a};
        }

        static {
            // Both elements are registered as non-optional, matching the constructor's mask check
            // against 3.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.AudiobookChapter", INSTANCE, 2);
            generatedDescriptor.m("title", false);
            generatedDescriptor.m("startMs", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AudiobookChapter audiobookChapter) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(audiobookChapter, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 compositeEncoder = encoder.a(serialDescriptor);
            // Neither element has a default, so both are written unconditionally, with no z check
            // and no comparison.
            compositeEncoder.C(serialDescriptor, 0, audiobookChapter.title);
            compositeEncoder.y(serialDescriptor, 1, audiobookChapter.startMs);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AudiobookChapter) obj);
        }

        @Override
        public final AudiobookChapter deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a compositeDecoder = decoder.a(serialDescriptor);
            String title = null;
            long startMs = 0L;
            boolean reading = true;
            // bit mask of the elements read so far
            int seen = 0;
            while (reading) {
                // -1 ends the loop, 0 and 1 fill title and startMs, and any other index throws
                // a6.f_2.
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = compositeDecoder.h(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    throw new a6.f_2(index);
                } else {
                    startMs = compositeDecoder.n(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // If the input lacked either element, seen is below 3 and the constructor rejects it,
            // so title's null placeholder never survives.
            return new AudiobookChapter(seen, startMs, title);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
