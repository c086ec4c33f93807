/*
 * Holds a revision string and a list of AudiobookManifestAsset entries, both optional, with a
 * nested kotlinx.serialization serializer. The list is handled by a shared serializer array, built
 * in the static block and used by encoding, decoding and childSerializers alike. Encoding drops
 * either element when it equals its default, unless the z check on the encoder requires it.
 * Decoding records what was read in a bit mask so the constructor can substitute the defaults.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AudiobookManifest {
    public static final AudiobookManifestCompanion Companion = new AudiobookManifestCompanion();
    /**
     * Indexed by element. Slot 0 is null because revision uses the string serializer directly, and
     * slot 1 holds an e6.c_2 built around AudiobookManifestAsset.$serializer.
     */
    public static final KSerializer[] serializers;

    public final String revision;

    public final List assets;

    /**
     * No element is required, so there is no mask check. Bit 1 controls revision (otherwise an
     * empty string) and bit 2 controls assets (otherwise r5.t_2.i). An empty input with mask 0
     * yields an empty revision and that default list.
     */
    public AudiobookManifest(int i, String str, List list) {
        if ((i & 1) == 0) {
            this.revision = "";
        } else {
            this.revision = str;
        }
        if ((i & 2) == 0) {
            this.assets = r5.t_2.i;
        } else {
            this.assets = list;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudiobookManifest)) {
            return false;
        }
        AudiobookManifest audiobookManifest = (AudiobookManifest) obj;
        if (!F5.k_2.a(this.revision, audiobookManifest.revision) || !F5.k_2.a(this.assets, audiobookManifest.assets)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 31 times the revision's hash plus the hash of assets, covering the same two fields that
        // equals compares.
        return this.assets.hashCode() + (this.revision.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AudiobookManifest(revision=" + this.revision + ", assets=" + this.assets + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // Reads slot 1 of AudiobookManifest.serializers; Java class initialization runs that
            // class's static block before the field is read.
            return new KSerializer[]{e6.g0_2.a, AudiobookManifest.serializers[1]};
        }

        static {
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.AudiobookManifest", INSTANCE, 2);
            // Both elements are registered as optional, matching the constructor defaults.
            generatedDescriptor.m("revision", true);
            generatedDescriptor.m("assets", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AudiobookManifest audiobookManifest) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(audiobookManifest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 compositeEncoder = encoder.a(serialDescriptor);
            AudiobookManifestCompanion companion = AudiobookManifest.Companion;
            // Each element is written only when z returns true or the value differs from its
            // default. A manifest with an empty revision and the r5.t_2.i list therefore encodes
            // no elements.
            if (compositeEncoder.z(serialDescriptor) || !F5.k_2.a(audiobookManifest.revision, "")) {
                compositeEncoder.C(serialDescriptor, 0, audiobookManifest.revision);
            }
            if (compositeEncoder.z(serialDescriptor) || !F5.k_2.a(audiobookManifest.assets, r5.t_2.i)) {
                // Uses the same serializer instance that deserialize passes to u, so both
                // directions treat the list alike.
                compositeEncoder.j(serialDescriptor, 1, AudiobookManifest.serializers[1], audiobookManifest.assets);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AudiobookManifest) obj);
        }

        @Override
        public final AudiobookManifest deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = AudiobookManifest.serializers;
            String revision = null;
            boolean reading = true;
            // bit mask of the elements read so far
            int seen = 0;
            List assets = null;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    revision = compositeDecoder.h(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    throw new a6.f_2(index);
                } else {
                    // The previously read assets value is passed back in along with the shared
                    // serializer from slot 1.
                    assets = (List) compositeDecoder.u(serialDescriptor, 1, kSerializerArr[1], assets);
                    seen |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new AudiobookManifest(seen, revision, assets);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }

    static {
        // Built once when the class loads. Slot 0 stays null because nothing reads index 0 from
        // this array.
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = null;
        kSerializerArr[1] = new e6.c_2(AudiobookManifestAsset.$serializer.INSTANCE, 0);
        serializers = kSerializerArr;
    }
}
