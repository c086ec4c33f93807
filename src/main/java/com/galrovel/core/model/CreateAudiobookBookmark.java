/*
 * Carries a bookmark request made of a client id string, a position in milliseconds and a title,
 * and converts it to and from kotlinx.serialization structures through the nested $serializer
 * singleton. All three elements are required. Decoding builds a three-bit mask, and the
 * mask-taking constructor rejects the value unless every bit is set, while encoding always writes
 * all three in index order. A second constructor builds instances directly in code. equals
 * compares all three fields and toString prints them.
 */
package com.galrovel.core.model;

import codec.ClassDescriptor;
import app.codec.EmptySerializers;
import app.codec.GenericSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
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

@Serializable
public final class CreateAudiobookBookmark {

    @NotNull
    public static final CreateAudiobookBookmarkSerializerHolder Companion = new CreateAudiobookBookmarkSerializerHolder();

    @NotNull
    public final String clientId;

    public final long positionMs;

    @NotNull
    public final String title;

    public static final class $serializer implements GenericSerializer {

        @NotNull
        public static final $serializer INSTANCE;

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            final int size = 3;
            final ClassDescriptor classDescriptor = new ClassDescriptor("com.galrovel.core.model.CreateAudiobookBookmark", $serializer, size);
            // Indices 0, 1 and 2 come from this order; they correspond to mask bits 1, 2 and 4 and
            // to the slots in childSerializers.
            classDescriptor.addElement("clientId", false);
            classDescriptor.addElement("positionMs", false);
            classDescriptor.addElement("title", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // positionMs uses the long serializer, so positions beyond the int range keep their
            // full value through encoding and decoding.
            return new KSerializer[] { stringSerializer, LongSerializer.INSTANCE, stringSerializer };
        }

        @Override
        @NotNull
        public CreateAudiobookBookmark deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeDecoder structure = decoder.beginStructure(descriptor2);
            // Locals start at 0 or null and are replaced as elements arrive, in any order. i
            // records them as bits 1, 2 and 4, and j ends the loop when the decoder returns -1.
            long positionMsValue = 0L;
            int j = 1;
            String titleValue = null;
            String clientIdValue = null;
            int i = 0;
            while (j != 0) {
                final int elementIndex = structure.decodeElementIndex(descriptor2);
                if (elementIndex == -1) {
                    j = 0;
                    continue;
                }
                if (elementIndex == 0) {
                    clientIdValue = structure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                }
                if (elementIndex == 1) {
                    positionMsValue = structure.decodeLongElement(descriptor2, 1);
                    i |= 2;
                    continue;
                }
                if (elementIndex == 2) {
                    titleValue = structure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    continue;
                }
                // Any index other than -1, 0, 1 or 2 is unknown to this descriptor and aborts
                // decoding.
                throw new UnknownFieldException(elementIndex);
            }
            structure.endStructure(descriptor2);
            return new CreateAudiobookBookmark(i, clientIdValue, positionMsValue, titleValue);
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
            serialize(encoder, (CreateAudiobookBookmark) value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull CreateAudiobookBookmark value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor2 = getDescriptor();
            final CompositeEncoder structure = encoder.beginStructure(descriptor2);
            structure.encodeStringElement(descriptor2, 0, value.clientId);
            // Written with encodeLongElement to match the long slot in childSerializers and the
            // decodeLongElement call in deserialize.
            structure.encodeLongElement(descriptor2, 1, value.positionMs);
            structure.encodeStringElement(descriptor2, 2, value.title);
            structure.endStructure(descriptor2);
        }
    }

    // seen is the bit mask of decoded fields; all three are required.
    public CreateAudiobookBookmark(int seen, String clientId, long positionMs, String title) {
        // 7 = 1 + 2 + 4, one bit per element. Decoding only clientId and title gives 5, and 5 & 7
        // = 5, so the missing positionMs leads to throwMissingField.
        if ((seen & 7) != 7) {
            EmptySerializers.throwMissingField(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientId = clientId;
        this.positionMs = positionMs;
        this.title = title;
    }

    /**
     * Direct construction path: checkNotNullParameter rejects a null title, and the other fields
     * are stored as passed.
     */
    public CreateAudiobookBookmark(@NotNull String clientId, long positionMs, @NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.clientId = clientId;
        this.positionMs = positionMs;
        this.title = title;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAudiobookBookmark)) {
            return false;
        }
        final CreateAudiobookBookmark createAudiobookBookmark = (CreateAudiobookBookmark) other;
        if (!Intrinsics.areEqual(this.clientId, createAudiobookBookmark.clientId)) {
            return false;
        }
        if (this.positionMs != createAudiobookBookmark.positionMs) {
            return false;
        }
        return Intrinsics.areEqual(this.title, createAudiobookBookmark.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() + android.support.v4.media.c_2.e(this.clientId.hashCode() * 31, 31, this.positionMs);
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints all three fields in declaration order, with positionMs as its decimal long value.
        return "CreateAudiobookBookmark(clientId=" + this.clientId + ", positionMs=" + this.positionMs + ", title=" + this.title + ")";
    }
}
