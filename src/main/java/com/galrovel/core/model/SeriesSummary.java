/*
 * Describes one series in a listing: a numeric id, a name, counts, authors, cover book ids and an
 * optional lastAddedAt string, with a kotlinx.serialization serializer. deserialize records each
 * element it reads as a bit in a mask. The constructor checks that id and name are both present,
 * then defaults the rest. serialize always writes id and name and writes each other element only
 * when the encoder's z check returns true or the value differs from its default. SeriesPage uses
 * this $serializer for the elements of its items list.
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
import strings.StringUtils;

@Serializable
public final class SeriesSummary {
    public static final SeriesSummaryCompanion Companion = new SeriesSummaryCompanion();
    /**
     * Indexed by element number. Slot 4 wraps StringSerializer for authors and slot 5 wraps
     * IntSerializer for coverBookIds. The rest are null, with childSerializers and deserialize
     * naming their serializers directly.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, null, null, new e6.c_2(StringSerializer.INSTANCE, 0), new e6.c_2(IntSerializer.INSTANCE, 0), null};

    public final List authors;
    public final int bookCount;
    public final List coverBookIds;
    public final int id;
    public final String lastAddedAt;
    public final String name;
    public final int readCount;

    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // id and name are added with false and take bits 1 and 2 of seen. The constructor
            // checks these two bits together as mask 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SeriesSummary", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("bookCount", true);
            pluginGeneratedSerialDescriptor.addElement("readCount", true);
            pluginGeneratedSerialDescriptor.addElement("authors", true);
            pluginGeneratedSerialDescriptor.addElement("coverBookIds", true);
            pluginGeneratedSerialDescriptor.addElement("lastAddedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SeriesSummary.SERIALIZERS;
            KSerializer authorsSerializer = serializers[4];
            KSerializer coverBookIdsSerializer = serializers[5];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The lastAddedAt entry is built by C6.a.z from StringSerializer, unlike name at index
            // 1, which uses StringSerializer as is. This matches the p call that reads lastAddedAt
            // and the D call that writes it.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, authorsSerializer, coverBookIdsSerializer, C6.a.z(StringSerializer.INSTANCE)};
        }

        /**
         * The switch maps each index from the decoder's m call to one element and ends when m
         * returns -1. Any index other than 0 to 6 throws UnknownFieldException. Input with id,
         * name and lastAddedAt gives seen = 1 | 2 | 64 = 67.
         */
        @Override
        public final SeriesSummary deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = SeriesSummary.SERIALIZERS;
            boolean reading = true;
            int seen = 0;
            int id = 0;
            int bookCount = 0;
            int readCount = 0;
            String name = null;
            List authors = null;
            List coverBookIds = null;
            String lastAddedAt = null;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.w(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.h(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        bookCount = compositeDecoder.w(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        readCount = compositeDecoder.w(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        authors = (List) compositeDecoder.u(serialDescriptor, 4, serializers[4], authors);
                        seen |= 16;
                        break;
                    case 5:
                        coverBookIds = (List) compositeDecoder.u(serialDescriptor, 5, serializers[5], coverBookIds);
                        seen |= 32;
                        break;
                    case 6:
                        // lastAddedAt is read with p and a serializer, not with h as name is. The
                        // current value, null on the first read, is passed in, and a null result
                        // is stored as is with bit 64 still set.
                        lastAddedAt = (String) compositeDecoder.p(serialDescriptor, 6, StringSerializer.INSTANCE, lastAddedAt);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new SeriesSummary(seen, id, name, bookCount, readCount, authors, coverBookIds, lastAddedAt);
        }

        /**
         * id and name are written with no condition because they have no default.
         */
        public final void serialize(Encoder encoder, SeriesSummary value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.s(0, value.id, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
            if (compositeEncoder.z(serialDescriptor) || value.bookCount != 0) {
                compositeEncoder.s(2, value.bookCount, serialDescriptor);
            }
            if (compositeEncoder.z(serialDescriptor) || value.readCount != 0) {
                compositeEncoder.s(3, value.readCount, serialDescriptor);
            }
            // Any empty authors list matches EmptyList under the List equals contract, so it is
            // left out when z is false, as are empty coverBookIds below.
            if (compositeEncoder.z(serialDescriptor) || !Intrinsics.areEqual(value.authors, EmptyList.INSTANCE)) {
                compositeEncoder.j(serialDescriptor, 4, SeriesSummary.SERIALIZERS[4], value.authors);
            }
            if (compositeEncoder.z(serialDescriptor) || !Intrinsics.areEqual(value.coverBookIds, EmptyList.INSTANCE)) {
                compositeEncoder.j(serialDescriptor, 5, SeriesSummary.SERIALIZERS[5], value.coverBookIds);
            }
            // The default for lastAddedAt is null, so only a non-null value is written when z is
            // false. Reading back input without it yields null again.
            if (compositeEncoder.z(serialDescriptor) || value.lastAddedAt != null) {
                compositeEncoder.D(serialDescriptor, 6, StringSerializer.INSTANCE, value.lastAddedAt);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeriesSummary) value);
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
    public SeriesSummary(int seen, int id, String name, int bookCount, int readCount, List authors, List coverBookIds, String lastAddedAt) {
        // Both bit 1 (id) and bit 2 (name) must be set. For seen = 1, seen & 3 is 1, not 3, so
        // T_2.h is called with the mask and 3. If h returns, throw null throws a
        // NullPointerException, and the object is never built.
        if (3 != (seen & 3)) {
            app.codec.T_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.bookCount = 0;
        } else {
            this.bookCount = bookCount;
        }
        if ((seen & 8) == 0) {
            this.readCount = 0;
        } else {
            this.readCount = readCount;
        }
        if ((seen & 16) == 0) {
            this.authors = EmptyList.INSTANCE;
        } else {
            this.authors = authors;
        }
        if ((seen & 32) == 0) {
            this.coverBookIds = EmptyList.INSTANCE;
        } else {
            this.coverBookIds = coverBookIds;
        }
        // An absent lastAddedAt and one read as null both end as null. After construction, the two
        // cases cannot be told apart.
        if ((seen & 64) == 0) {
            this.lastAddedAt = null;
        } else {
            this.lastAddedAt = lastAddedAt;
        }
    }

    /**
     * Compares all seven fields. Lists compare by content, and lastAddedAt compares with
     * null-aware equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesSummary)) {
            return false;
        }
        SeriesSummary seriesSummary = (SeriesSummary) other;
        return this.id == seriesSummary.id && Intrinsics.areEqual(this.name, seriesSummary.name) && this.bookCount == seriesSummary.bookCount && this.readCount == seriesSummary.readCount && Intrinsics.areEqual(this.authors, seriesSummary.authors) && Intrinsics.areEqual(this.coverBookIds, seriesSummary.coverBookIds) && Intrinsics.areEqual(this.lastAddedAt, seriesSummary.lastAddedAt);
    }

    /**
     * Chains the fields in element order with multiplier 31: the id hash with name through
     * StringUtils.combine, then bookCount, readCount, authors and coverBookIds. A null lastAddedAt
     * adds 0, so two summaries differing only in a null versus absent lastAddedAt hash alike, as
     * they are also equal.
     */
    @Override
    public final int hashCode() {
        int authorsHash = android.support.v4.media.c_2.f(HashUtils.combine(this.readCount, HashUtils.combine(this.bookCount, StringUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31), 31, this.authors);
        return android.support.v4.media.c_2.f(authorsHash, 31, this.coverBookIds) + (this.lastAddedAt == null ? 0 : this.lastAddedAt.hashCode());
    }

    /**
     * Prints fields in element order. The closing lastAddedAt and ")" are appended through c_2.q,
     * e.g. SeriesSummary(id=7, name=X, bookCount=2, readCount=0, authors=[], coverBookIds=[],
     * lastAddedAt=null).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesSummary(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", bookCount=");
        sb.append(this.bookCount);
        sb.append(", readCount=");
        sb.append(this.readCount);
        sb.append(", authors=");
        sb.append(this.authors);
        sb.append(", coverBookIds=");
        sb.append(this.coverBookIds);
        sb.append(", lastAddedAt=");
        return android.support.v4.media.c_2.q(sb, this.lastAddedAt, ")");
    }
}
