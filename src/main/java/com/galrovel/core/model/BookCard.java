/*
 * One book in a listing (BooksPage, SeriesBooksPage, the home scrollers): the card the library grid,
 * search, home and the audiobook tree show. id and title are required; progress and
 * progressPercent are percent (0-100), sortIndex is the book's place in its series.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances come from the nested $serializer through the seen-mask constructor, so any optional
 * element absent from the input takes the default set there: null, false, 0 or the shared empty
 * list.
 */
@Serializable
public final class BookCard {
    public static final BookCardCompanion Companion = new BookCardCompanion();

    /** The list serializers by element index; the other slots are null. */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, new ArrayListSerializer(BookFileRef.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};

    /**
     * Element 0 and bit 0x1 of the seen mask; it is required, so a card decoded without it makes
     * the constructor throw.
     */
    public final int id;

    /**
     * Element 1 and bit 0x2; it is required and is read with decodeStringElement, so a decoded
     * card never holds null here, and hashCode relies on that.
     */
    public final String title;

    /**
     * Element 2, bit 0x4; null when the input leaves it out.
     */
    public final String subtitle;

    /**
     * Element 3, bit 0x8; the empty list when absent, so readers can iterate it without a null
     * check.
     */
    public final List<String> authors;

    /**
     * Element 4, bit 0x10; the empty list when absent.
     */
    public final List<String> narrators;

    /**
     * Element 5, bit 0x20; null when absent.
     */
    public final String series;

    /**
     * Element 6, bit 0x40; null when absent.
     */
    public final Integer seriesId;

    /**
     * Element 7, bit 0x80; null when absent.
     */
    public final Double sortIndex;

    /**
     * Element 8, bit 0x100; false when absent.
     */
    public final boolean hasCover;

    /**
     * Element 9, bit 0x200; each entry is read and written with BookFileRef's own serializer, and
     * the field is the empty list when absent.
     */
    public final List<BookFileRef> files;

    /**
     * Element 10, bit 0x400; the empty list when absent.
     */
    public final List<String> formats;

    /**
     * Element 11, bit 0x800; null when absent.
     */
    public final Double rating;

    /**
     * Element 12, bit 0x1000; null when absent.
     */
    public final Double userRating;

    /**
     * Element 13, bit 0x2000; null when absent.
     */
    public final Double progress;

    /**
     * Element 14, bit 0x4000; null when absent.
     */
    public final Double progressPercent;

    /**
     * Element 15, bit 0x8000; null when absent.
     */
    public final String readStatus;

    /**
     * Element 16, bit 0x10000; 0 when absent, and serialize leaves out a 0, so 0 survives a round
     * trip either way.
     */
    public final int libraryId;

    /**
     * Element 17, bit 0x20000; null when absent.
     */
    public final Integer publishedYear;

    /**
     * Element 18, bit 0x40000; the string is kept exactly as received and is not parsed here.
     */
    public final String addedAt;

    /**
     * Element 19, bit 0x80000; false when absent.
     */
    public final boolean isAudiobook;

    // Used by the serializer: bit i of seenMask is set when element i was decoded; id, title are required.
    public BookCard(int seenMask, int id, String title, String subtitle, List<String> authors, List<String> narrators, String series, Integer seriesId, Double sortIndex, boolean hasCover, List<BookFileRef> files, List<String> formats, Double rating, Double userRating, Double progress, Double progressPercent, String readStatus, int libraryId, Integer publishedYear, String addedAt, boolean isAudiobook) {
        // 3 is the two required bits, 0x1 for id and 0x2 for title. Masking first ignores the
        // optional bits: seenMask 0x5 (id and subtitle seen) gives 0x5 & 3 = 1, which is not 3, so
        // the constructor throws.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; the throw null only tells the Java
            // compiler that this path does not continue, so the final fields need no assignment on
            // it.
            throw null;
        }
        this.id = id;
        this.title = title;
        // Each optional field takes the passed value only when its bit is set and its default
        // otherwise, so the deserializer's placeholder locals never leak into the card; an unseen
        // authors becomes the empty list rather than null.
        if ((seenMask & 0x4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 0x8) == 0) {
            // The shared EmptyList stands in for an absent list. Lists compare by content, so a
            // card holding an empty ArrayList still equals one holding this default.
            this.authors = (List) EmptyList.INSTANCE;
        } else {
            this.authors = authors;
        }
        if ((seenMask & 0x10) == 0) {
            this.narrators = (List) EmptyList.INSTANCE;
        } else {
            this.narrators = narrators;
        }
        if ((seenMask & 0x20) == 0) {
            this.series = null;
        } else {
            this.series = series;
        }
        if ((seenMask & 0x40) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = seriesId;
        }
        if ((seenMask & 0x80) == 0) {
            this.sortIndex = null;
        } else {
            this.sortIndex = sortIndex;
        }
        if ((seenMask & 0x100) == 0) {
            // This default matches what serialize leaves out: hasCover is written only when true,
            // so a card encoded without defaults decodes back to false.
            this.hasCover = false;
        } else {
            this.hasCover = hasCover;
        }
        if ((seenMask & 0x200) == 0) {
            this.files = (List) EmptyList.INSTANCE;
        } else {
            this.files = files;
        }
        if ((seenMask & 0x400) == 0) {
            this.formats = (List) EmptyList.INSTANCE;
        } else {
            this.formats = formats;
        }
        if ((seenMask & 0x800) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seenMask & 0x1000) == 0) {
            this.userRating = null;
        } else {
            this.userRating = userRating;
        }
        if ((seenMask & 0x2000) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        if ((seenMask & 0x4000) == 0) {
            this.progressPercent = null;
        } else {
            this.progressPercent = progressPercent;
        }
        if ((seenMask & 0x8000) == 0) {
            this.readStatus = null;
        } else {
            this.readStatus = readStatus;
        }
        if ((seenMask & 0x10000) == 0) {
            // The same pairing as hasCover: serialize leaves out 0, and an absent element gives 0
            // here.
            this.libraryId = 0;
        } else {
            this.libraryId = libraryId;
        }
        if ((seenMask & 0x20000) == 0) {
            this.publishedYear = null;
        } else {
            this.publishedYear = publishedYear;
        }
        if ((seenMask & 0x40000) == 0) {
            this.addedAt = null;
        } else {
            this.addedAt = addedAt;
        }
        if ((seenMask & 0x80000) == 0) {
            this.isAudiobook = false;
        } else {
            this.isAudiobook = isAudiobook;
        }
    }


    /**
     * Compares all 20 fields, primitives with == and the rest with Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals. The Double fields therefore follow
     * Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // checks.
        if (!(o instanceof BookCard)) return false;
        BookCard that = (BookCard) o;
        return id == that.id &&
            Intrinsics.areEqual(title, that.title) &&
            Intrinsics.areEqual(subtitle, that.subtitle) &&
            Intrinsics.areEqual(authors, that.authors) &&
            Intrinsics.areEqual(narrators, that.narrators) &&
            Intrinsics.areEqual(series, that.series) &&
            Intrinsics.areEqual(seriesId, that.seriesId) &&
            Intrinsics.areEqual(sortIndex, that.sortIndex) &&
            hasCover == that.hasCover &&
            Intrinsics.areEqual(files, that.files) &&
            Intrinsics.areEqual(formats, that.formats) &&
            Intrinsics.areEqual(rating, that.rating) &&
            Intrinsics.areEqual(userRating, that.userRating) &&
            Intrinsics.areEqual(progress, that.progress) &&
            Intrinsics.areEqual(progressPercent, that.progressPercent) &&
            Intrinsics.areEqual(readStatus, that.readStatus) &&
            libraryId == that.libraryId &&
            Intrinsics.areEqual(publishedYear, that.publishedYear) &&
            Intrinsics.areEqual(addedAt, that.addedAt) &&
            isAudiobook == that.isAudiobook;
    }

    /**
     * Folds the fields in declaration order as 31 * result + fieldHash, with a null nullable field
     * adding 0. For id 7 the start value is Integer.hashCode(7) = 7, and after title it is 31 * 7
     * + title.hashCode(). Any two equal cards get the same result because the same fields feed
     * both methods.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // title and the four lists are hashed without null checks; the deserializer always
        // supplies them, because title is required and lists default to the empty list.
        result = 31 * result + title.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + authors.hashCode();
        result = 31 * result + narrators.hashCode();
        result = 31 * result + (series != null ? series.hashCode() : 0);
        result = 31 * result + (seriesId != null ? seriesId.hashCode() : 0);
        result = 31 * result + (sortIndex != null ? sortIndex.hashCode() : 0);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(hasCover);
        result = 31 * result + files.hashCode();
        result = 31 * result + formats.hashCode();
        result = 31 * result + (rating != null ? rating.hashCode() : 0);
        result = 31 * result + (userRating != null ? userRating.hashCode() : 0);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        result = 31 * result + (progressPercent != null ? progressPercent.hashCode() : 0);
        result = 31 * result + (readStatus != null ? readStatus.hashCode() : 0);
        result = 31 * result + Integer.hashCode(libraryId);
        result = 31 * result + (publishedYear != null ? publishedYear.hashCode() : 0);
        result = 31 * result + (addedAt != null ? addedAt.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isAudiobook);
        return result;
    }

    /**
     * Prints every field as name=value in declaration order. A null prints as null and a list uses
     * its own toString, so an absent authors prints as [].
     */
    @Override
    public String toString() {
        return "BookCard(" +
            "id=" + id + ", " +
            "title=" + title + ", " +
            "subtitle=" + subtitle + ", " +
            "authors=" + authors + ", " +
            "narrators=" + narrators + ", " +
            "series=" + series + ", " +
            "seriesId=" + seriesId + ", " +
            "sortIndex=" + sortIndex + ", " +
            "hasCover=" + hasCover + ", " +
            "files=" + files + ", " +
            "formats=" + formats + ", " +
            "rating=" + rating + ", " +
            "userRating=" + userRating + ", " +
            "progress=" + progress + ", " +
            "progressPercent=" + progressPercent + ", " +
            "readStatus=" + readStatus + ", " +
            "libraryId=" + libraryId + ", " +
            "publishedYear=" + publishedYear + ", " +
            "addedAt=" + addedAt + ", " +
            "isAudiobook=" + isAudiobook + ")";
    }

    /**
     * Reads and writes BookCard as a structure of 20 elements indexed 0 to 19 in field order. The
     * element names in the descriptor are the keys in the encoded form, so renaming one changes
     * what is read and written.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's full name and 20 is the element count. The indices
            // added below must match the case labels in deserialize and the index arguments in
            // serialize.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.BookCard", INSTANCE, 20);
            // The second argument marks whether an element is optional. Only id and title pass
            // false, which matches the required mask 3 in the constructor.
            builder.addElement("id", false);
            builder.addElement("title", false);
            builder.addElement("subtitle", true);
            builder.addElement("authors", true);
            builder.addElement("narrators", true);
            builder.addElement("series", true);
            builder.addElement("seriesId", true);
            builder.addElement("sortIndex", true);
            builder.addElement("hasCover", true);
            builder.addElement("files", true);
            builder.addElement("formats", true);
            builder.addElement("rating", true);
            builder.addElement("userRating", true);
            builder.addElement("progress", true);
            builder.addElement("progressPercent", true);
            builder.addElement("readStatus", true);
            builder.addElement("libraryId", true);
            builder.addElement("publishedYear", true);
            builder.addElement("addedAt", true);
            builder.addElement("isAudiobook", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order must follow the element indices. The four list slots reuse the shared
            // $childSerializers entries 3, 4, 9 and 10, and each nullable field wraps its base
            // serializer with getNullable.
            KSerializer[] serializers = BookCard.$childSerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[3], serializers[4], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[9], serializers[10], BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public BookCard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Each beginStructure is paired with the endStructure call after the loop.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = BookCard.$childSerializers;
            // Bit i is set when element i is read, and the constructor checks the mask later.
            int seenMask = 0;
            boolean reading = true;
            // These are placeholders only; the constructor replaces any unseen optional value with
            // its default.
            int id = 0;
            String title = null;
            String subtitle = null;
            List<String> authors = null;
            List<String> narrators = null;
            String series = null;
            Integer seriesId = null;
            Double sortIndex = null;
            boolean hasCover = false;
            List<BookFileRef> files = null;
            List<String> formats = null;
            Double rating = null;
            Double userRating = null;
            Double progress = null;
            Double progressPercent = null;
            String readStatus = null;
            int libraryId = 0;
            Integer publishedYear = null;
            String addedAt = null;
            boolean isAudiobook = false;
            while (reading) {
                // Elements arrive in input order, not field order, so the loop dispatches on the
                // index the decoder reports.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal, which stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case decodes its element and sets bit 1 << index: case 16 sets
                        // 0x10000 and case 19 sets 0x80000.
                        id = composite.decodeIntElement(descriptor, 0);
                        seenMask |= 0x1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 0x2;
                        break;
                    case 2:
                        // Nullable elements go through decodeNullableSerializableElement, so an
                        // explicit null in the input still sets the bit and the field stays null.
                        subtitle = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subtitle);
                        seenMask |= 0x4;
                        break;
                    case 3:
                        authors = (List<String>) composite.decodeSerializableElement(descriptor, 3, serializers[3], authors);
                        seenMask |= 0x8;
                        break;
                    case 4:
                        narrators = (List<String>) composite.decodeSerializableElement(descriptor, 4, serializers[4], narrators);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        series = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, series);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        seriesId = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, seriesId);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        sortIndex = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, sortIndex);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        hasCover = composite.decodeBooleanElement(descriptor, 8);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        files = (List<BookFileRef>) composite.decodeSerializableElement(descriptor, 9, serializers[9], files);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        formats = (List<String>) composite.decodeSerializableElement(descriptor, 10, serializers[10], formats);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        rating = (Double) composite.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, rating);
                        seenMask |= 0x800;
                        break;
                    case 12:
                        userRating = (Double) composite.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, userRating);
                        seenMask |= 0x1000;
                        break;
                    case 13:
                        progress = (Double) composite.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, progress);
                        seenMask |= 0x2000;
                        break;
                    case 14:
                        progressPercent = (Double) composite.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, progressPercent);
                        seenMask |= 0x4000;
                        break;
                    case 15:
                        readStatus = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, readStatus);
                        seenMask |= 0x8000;
                        break;
                    case 16:
                        libraryId = composite.decodeIntElement(descriptor, 16);
                        seenMask |= 0x10000;
                        break;
                    case 17:
                        publishedYear = (Integer) composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, publishedYear);
                        seenMask |= 0x20000;
                        break;
                    case 18:
                        addedAt = (String) composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, addedAt);
                        seenMask |= 0x40000;
                        break;
                    case 19:
                        isAudiobook = composite.decodeBooleanElement(descriptor, 19);
                        seenMask |= 0x80000;
                        break;
                    // Any other index, including the library's unknown-name code, throws
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole input has been read.
            composite.endStructure(descriptor);
            // The constructor checks the required bits and fills the defaults for optional
            // elements that were not seen.
            return new BookCard(seenMask, id, title, subtitle, authors, narrators, series, seriesId, sortIndex, hasCover, files, formats, rating, userRating, progress, progressPercent, readStatus, libraryId, publishedYear, addedAt, isAudiobook);
        }

        // Required elements are always written; the others only when they differ from their default
        // or the format asks for defaults.
        public void serialize(Encoder encoder, BookCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = BookCard.$childSerializers;
            // id and title are written without a condition.
            composite.encodeIntElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.title);
            // For a nullable field the test is null: a null subtitle is left out unless
            // shouldEncodeElementDefault returns true, and in that case an explicit null is
            // written.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            // Any empty list counts as the default, because list equality compares contents with
            // any List: authors = [] is left out and ["A"] is written.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.authors, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 3, serializers[3], value.authors);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.narrators, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 4, serializers[4], value.narrators);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.series != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.series);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.seriesId != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.seriesId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.sortIndex != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, value.sortIndex);
            }
            // A boolean is written only when true, unless defaults are requested; a dropped false
            // decodes back to false.
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.hasCover) {
                composite.encodeBooleanElement(descriptor, 8, value.hasCover);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.files, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 9, serializers[9], value.files);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.formats, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 10, serializers[10], value.formats);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.rating != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, value.rating);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.userRating != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, value.userRating);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.progress != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, value.progress);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.progressPercent != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, value.progressPercent);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.readStatus != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.readStatus);
            }
            // A libraryId of 0 is left out, and decoding returns 0 for the absent element.
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.libraryId != 0) {
                composite.encodeIntElement(descriptor, 16, value.libraryId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || value.publishedYear != null) {
                composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, value.publishedYear);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || value.addedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.addedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.isAudiobook) {
                composite.encodeBooleanElement(descriptor, 19, value.isAudiobook);
            }
            // Closes the structure opened at the start of serialize.
            composite.endStructure(descriptor);
        }

        /**
         * This untyped entry point casts and forwards to the typed serialize, so a value that is
         * not a BookCard throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookCard) value);
        }

        /**
         * BookCard has no type parameters, so this returns an empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
