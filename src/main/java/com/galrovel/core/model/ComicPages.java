/*
 * Wraps a single page count and converts it to and from kotlinx.serialization structures through
 * the nested $serializer singleton. The only element, pageCount, is optional: decoding records
 * whether it was seen in a one-bit mask, and the constructor stores 0 when it was not. Encoding
 * omits a zero count unless the encoder requests defaults, so an empty structure and a zero count
 * decode to the same value.
 */
package com.galrovel.core.model;

import codec.ClassDescriptor;
import app.codec.EmptySerializers;
import app.codec.GenericSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringUtils;

@Serializable
public final class ComicPages {

    @NotNull
    public static final ComicPagesSerializerProvider Companion = new ComicPagesSerializerProvider();

    public final int pageCount;

    public static final class $serializer implements GenericSerializer {

        @NotNull
        public static final $serializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            final int size = 1;
            final ClassDescriptor classDescriptor = new ClassDescriptor("com.galrovel.core.model.ComicPages", $serializer, size);
            // Marked optional, so its absence from input is not an error. Index 0 must stay in
            // step with childSerializers, deserialize and serialize.
            classDescriptor.addElement("pageCount", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] { IntSerializer.INSTANCE };
        }

        @Override
        @NotNull
        public ComicPages deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeDecoder structure = decoder.beginStructure(descriptor2);
            // Starts at 0 and is overwritten only when element 0 arrives. i becomes 1 at that
            // point and stays 0 for an empty structure.
            int pageCountValue = 0;
            int j = 1;
            int i = 0;
            while (j != 0) {
                final int elementIndex = structure.decodeElementIndex(descriptor2);
                if (elementIndex == -1) {
                    j = 0;
                    continue;
                }
                // With a single element, anything other than -1 (end) or 0 is an unknown field.
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                pageCountValue = structure.decodeIntElement(descriptor2, 0);
                i |= 1;
            }
            structure.endStructure(descriptor2);
            return new ComicPages(i, pageCountValue);
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public /* bridge */ void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ComicPages) value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull ComicPages value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeEncoder structure = encoder.beginStructure(descriptor2);
            // A count of 0 is skipped by default. For example, pageCount 5 is always written,
            // while 0 is written only when shouldEncodeElementDefault returns true.
            if (structure.shouldEncodeElementDefault(descriptor2, 0) || value.pageCount != 0) {
                structure.encodeIntElement(descriptor2, 0, value.pageCount);
            }
            structure.endStructure(descriptor2);
        }
    }

    // pageCount defaults to 0 when it was not decoded.
    public ComicPages(int seen, int pageCount) {
        // No required-field check exists here because pageCount is the only element and it is
        // optional. For example, seen 0 with a pageCount argument of 7 still stores 0.
        if ((seen & 1) == 0) {
            this.pageCount = 0;
        } else {
            this.pageCount = pageCount;
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComicPages)) {
            return false;
        }
        return this.pageCount == ((ComicPages) other).pageCount;
    }

    @Override
    public final int hashCode() {
        // equals compares only pageCount, so hashing that int alone keeps equal instances at equal
        // hashes.
        return Integer.hashCode(this.pageCount);
    }

    @Override
    @NotNull
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ComicPages(pageCount=");
        return StringUtils.appendLast(sb, this.pageCount, ")");
    }
}
