/*
 * Holds one asset entry: an id string, an int sequence and a format string, plus an optional
 * duration and size as nullable Longs, with a nested kotlinx.serialization serializer. Encoding
 * always writes the three required elements at indices 0 to 2. The two Longs, at 3 and 4, are
 * written only when they are non-null or the z check on the encoder asks for them. Decoding sets
 * one mask bit per element read, and the constructor rejects input lacking a required element and
 * sets missing Longs to null.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AudiobookManifestAsset {
    public static final AudiobookManifestAssetCompanion Companion = new AudiobookManifestAssetCompanion();
    public final String assetId;
    public final int sequence;
    public final String format;
    public final Long durationMs;
    public final Long sizeBytes;

    /**
     * The parameter order is mask, assetId, sequence, format, durationMs, sizeBytes, as
     * deserialize passes them. Bits 1, 2 and 4 are the three required fields; bit 8 is durationMs
     * and bit 16 is sizeBytes. Mask 23 (1+2+4+16) builds an asset with sizeBytes set and
     * durationMs null; mask 6 fails because 6 & 7 is 6.
     */
    public AudiobookManifestAsset(int i, String str, int i2, String str2, Long l, Long l2) {
        // assetId, sequence and format are required
        if (7 != (i & 7)) {
            // If T_2.h returns, throw null raises a NullPointerException, so construction never
            // completes with a required field missing.
            app.codec.T_2.h(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.assetId = str;
        this.sequence = i2;
        this.format = str2;
        if ((i & 8) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = l;
        }
        if ((i & 16) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = l2;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudiobookManifestAsset)) {
            return false;
        }
        AudiobookManifestAsset audiobookManifestAsset = (AudiobookManifestAsset) obj;
        // The boxed Long fields are passed to F5.k_2.a like the strings, while only the int
        // sequence is compared with !=.
        if (!F5.k_2.a(this.assetId, audiobookManifestAsset.assetId) || this.sequence != audiobookManifestAsset.sequence || !F5.k_2.a(this.format, audiobookManifestAsset.format) || !F5.k_2.a(this.durationMs, audiobookManifestAsset.durationMs) || !F5.k_2.a(this.sizeBytes, audiobookManifestAsset.sizeBytes)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order with 31 as the step factor. A null durationMs or
        // sizeBytes adds 0, the same as a Long whose hash is 0, such as 0L.
        int idHash = this.assetId.hashCode() * 31;
        int hash = B0.a.d(w.i.a(this.sequence, idHash, 31), 31, this.format);
        Long l = this.durationMs;
        hash = (hash + (l == null ? 0 : l.hashCode())) * 31;
        Long size = this.sizeBytes;
        return hash + (size != null ? size.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AudiobookManifestAsset(assetId=" + this.assetId + ", sequence=" + this.sequence + ", format=" + this.format + ", durationMs=" + this.durationMs + ", sizeBytes=" + this.sizeBytes + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the indices: assetId, sequence and format, then the two Long
            // elements at 3 and 4, each wrapped by C6.a.z.
            KSerializer nullable = C6.a.z(app.codec.J_2.a);
            KSerializer nullable2 = C6.a.z(app.codec.J_2.a);
            return new KSerializer[]{e6.g0_2.a, app.codec.D_2.a, e6.g0_2.a, nullable, nullable2};
        }

        static {
            // Five elements; the flags mark durationMs and sizeBytes as optional, matching the
            // constructor's null defaults and the skip checks in serialize.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.AudiobookManifestAsset", INSTANCE, 5);
            generatedDescriptor.m("assetId", false);
            generatedDescriptor.m("sequence", false);
            generatedDescriptor.m("format", false);
            generatedDescriptor.m("durationMs", true);
            generatedDescriptor.m("sizeBytes", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AudiobookManifestAsset audiobookManifestAsset) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(audiobookManifestAsset, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 compositeEncoder = encoder.a(serialDescriptor);
            // The required elements are written unconditionally, in index order.
            compositeEncoder.C(serialDescriptor, 0, audiobookManifestAsset.assetId);
            compositeEncoder.s(1, audiobookManifestAsset.sequence, serialDescriptor);
            compositeEncoder.C(serialDescriptor, 2, audiobookManifestAsset.format);
            // A null duration or size is left out unless z returns true. Reading that output back
            // leaves the bit clear and the constructor restores null, so the value is kept.
            if (compositeEncoder.z(serialDescriptor) || audiobookManifestAsset.durationMs != null) {
                compositeEncoder.D(serialDescriptor, 3, app.codec.J_2.a, audiobookManifestAsset.durationMs);
            }
            if (compositeEncoder.z(serialDescriptor) || audiobookManifestAsset.sizeBytes != null) {
                compositeEncoder.D(serialDescriptor, 4, app.codec.J_2.a, audiobookManifestAsset.sizeBytes);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AudiobookManifestAsset) obj);
        }

        @Override
        public final AudiobookManifestAsset deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a compositeDecoder = decoder.a(serialDescriptor);
            // bit mask of the elements read so far
            int seen = 0;
            int sequence = 0;
            String assetId = null;
            String format = null;
            Long durationMs = null;
            Long sizeBytes = null;
            boolean reading = true;
            while (reading) {
                // The nested checks test for -1 first to stop, then indices 0 to 4; any other
                // index throws a6.f_2. Each branch sets the bit the constructor checks for that
                // element.
                int index = compositeDecoder.m(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new a6.f_2(index);
                                    }
                                    sizeBytes = (Long) compositeDecoder.p(serialDescriptor, 4, app.codec.J_2.a, sizeBytes);
                                    seen |= 16;
                                } else {
                                    durationMs = (Long) compositeDecoder.p(serialDescriptor, 3, app.codec.J_2.a, durationMs);
                                    seen |= 8;
                                }
                            } else {
                                format = compositeDecoder.h(serialDescriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            sequence = compositeDecoder.w(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        assetId = compositeDecoder.h(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Unset Long placeholders are null, matching the constructor default, while unset
            // required ones make the constructor fail its mask check.
            return new AudiobookManifestAsset(seen, assetId, sequence, format, durationMs, sizeBytes);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
