/*
 * Holds audiobook metadata (narrator list, duration, abridged flag and chapter list) and converts
 * it through the nested $serializer singleton. All four elements are optional. The seen-mask
 * constructor fills each absent one with a default, and serialize leaves out a field whose value
 * equals that same default, so decoding restores what was skipped. The two list fields take their
 * element serializers from the static serializers array, indexed by element position, which
 * childSerializers, deserialize and serialize all read.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AudioMetadata {
    public static final AudioMetadataCompanion Companion = new AudioMetadataCompanion();
    /**
     * Indexed by element number: slots 0 and 3 wrap the NarratorRef and AudiobookChapter
     * serializers in e6.c_2. Slots 1 and 2 stay null because those elements use fixed serializers.
     */
    public static final KSerializer[] serializers = { new e6.c_2(NarratorRef.$serializer.INSTANCE, 0), null, null, new e6.c_2(AudiobookChapter.$serializer.INSTANCE, 0) };
    public final List narrators;
    public final Double durationSeconds;
    public final boolean abridged;
    public final List chapters;

    // seen1 has one bit per field that was present in the decoded input
    public AudioMetadata(int seen1, List narrators, Double durationSeconds, boolean abridged, List chapters) {
        // No bit is required here. With seen1 = 0 the result has narrators r5.t_2.i,
        // durationSeconds null, abridged false and chapters null. seen1 = 4 with abridged true
        // overrides only abridged.
        if ((seen1 & 1) == 0) {
            this.narrators = r5.t_2.i;
        } else {
            this.narrators = narrators;
        }
        if ((seen1 & 2) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
        if ((seen1 & 4) == 0) {
            this.abridged = false;
        } else {
            this.abridged = abridged;
        }
        if ((seen1 & 8) == 0) {
            this.chapters = null;
        } else {
            this.chapters = chapters;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioMetadata)) return false;
        AudioMetadata that = (AudioMetadata) o;
        if (!F5.k_2.a(this.narrators, that.narrators)) return false;
        if (!F5.k_2.a(this.durationSeconds, that.durationSeconds)) return false;
        if (this.abridged != that.abridged) return false;
        if (!F5.k_2.a(this.chapters, that.chapters)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // narrators is hashed with no null check; durationSeconds and chapters add 0 when null,
        // and abridged goes through Boolean.hashCode.
        int result = narrators.hashCode();
        result = 31 * result + (durationSeconds != null ? durationSeconds.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(abridged);
        result = 31 * result + (chapters != null ? chapters.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AudioMetadata(narrators=" + narrators + ", durationSeconds=" + durationSeconds + ", abridged=" + abridged + ", chapters=" + chapters + ")";
    }

    @q5.c_2
    public final static class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            descriptor = new app.codec.V_2("com.galrovel.core.model.AudioMetadata", serializer, 4);
            app.codec.V_2 builder = ((app.codec.V_2) descriptor);
            builder.m("narrators", true);
            builder.m("durationSeconds", true);
            builder.m("abridged", true);
            builder.m("chapters", true);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // durationSeconds and chapters are the two fields the constructor defaults to null,
            // and they are the ones passed through C6.a.z.
            return new KSerializer[] {AudioMetadata.serializers[0],
                    C6.a.z(e6.q_2.a),
            e6.f_2.a, C6.a.z(AudioMetadata.serializers[3]) };
        }

        @Override
        public final AudioMetadata deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            d6.a input = decoder.a(serialDescriptor);
            int index = 0;
            KSerializer[] kSerializers = AudioMetadata.serializers;
            // first ends the loop on -1 and second carries the decoded abridged value. Case 0
            // reads through u while cases 1 and 3 read through p, each getting its previous value
            // back.
            boolean first = false;
            List list = null;
            Double d = null;
            boolean second = false;
            List list2 = null;
            while (!first) {
                int l = input.m(serialDescriptor);
                switch (l) {
                    case -1:
                        first = true;
                        break;
                    case 0:
                        list = (List) input.u(serialDescriptor, 0, kSerializers[0], list);
                        index |= 1;
                        break;
                    case 1:
                        d = (Double) input.p(serialDescriptor, 1, e6.q_2.a, d);
                        index |= 2;
                        break;
                    case 2:
                        second = input.e(serialDescriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        list2 = (List) input.p(serialDescriptor, 3, kSerializers[3], list2);
                        index |= 8;
                        break;
                    default:
                        throw new a6.f_2(l);
                }
            }
            input.b(serialDescriptor);
            // index becomes seen1, so only elements actually read override the constructor's
            // defaults.
            return new AudioMetadata(index, (List) list, (Double) d, (boolean) second, (List) list2);
        }

        public final void serialize(Encoder encoder, AudioMetadata value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            d6.b_2 output = encoder.a(serialDescriptor);
            boolean encodeNarrators = output.z(serialDescriptor);
            KSerializer[] kSerializers = AudioMetadata.serializers;
            List narrators = value.narrators;
            // narrators is compared with r5.t_2.i rather than null, because that is its
            // constructor default. A list matching it is left out unless the z check asks for it.
            if (encodeNarrators || !F5.k_2.a(narrators, r5.t_2.i)) {
                output.j(serialDescriptor, 0, kSerializers[0], narrators);
            }
            boolean encodeDuration = output.z(serialDescriptor);
            Double durationSeconds = value.durationSeconds;
            if (encodeDuration || durationSeconds != null) {
                output.D(serialDescriptor, 1, e6.q_2.a, durationSeconds);
            }
            boolean encodeAbridged = output.z(serialDescriptor);
            boolean abridged = value.abridged;
            // A false primitive is left out the way a null is, because a clear bit 4 already
            // decodes as false.
            if (encodeAbridged || abridged) {
                output.A(serialDescriptor, 2, abridged);
            }
            boolean encodeChapters = output.z(serialDescriptor);
            List chapters = value.chapters;
            if (encodeChapters || chapters != null) {
                output.D(serialDescriptor, 3, kSerializers[3], chapters);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AudioMetadata) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }


        @Override
        public final SerialDescriptor getDescriptor() { return descriptor; }
    }

}
