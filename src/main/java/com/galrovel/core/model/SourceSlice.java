/*
 * Records a bucket string with a count of reading seconds, as an immutable value with equality,
 * hashing and text form. It also converts the value to and from a kotlinx.serialization structure.
 * The nested $serializer reads bucket at element index 0 and readingSeconds at index 1, tracks
 * which appeared in a bit mask, and passes the mask to the constructor. On output the bucket is
 * always written, while a zero readingSeconds is left out unless the format asks for defaults.
 */
package com.galrovel.core.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SourceSlice {
    public static final SourceSliceCompanion Companion = new SourceSliceCompanion();
    public final String bucket;
    public final long readingSeconds;

    /**
     * The parameter order (seconds, then bucket) differs from the element order, but the mask bits
     * follow the element indexes: bit 1 is bucket and bit 2 is readingSeconds. For example, seen0
     * = 2 fails the bucket check, while seen0 = 1 stores the bucket with zero seconds.
     */
    public SourceSlice(int seen0, long readingSeconds, String bucket) {
        // bucket is required, readingSeconds defaults to zero
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bucket = bucket;
        if ((seen0 & 2) == 0) {
            this.readingSeconds = 0L;
            return;
        }
        this.readingSeconds = readingSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceSlice)) {
            return false;
        }
        SourceSlice slice = (SourceSlice) o;
        String otherBucket = slice.bucket;
        if (!Objects.equals(bucket, otherBucket)) {
            return false;
        }
        return readingSeconds == slice.readingSeconds;
    }

    @Override
    public final int hashCode() {
        // The bucket hash is multiplied by 31 and added to the folded hash of the long seconds,
        // which matches equals comparing both parts.
        int result = bucket.hashCode() * 31;
        return Long.hashCode(readingSeconds) + result;
    }

    @Override
    public final String toString() {
        return "SourceSlice(bucket=" + bucket + ", readingSeconds=" + readingSeconds + ")";
    }

    public static final class $serializer implements GeneratedSerializer<SourceSlice> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of addElement calls fixes the indexes used by the mask and by serialize.
            // Bucket is index 0 and required; readingSeconds is index 1 and optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SourceSlice", INSTANCE, 2);
            generated.addElement("bucket", false);
            generated.addElement("readingSeconds", true);
            descriptor = generated;
        }

        @Override
        public final SourceSlice deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String bucket = null;
            long readingSeconds = 0L;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // If readingSeconds never appears, this local stays zero and its bit stays
                        // clear, and the constructor then stores zero anyway.
                        readingSeconds = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    bucket = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                // Reached when decodeElementIndex returns -1, the end-of-structure marker. Any
                // index other than 0 or 1 has already raised UnknownFieldException.
                decoding = false;
            }
            composite.endStructure(descriptor);
            return new SourceSlice(seen, readingSeconds, bucket);
        }

        @Override
        public final void serialize(Encoder encoder, SourceSlice value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.bucket);
            boolean encodeSeconds = composite.shouldEncodeElementDefault(descriptor, 1);
            long readingSeconds = value.readingSeconds;
            // Skipping zero loses nothing, because decoding an absent readingSeconds yields zero
            // again. For example, a slice with 0 seconds encodes with the bucket only and decodes
            // to an equal slice.
            if (encodeSeconds || readingSeconds != 0L) {
                composite.encodeLongElement(descriptor, 1, readingSeconds);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
