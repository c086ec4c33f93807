/*
 * Holds one book recommendation as an immutable value and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements in whatever
 * order the format yields them and records each one seen as a bit in a mask. It then hands the
 * mask to the masked constructor, which fills every absent optional field with its default and
 * passes the mask to EmptySerializers when the required id is absent. Encoding writes id every
 * time and writes each other field only when it differs from that same default or the format asks
 * for defaults, so omitted fields decode back to equal values.
 */
package com.galrovel.core.model;

import java.util.List;

import app.codec.ElementSerializer;
import app.codec.EmptySerializers;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BookRecommendation {
    public static final BookRecommendationSerializer Companion = new BookRecommendationSerializer();
    /**
     * Per-element serializers indexed like the descriptor. Only slot 3 (authors) holds a shared
     * instance, built around StringSerializer, and childSerializers, deserialize and serialize all
     * read it from here. Null slots belong to elements whose serializer is chosen inline.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ElementSerializer(StringSerializer.INSTANCE, 0), null, null};
    public final int id;
    public final String title;
    public final boolean hasCover;
    public final List authors;
    public final Double seriesIndex;
    public final Boolean isAudiobook;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public BookRecommendation(int seenMask, int id, String title, boolean hasCover, List authors, Double seriesIndex, Boolean isAudiobook) {
        // Bit 1 is id, the only required element; bits 2, 4, 8, 16 and 32 are title, hasCover,
        // authors, seriesIndex and isAudiobook. Example: input with only id and authors gives mask
        // 1 + 8 = 9, so title, seriesIndex and isAudiobook become null, hasCover becomes false,
        // and authors keeps the decoded list.
        if (1 != (seenMask & 1)) {
            EmptySerializers.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.hasCover = false;
        } else {
            this.hasCover = hasCover;
        }
        if ((seenMask & 8) == 0) {
            // The default is the shared Kotlin empty list, and serialize compares against this
            // value to decide whether authors can be left out.
            this.authors = EmptyList.INSTANCE;
        } else {
            this.authors = authors;
        }
        if ((seenMask & 16) == 0) {
            this.seriesIndex = null;
        } else {
            this.seriesIndex = seriesIndex;
        }
        if ((seenMask & 32) == 0) {
            this.isAudiobook = null;
        } else {
            this.isAudiobook = isAudiobook;
        }
    }

    /**
     * Reached through INSTANCE. Its descriptor fixes the element names and indices 0 to 5 that
     * every mask bit, switch case and array slot in this file relies on.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            // INSTANCE is set before the descriptor is built because the descriptor constructor
            // receives this serializer.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.galrovel.core.model.BookRecommendation", serializer, 6);
            // false marks id as required; the other five are optional, matching the default
            // branches in the masked constructor.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("hasCover", true);
            serialDescriptor.addElement("authors", true);
            serialDescriptor.addElement("seriesIndex", true);
            serialDescriptor.addElement("isAudiobook", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookRecommendation) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArray = BookRecommendation.$childSerializers;
            // The order must follow the descriptor indices. The nullable wrappers mirror the
            // nullable title, seriesIndex and isAudiobook fields, and authors reuses the shared
            // slot 3 instance.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializerArray[3], BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public BookRecommendation deserialize(Decoder decoder) {
            int index;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializerArr = BookRecommendation.$childSerializers;
            String title = null;
            Double seriesIndex = null;
            Boolean isAudiobook = null;
            List authors = null;
            boolean hasCover = false;
            int id = 0;
            int bitMask = 0;
            boolean flag = true;
            // Reads until decodeElementIndex returns -1, which marks the end of the structure. A
            // repeated key overwrites the earlier local, and for object elements the earlier value
            // is passed back as the previous value. Any index outside 0 to 5 raises
            // UnknownFieldException.
            while (flag) {
                index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                        bitMask |= 2;
                        break;
                    case 2:
                        hasCover = composite.decodeBooleanElement(descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        authors = (List) composite.decodeSerializableElement(descriptor, 3, serializerArr[3], authors);
                        bitMask |= 8;
                        break;
                    case 4:
                        seriesIndex = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, seriesIndex);
                        bitMask |= 16;
                        break;
                    case 5:
                        isAudiobook = (Boolean) composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isAudiobook);
                        bitMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask, not the initial values of the locals, decides which fields get defaults,
            // and a missing id is caught by the constructor's bit test rather than here.
            return new BookRecommendation(bitMask, id, title, hasCover, authors, seriesIndex, isAudiobook);
        }

        public void serialize(Encoder encoder, BookRecommendation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeIntElement(descriptor, 0, value.id);
            // Each optional element is skipped while it holds its default, unless
            // shouldEncodeElementDefault reports that the format wants defaults written. A skipped
            // element decodes back to the same default, so round trips stay equal.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.hasCover) {
                composite.encodeBooleanElement(descriptor, 2, value.hasCover);
            }
            // The check uses List equality, so any empty authors list counts as the default and is
            // omitted, not only EmptyList.INSTANCE itself.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.authors, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 3, BookRecommendation.$childSerializers[3], value.authors);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.seriesIndex != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, value.seriesIndex);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.isAudiobook != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.isAudiobook);
            }
            composite.endStructure(descriptor);
        }
    }

    /**
     * Compares all six fields in declaration order and stops at the first difference. Nullable
     * fields go through Intrinsics.areEqual, where two nulls are equal; for seriesIndex this means
     * Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookRecommendation)) {
            return false;
        }
        BookRecommendation that = (BookRecommendation) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.hasCover != that.hasCover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authors, that.authors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesIndex, that.seriesIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAudiobook, that.isAudiobook)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with a multiply-by-31 chain in the same order as equals, so equal
        // objects hash alike, and int overflow simply wraps. A null title, seriesIndex or
        // isAudiobook adds 0, while authors is dereferenced and so must be non-null.
        int hash = Integer.hashCode(this.id) * 31;
        String title = this.title;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.hasCover)) * 31;
        hash = (hash + this.authors.hashCode()) * 31;
        Double seriesIndex = this.seriesIndex;
        hash = (hash + (seriesIndex == null ? 0 : seriesIndex.hashCode())) * 31;
        Boolean isAudiobook = this.isAudiobook;
        return hash + (isAudiobook != null ? isAudiobook.hashCode() : 0);
    }

    public String toString() {
        // Prints fields in declaration order, and a null field prints as null.
        return "BookRecommendation(id=" + this.id + ", title=" + this.title + ", hasCover=" + this.hasCover + ", authors=" + this.authors + ", seriesIndex=" + this.seriesIndex + ", isAudiobook=" + this.isAudiobook + ")";
    }
}
