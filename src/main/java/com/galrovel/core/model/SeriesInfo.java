/*
 * Holds one series' name, book and read counts, author list and possible-gap list, along with its
 * kotlinx.serialization serializer. The nested $serializer fixes five elements in order (name,
 * bookCount, readCount, authors, possibleGaps). deserialize records which elements it read as bits
 * in a mask and passes that mask to the constructor, which fills every unread element with a
 * default. serialize does the reverse and skips an element holding its default unless the
 * encoder's z check returns true.
 */
package com.galrovel.core.model;

import java.util.List;

import hashing.HashUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SeriesInfo {
    public static final SeriesInfoCompanion Companion = new SeriesInfoCompanion();
    /**
     * Indexed by element number. Slots 3 and 4 hold the serializers for authors (built on
     * StringSerializer) and possibleGaps. Slots 0 to 2 are null because childSerializers supplies
     * String and Int serializers for those directly.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, null, new e6.c_2(StringSerializer.INSTANCE, 0), new e6.c_2(e6.q_2.a, 0)};

    public final List authors;
    public final int bookCount;
    public final String name;
    public final int readCount;
    public final List possibleGaps;

    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The order of these calls fixes the indices 0 to 4 used by SERIALIZERS, deserialize,
            // serialize and the seen bits. Only name is added with false. The four added with true
            // are the ones the constructor defaults when their bit is missing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SeriesInfo", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("bookCount", true);
            pluginGeneratedSerialDescriptor.addElement("readCount", true);
            pluginGeneratedSerialDescriptor.addElement("authors", true);
            pluginGeneratedSerialDescriptor.addElement("possibleGaps", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SeriesInfo.SERIALIZERS;
            KSerializer authorsSerializer = serializers[3];
            KSerializer possibleGapsSerializer = serializers[4];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, authorsSerializer, possibleGapsSerializer};
        }

        /**
         * Loops on the index returned by the decoder's m call until it returns -1. Any index
         * outside 0 to 4 throws UnknownFieldException. Each element read sets bit 1 << index, so
         * input carrying only name and readCount gives seen = 1 | 4 = 5.
         */
        @Override
        public final SeriesInfo deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = SeriesInfo.SERIALIZERS;
            boolean reading = true;
            int seen = 0;
            int bookCount = 0;
            int readCount = 0;
            String name = null;
            List authors = null;
            List possibleGaps = null;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = compositeDecoder.h(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    bookCount = compositeDecoder.w(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    readCount = compositeDecoder.w(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    authors = (List) compositeDecoder.u(serialDescriptor, 3, serializers[3], authors);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    possibleGaps = (List) compositeDecoder.u(serialDescriptor, 4, serializers[4], possibleGaps);
                    seen |= 16;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new SeriesInfo(seen, name, bookCount, readCount, authors, possibleGaps);
        }

        /**
         * name is always written because it has no default. Each other element is written only
         * when z returns true or the value differs from its default: 0 for the counts, EmptyList
         * for the lists. With z false and bookCount 0, the output has no bookCount, and reading it
         * back gives 0 again.
         */
        public final void serialize(Encoder encoder, SeriesInfo value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
            if (compositeEncoder.z(serialDescriptor) || value.bookCount != 0) {
                compositeEncoder.s(1, value.bookCount, serialDescriptor);
            }
            if (compositeEncoder.z(serialDescriptor) || value.readCount != 0) {
                compositeEncoder.s(2, value.readCount, serialDescriptor);
            }
            // Under the List equals contract, any empty authors list matches EmptyList here, not
            // just the shared instance, so it is omitted as well.
            if (compositeEncoder.z(serialDescriptor) || !Intrinsics.areEqual(value.authors, EmptyList.INSTANCE)) {
                compositeEncoder.j(serialDescriptor, 3, SeriesInfo.SERIALIZERS[3], value.authors);
            }
            if (compositeEncoder.z(serialDescriptor) || !Intrinsics.areEqual(value.possibleGaps, EmptyList.INSTANCE)) {
                compositeEncoder.j(serialDescriptor, 4, SeriesInfo.SERIALIZERS[4], value.possibleGaps);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeriesInfo) value);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }

    // Bit n of seen is set when element n was present in the input.
    public SeriesInfo(int seen, String name, int bookCount, int readCount, List authors, List possibleGaps) {
        // Bit 1 stands for name, the only required element. If it is missing, T_2.h is given the
        // mask and the required bits. Should h return, throw null raises a NullPointerException,
        // so no SeriesInfo is built without that bit.
        if (1 != (seen & 1)) {
            app.codec.T_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.bookCount = 0;
        } else {
            this.bookCount = bookCount;
        }
        if ((seen & 4) == 0) {
            this.readCount = 0;
        } else {
            this.readCount = readCount;
        }
        // A missing list becomes the shared EmptyList, the same value serialize compares against.
        // A defaulted list is therefore omitted again when the object is re-encoded with z false.
        if ((seen & 8) == 0) {
            this.authors = EmptyList.INSTANCE;
        } else {
            this.authors = authors;
        }
        if ((seen & 16) == 0) {
            this.possibleGaps = EmptyList.INSTANCE;
        } else {
            this.possibleGaps = possibleGaps;
        }
    }

    /**
     * Compares all five fields. Lists compare by content, so separate list instances holding equal
     * elements still give equal objects.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesInfo)) {
            return false;
        }
        SeriesInfo seriesInfo = (SeriesInfo) other;
        return Intrinsics.areEqual(this.name, seriesInfo.name) && this.bookCount == seriesInfo.bookCount && this.readCount == seriesInfo.readCount && Intrinsics.areEqual(this.authors, seriesInfo.authors) && Intrinsics.areEqual(this.possibleGaps, seriesInfo.possibleGaps);
    }

    /**
     * Starts from name.hashCode() * 31 and folds in bookCount, readCount and authors through
     * HashUtils.combine and c_2.f with multiplier 31, then adds possibleGaps.hashCode(). It reads
     * the same five fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return this.possibleGaps.hashCode() + android.support.v4.media.c_2.f(HashUtils.combine(this.readCount, HashUtils.combine(this.bookCount, this.name.hashCode() * 31, 31), 31), 31, this.authors);
    }

    /**
     * Prints fields in element order, not declaration order, e.g. SeriesInfo(name=X, bookCount=3,
     * readCount=1, authors=[A], possibleGaps=[]).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesInfo(name=");
        sb.append(this.name);
        sb.append(", bookCount=");
        sb.append(this.bookCount);
        sb.append(", readCount=");
        sb.append(this.readCount);
        sb.append(", authors=");
        sb.append(this.authors);
        sb.append(", possibleGaps=");
        sb.append(this.possibleGaps);
        sb.append(')');
        return sb.toString();
    }
}
