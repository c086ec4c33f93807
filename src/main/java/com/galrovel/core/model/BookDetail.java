/*
 * One book as GET books/{id} returns it (and as the downloads table keeps it): the detail screen,
 * the readers and the player read it. id and title are required; lists default to empty, the
 * rest to null, false or 0.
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
 * The seen-mask constructor, the descriptor, childSerializers, deserialize and serialize all index
 * the same 31 elements in field order, with id at 0, title at 4 and updatedAt at 30. Adding,
 * removing or reordering a field therefore means changing every one of them together, along with
 * equals, hashCode and toString, which also walk the fields in this order.
 */
@Serializable
public final class BookDetail {
    /**
     * serializer() below gets its result from this instance and casts it to
     * KSerializer<BookDetail>.
     */
    public static final BookDetailCompanion Companion = new BookDetailCompanion();

    /** The list serializers by element index; the other slots are null. */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(BookAuthorRef.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, new ArrayListSerializer(CollectionRef.$serializer.INSTANCE), new ArrayListSerializer(BookFileRef.$serializer.INSTANCE), null, null, null, null, null, null};

    /**
     * Element 0, bit 0x1. It is required, so a payload without it fails in the constructor rather
     * than quietly producing 0, even though deserialize starts its local at 0.
     */
    public final int id;

    /**
     * Element 1, bit 0x2. When absent it becomes 0, and serialize leaves out a 0 unless the format
     * asks for defaults, so a 0 here round-trips as a missing key.
     */
    public final int libraryId;

    /**
     * Nullable element 2. It is null when the key is absent or sent as null, and it is left out of
     * the output when null.
     */
    public final String libraryName;

    /**
     * Boxed, so absence (null) stays distinct from 0, unlike the primitive libraryId.
     */
    public final Integer folderId;

    /**
     * Element 4, bit 0x10. It is required and read with decodeStringElement, so it is never null
     * after decoding, and hashCode relies on that when it calls title.hashCode() without a check.
     */
    public final String title;

    public final String subtitle;

    public final String description;

    /**
     * Element 7, decoded through the list serializer in $childSerializers. An absent key gives the
     * shared EmptyList rather than null, which is why equals, hashCode and toString use it without
     * a null check.
     */
    public final List<BookAuthorRef> authors;

    public final String series;

    public final Integer seriesId;

    /**
     * Read as a nullable Double, so a fractional value such as 2.5 survives decoding unchanged,
     * and null is kept apart from 0.0.
     */
    public final Double seriesIndex;

    public final String publisher;

    /**
     * Nullable like the other boxed numbers. When the key is absent the field is null, not 0.
     */
    public final Integer publishedYear;

    public final String language;

    public final String isbn10;

    public final String isbn13;

    public final String goodreadsId;

    public final Integer pageCount;

    /**
     * Element 18. An absent key gives EmptyList and serialize omits any empty list, so a missing
     * tags key and "tags": [] decode to values that compare equal.
     */
    public final List<String> tags;

    public final List<String> categories;

    public final Double rating;

    public final Double userRating;

    /**
     * Decoded through UserBookStatus's own serializer wrapped as nullable. It is null when absent
     * or sent as null.
     */
    public final UserBookStatus userStatus;

    public final List<CollectionRef> collections;

    /**
     * Element 24. It defaults to the empty list, like the other four list fields (authors, tags,
     * categories, collections).
     */
    public final List<BookFileRef> files;

    /**
     * A nested object read with AudioMetadata's serializer wrapped as nullable. It is null when
     * the key is absent.
     */
    public final AudioMetadata audioMetadata;

    /**
     * Elements 26 and 27 are plain booleans. An absent key means false, and false is not written
     * back out unless defaults are requested.
     */
    public final boolean hasCover;

    public final boolean isAudiobook;

    /**
     * A nullable Double, so null (nothing received) stays distinct from 0.0.
     */
    public final Double progress;

    /**
     * Kept as the raw string from the input. Nothing in this class parses or checks its format,
     * and updatedAt is handled the same way.
     */
    public final String addedAt;

    public final String updatedAt;

    // Used by the serializer: bit i of seenMask is set when element i was decoded; id, title are required.
    public BookDetail(int seenMask, int id, int libraryId, String libraryName, Integer folderId, String title, String subtitle, String description, List<BookAuthorRef> authors, String series, Integer seriesId, Double seriesIndex, String publisher, Integer publishedYear, String language, String isbn10, String isbn13, String goodreadsId, Integer pageCount, List<String> tags, List<String> categories, Double rating, Double userRating, UserBookStatus userStatus, List<CollectionRef> collections, List<BookFileRef> files, AudioMetadata audioMetadata, boolean hasCover, boolean isAudiobook, Double progress, String addedAt, String updatedAt) {
        // 17 is 0x1 | 0x10, the bits for id and title. For example, seenMask 0x11 passes; 0x1
        // (title missing) gives 0x1 & 17 = 1, which is not 17, so it throws.
        if (17 != (seenMask & 17)) {
            // The helper throws MissingFieldException naming the required elements whose bits are
            // clear in seenMask, taking their names from the descriptor. The throw after it is
            // never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 17, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id is stored without a bit test because the check above guarantees bit 0x1 is set.
        this.id = id;
        // Every optional field follows this pattern. When its bit is clear, the argument is
        // ignored and the declared default is stored instead, so a leftover local passed for an
        // absent element never reaches the object.
        if ((seenMask & 0x2) == 0) {
            this.libraryId = 0;
        } else {
            this.libraryId = libraryId;
        }
        if ((seenMask & 0x4) == 0) {
            this.libraryName = null;
        } else {
            this.libraryName = libraryName;
        }
        if ((seenMask & 0x8) == 0) {
            this.folderId = null;
        } else {
            this.folderId = folderId;
        }
        // title needs no bit test either, because bit 0x10 was checked above.
        this.title = title;
        if ((seenMask & 0x20) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 0x40) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // Absent lists get Kotlin's EmptyList singleton through a raw cast, so all defaulted lists
        // share one immutable instance. Code that wants to add to them must copy first.
        if ((seenMask & 0x80) == 0) {
            this.authors = (List) EmptyList.INSTANCE;
        } else {
            this.authors = authors;
        }
        if ((seenMask & 0x100) == 0) {
            this.series = null;
        } else {
            this.series = series;
        }
        if ((seenMask & 0x200) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = seriesId;
        }
        if ((seenMask & 0x400) == 0) {
            this.seriesIndex = null;
        } else {
            this.seriesIndex = seriesIndex;
        }
        if ((seenMask & 0x800) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }
        if ((seenMask & 0x1000) == 0) {
            this.publishedYear = null;
        } else {
            this.publishedYear = publishedYear;
        }
        if ((seenMask & 0x2000) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seenMask & 0x4000) == 0) {
            this.isbn10 = null;
        } else {
            this.isbn10 = isbn10;
        }
        if ((seenMask & 0x8000) == 0) {
            this.isbn13 = null;
        } else {
            this.isbn13 = isbn13;
        }
        if ((seenMask & 0x10000) == 0) {
            this.goodreadsId = null;
        } else {
            this.goodreadsId = goodreadsId;
        }
        if ((seenMask & 0x20000) == 0) {
            this.pageCount = null;
        } else {
            this.pageCount = pageCount;
        }
        // tags and categories are element 18 and 19, so their bits are 1 << 18 = 0x40000 and 1 <<
        // 19 = 0x80000.
        if ((seenMask & 0x40000) == 0) {
            this.tags = (List) EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
        if ((seenMask & 0x80000) == 0) {
            this.categories = (List) EmptyList.INSTANCE;
        } else {
            this.categories = categories;
        }
        if ((seenMask & 0x100000) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seenMask & 0x200000) == 0) {
            this.userRating = null;
        } else {
            this.userRating = userRating;
        }
        if ((seenMask & 0x400000) == 0) {
            this.userStatus = null;
        } else {
            this.userStatus = userStatus;
        }
        if ((seenMask & 0x800000) == 0) {
            this.collections = (List) EmptyList.INSTANCE;
        } else {
            this.collections = collections;
        }
        if ((seenMask & 0x1000000) == 0) {
            this.files = (List) EmptyList.INSTANCE;
        } else {
            this.files = files;
        }
        if ((seenMask & 0x2000000) == 0) {
            this.audioMetadata = null;
        } else {
            this.audioMetadata = audioMetadata;
        }
        // The booleans fall back to false, which matches serialize skipping false; a value that
        // was never written reads back the same.
        if ((seenMask & 0x4000000) == 0) {
            this.hasCover = false;
        } else {
            this.hasCover = hasCover;
        }
        if ((seenMask & 0x8000000) == 0) {
            this.isAudiobook = false;
        } else {
            this.isAudiobook = isAudiobook;
        }
        if ((seenMask & 0x10000000) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        if ((seenMask & 0x20000000) == 0) {
            this.addedAt = null;
        } else {
            this.addedAt = addedAt;
        }
        // The highest bit in use is 0x40000000, for element 30. The sign bit stays clear, so all
        // 31 elements fit in one int mask; a 32nd element would take the sign bit, and a 33rd
        // would not fit in this int at all.
        if ((seenMask & 0x40000000) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /** The serializer, for Kotlin callers that write BookDetail.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<BookDetail> serializer() {
        return (KSerializer<BookDetail>) Companion.serializer();
    }

    /**
     * Compares all 31 fields. Ints and booleans use ==, and the rest go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on the first
     * value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof admits only BookDetail objects and equals stays
        // symmetric.
        if (!(o instanceof BookDetail)) return false;
        BookDetail that = (BookDetail) o;
        // Double fields compare by Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        // Lists compare element by element in order, and an empty ArrayList equals EmptyList, so a
        // book decoded with "tags": [] equals one decoded without tags.
        return id == that.id &&
            libraryId == that.libraryId &&
            Intrinsics.areEqual(libraryName, that.libraryName) &&
            Intrinsics.areEqual(folderId, that.folderId) &&
            Intrinsics.areEqual(title, that.title) &&
            Intrinsics.areEqual(subtitle, that.subtitle) &&
            Intrinsics.areEqual(description, that.description) &&
            Intrinsics.areEqual(authors, that.authors) &&
            Intrinsics.areEqual(series, that.series) &&
            Intrinsics.areEqual(seriesId, that.seriesId) &&
            Intrinsics.areEqual(seriesIndex, that.seriesIndex) &&
            Intrinsics.areEqual(publisher, that.publisher) &&
            Intrinsics.areEqual(publishedYear, that.publishedYear) &&
            Intrinsics.areEqual(language, that.language) &&
            Intrinsics.areEqual(isbn10, that.isbn10) &&
            Intrinsics.areEqual(isbn13, that.isbn13) &&
            Intrinsics.areEqual(goodreadsId, that.goodreadsId) &&
            Intrinsics.areEqual(pageCount, that.pageCount) &&
            Intrinsics.areEqual(tags, that.tags) &&
            Intrinsics.areEqual(categories, that.categories) &&
            Intrinsics.areEqual(rating, that.rating) &&
            Intrinsics.areEqual(userRating, that.userRating) &&
            Intrinsics.areEqual(userStatus, that.userStatus) &&
            Intrinsics.areEqual(collections, that.collections) &&
            Intrinsics.areEqual(files, that.files) &&
            Intrinsics.areEqual(audioMetadata, that.audioMetadata) &&
            hasCover == that.hasCover &&
            isAudiobook == that.isAudiobook &&
            Intrinsics.areEqual(progress, that.progress) &&
            Intrinsics.areEqual(addedAt, that.addedAt) &&
            Intrinsics.areEqual(updatedAt, that.updatedAt);
    }

    /**
     * Combines the fields in the same order as equals with the usual 31 multiplier, wrapping on
     * int overflow; a null contributes 0. Any field added to equals must be added here too, or
     * equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        // Worked start: id 1 gives 1; libraryId 2 then gives 31*1+2 = 33; a null libraryName then
        // gives 31*33+0 = 1023.
        int result = Integer.hashCode(id);
        result = 31 * result + Integer.hashCode(libraryId);
        result = 31 * result + (libraryName != null ? libraryName.hashCode() : 0);
        result = 31 * result + (folderId != null ? folderId.hashCode() : 0);
        // title and the five lists are hashed without null checks. The decoding path never leaves
        // them null, but callers building an instance directly must pass non-null values here.
        result = 31 * result + title.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + authors.hashCode();
        result = 31 * result + (series != null ? series.hashCode() : 0);
        result = 31 * result + (seriesId != null ? seriesId.hashCode() : 0);
        result = 31 * result + (seriesIndex != null ? seriesIndex.hashCode() : 0);
        result = 31 * result + (publisher != null ? publisher.hashCode() : 0);
        result = 31 * result + (publishedYear != null ? publishedYear.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (isbn10 != null ? isbn10.hashCode() : 0);
        result = 31 * result + (isbn13 != null ? isbn13.hashCode() : 0);
        result = 31 * result + (goodreadsId != null ? goodreadsId.hashCode() : 0);
        result = 31 * result + (pageCount != null ? pageCount.hashCode() : 0);
        result = 31 * result + tags.hashCode();
        result = 31 * result + categories.hashCode();
        result = 31 * result + (rating != null ? rating.hashCode() : 0);
        result = 31 * result + (userRating != null ? userRating.hashCode() : 0);
        result = 31 * result + (userStatus != null ? userStatus.hashCode() : 0);
        result = 31 * result + collections.hashCode();
        result = 31 * result + files.hashCode();
        result = 31 * result + (audioMetadata != null ? audioMetadata.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags always change
        // the hash.
        result = 31 * result + Boolean.hashCode(hasCover);
        result = 31 * result + Boolean.hashCode(isAudiobook);
        result = 31 * result + (progress != null ? progress.hashCode() : 0);
        result = 31 * result + (addedAt != null ? addedAt.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field in declaration order. Nulls appear as "null" and lists use their own
     * toString, so an empty list shows as "tags=[]".
     */
    @Override
    public String toString() {
        return "BookDetail(" +
            "id=" + id + ", " +
            "libraryId=" + libraryId + ", " +
            "libraryName=" + libraryName + ", " +
            "folderId=" + folderId + ", " +
            "title=" + title + ", " +
            "subtitle=" + subtitle + ", " +
            "description=" + description + ", " +
            "authors=" + authors + ", " +
            "series=" + series + ", " +
            "seriesId=" + seriesId + ", " +
            "seriesIndex=" + seriesIndex + ", " +
            "publisher=" + publisher + ", " +
            "publishedYear=" + publishedYear + ", " +
            "language=" + language + ", " +
            "isbn10=" + isbn10 + ", " +
            "isbn13=" + isbn13 + ", " +
            "goodreadsId=" + goodreadsId + ", " +
            "pageCount=" + pageCount + ", " +
            "tags=" + tags + ", " +
            "categories=" + categories + ", " +
            "rating=" + rating + ", " +
            "userRating=" + userRating + ", " +
            "userStatus=" + userStatus + ", " +
            "collections=" + collections + ", " +
            "files=" + files + ", " +
            "audioMetadata=" + audioMetadata + ", " +
            "hasCover=" + hasCover + ", " +
            "isAudiobook=" + isAudiobook + ", " +
            "progress=" + progress + ", " +
            "addedAt=" + addedAt + ", " +
            "updatedAt=" + updatedAt + ")";
    }

    /**
     * Holds the one descriptor for this class, plus the decode and encode logic that walks its
     * elements by index. The seen-mask constructor also uses INSTANCE's descriptor to name missing
     * fields.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        /**
         * Built once in the static block. The same object is passed to every beginStructure and
         * endStructure call and to each element read or write.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The first argument is the serial name formats report for this class. The 31 is the
            // element count and must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.BookDetail", INSTANCE, 31);
            // The second argument marks an element optional. Only id and title pass false, the
            // same pair the 17 mask in the constructor enforces.
            builder.addElement("id", false);
            builder.addElement("libraryId", true);
            builder.addElement("libraryName", true);
            builder.addElement("folderId", true);
            builder.addElement("title", false);
            builder.addElement("subtitle", true);
            builder.addElement("description", true);
            builder.addElement("authors", true);
            builder.addElement("series", true);
            builder.addElement("seriesId", true);
            builder.addElement("seriesIndex", true);
            builder.addElement("publisher", true);
            builder.addElement("publishedYear", true);
            builder.addElement("language", true);
            builder.addElement("isbn10", true);
            builder.addElement("isbn13", true);
            builder.addElement("goodreadsId", true);
            builder.addElement("pageCount", true);
            builder.addElement("tags", true);
            builder.addElement("categories", true);
            builder.addElement("rating", true);
            builder.addElement("userRating", true);
            builder.addElement("userStatus", true);
            builder.addElement("collections", true);
            builder.addElement("files", true);
            builder.addElement("audioMetadata", true);
            builder.addElement("hasCover", true);
            builder.addElement("isAudiobook", true);
            builder.addElement("progress", true);
            builder.addElement("addedAt", true);
            builder.addElement("updatedAt", true);
            // The element names are the keys expected on the wire, and their order fixes the
            // indices used by deserialize's switch, the seen bits and childSerializers. Renaming
            // one changes the key the input must carry.
            descriptor = builder;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Position i holds the serializer for element i, wrapped as nullable for the nullable
         * fields. The five list slots come from $childSerializers, so decoding and this array
         * share the same objects.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = BookDetail.$childSerializers;
            // id, libraryId, title, hasCover and isAudiobook get non-null serializers, matching
            // the fields with primitive or required types; every other scalar or object slot is
            // wrapped with getNullable.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[7], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), serializers[18], serializers[19], BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserBookStatus.$serializer.INSTANCE), serializers[23], serializers[24], BuiltinSerializersKt.getNullable(AudioMetadata.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Reads elements in whatever order the decoder yields them, keeping each in a local and
         * setting its bit in seenMask. It then hands everything to the seen-mask constructor,
         * which rejects a missing id or title and fills in defaults for the rest.
         */
        @Override
        public BookDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = BookDetail.$childSerializers;
            // One bit per element index: element i sets 1 << i. For example, index 4 (title) sets
            // 0x10, and index 30 (updatedAt) sets 0x40000000.
            int seenMask = 0;
            boolean reading = true;
            // Locals start at zero, false or null. Each reaches the object only if its bit is set,
            // so these starting values never become field values.
            int id = 0;
            int libraryId = 0;
            String libraryName = null;
            Integer folderId = null;
            String title = null;
            String subtitle = null;
            String description = null;
            List<BookAuthorRef> authors = null;
            String series = null;
            Integer seriesId = null;
            Double seriesIndex = null;
            String publisher = null;
            Integer publishedYear = null;
            String language = null;
            String isbn10 = null;
            String isbn13 = null;
            String goodreadsId = null;
            Integer pageCount = null;
            List<String> tags = null;
            List<String> categories = null;
            Double rating = null;
            Double userRating = null;
            UserBookStatus userStatus = null;
            List<CollectionRef> collections = null;
            List<BookFileRef> files = null;
            AudioMetadata audioMetadata = null;
            boolean hasCover = false;
            boolean isAudiobook = false;
            Double progress = null;
            String addedAt = null;
            String updatedAt = null;
            // Keeps asking the decoder for the next element index until it returns -1, which ends
            // the structure.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE. Leaving the loop here without a break
                    // would read past the object.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A plain int read. id has no nullable path, so an explicit null cannot be
                        // stored for it.
                        id = composite.decodeIntElement(descriptor, 0);
                        seenMask |= 0x1;
                        break;
                    case 1:
                        libraryId = composite.decodeIntElement(descriptor, 1);
                        seenMask |= 0x2;
                        break;
                    case 2:
                        // The current local is passed as the previous value. If a key appears
                        // twice, the decoder receives the earlier result and the local is
                        // overwritten with whatever it returns.
                        libraryName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, libraryName);
                        seenMask |= 0x4;
                        break;
                    case 3:
                        folderId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, folderId);
                        seenMask |= 0x8;
                        break;
                    case 4:
                        // decodeStringElement returns a non-null String, so input cannot set title
                        // to null.
                        title = composite.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        subtitle = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, subtitle);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        description = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        // Lists use decodeSerializableElement, not the nullable variant, so a null
                        // list can never be stored; only an absent key yields the empty default.
                        authors = (List<BookAuthorRef>) composite.decodeSerializableElement(descriptor, 7, serializers[7], authors);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        series = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, series);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        seriesId = (Integer) composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, seriesId);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        seriesIndex = (Double) composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, seriesIndex);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        publisher = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, publisher);
                        seenMask |= 0x800;
                        break;
                    case 12:
                        publishedYear = (Integer) composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, publishedYear);
                        seenMask |= 0x1000;
                        break;
                    case 13:
                        language = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, language);
                        seenMask |= 0x2000;
                        break;
                    case 14:
                        isbn10 = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, isbn10);
                        seenMask |= 0x4000;
                        break;
                    case 15:
                        isbn13 = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, isbn13);
                        seenMask |= 0x8000;
                        break;
                    case 16:
                        goodreadsId = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, goodreadsId);
                        seenMask |= 0x10000;
                        break;
                    case 17:
                        pageCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, pageCount);
                        seenMask |= 0x20000;
                        break;
                    case 18:
                        tags = (List<String>) composite.decodeSerializableElement(descriptor, 18, serializers[18], tags);
                        seenMask |= 0x40000;
                        break;
                    case 19:
                        categories = (List<String>) composite.decodeSerializableElement(descriptor, 19, serializers[19], categories);
                        seenMask |= 0x80000;
                        break;
                    case 20:
                        rating = (Double) composite.decodeNullableSerializableElement(descriptor, 20, DoubleSerializer.INSTANCE, rating);
                        seenMask |= 0x100000;
                        break;
                    case 21:
                        userRating = (Double) composite.decodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, userRating);
                        seenMask |= 0x200000;
                        break;
                    case 22:
                        // userStatus and audioMetadata are whole nested objects, decoded by their
                        // own serializers inside this structure.
                        userStatus = (UserBookStatus) composite.decodeNullableSerializableElement(descriptor, 22, UserBookStatus.$serializer.INSTANCE, userStatus);
                        seenMask |= 0x400000;
                        break;
                    case 23:
                        collections = (List<CollectionRef>) composite.decodeSerializableElement(descriptor, 23, serializers[23], collections);
                        seenMask |= 0x800000;
                        break;
                    case 24:
                        files = (List<BookFileRef>) composite.decodeSerializableElement(descriptor, 24, serializers[24], files);
                        seenMask |= 0x1000000;
                        break;
                    case 25:
                        audioMetadata = (AudioMetadata) composite.decodeNullableSerializableElement(descriptor, 25, AudioMetadata.$serializer.INSTANCE, audioMetadata);
                        seenMask |= 0x2000000;
                        break;
                    case 26:
                        hasCover = composite.decodeBooleanElement(descriptor, 26);
                        seenMask |= 0x4000000;
                        break;
                    case 27:
                        isAudiobook = composite.decodeBooleanElement(descriptor, 27);
                        seenMask |= 0x8000000;
                        break;
                    case 28:
                        progress = (Double) composite.decodeNullableSerializableElement(descriptor, 28, DoubleSerializer.INSTANCE, progress);
                        seenMask |= 0x10000000;
                        break;
                    case 29:
                        addedAt = (String) composite.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, addedAt);
                        seenMask |= 0x20000000;
                        break;
                    case 30:
                        updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, updatedAt);
                        seenMask |= 0x40000000;
                        break;
                    default:
                        // Any index other than -1 or 0 through 30 stops decoding with
                        // UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the constructor runs. A missing required field is
            // therefore reported only after the whole object has been read.
            composite.endStructure(descriptor);
            // The argument order must match the constructor's parameters exactly. Swapping two
            // same-typed neighbours, such as isbn10 and isbn13, would still compile and would
            // silently exchange their values.
            return new BookDetail(seenMask, id, libraryId, libraryName, folderId, title, subtitle, description, authors, series, seriesId, seriesIndex, publisher, publishedYear, language, isbn10, isbn13, goodreadsId, pageCount, tags, categories, rating, userRating, userStatus, collections, files, audioMetadata, hasCover, isAudiobook, progress, addedAt, updatedAt);
        }

        // Required elements are always written; the others only when they differ from their default
        // or the format asks for defaults.
        public void serialize(Encoder encoder, BookDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            KSerializer[] serializers = BookDetail.$childSerializers;
            // id and title are written unconditionally, with no default check.
            composite.encodeIntElement(descriptor, 0, value.id);
            // For example, libraryId 0 with defaults off is skipped and 5 is written. The nullable
            // fields that follow are skipped when null in the same way.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.libraryId != 0) {
                composite.encodeIntElement(descriptor, 1, value.libraryId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.libraryName != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.libraryName);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.folderId != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.folderId);
            }
            composite.encodeStringElement(descriptor, 4, value.title);
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.subtitle != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.subtitle);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.description != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.description);
            }
            // The test goes through equals against EmptyList, so any empty list is skipped, not
            // only the shared default instance; an ArrayList decoded from [] is also left out on
            // output.
            if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.authors, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 7, serializers[7], value.authors);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.series != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.series);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.seriesId != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, value.seriesId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.seriesIndex != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, value.seriesIndex);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.publisher != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.publisher);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.publishedYear != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.publishedYear);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.language != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.language);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.isbn10 != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.isbn10);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.isbn13 != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.isbn13);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.goodreadsId != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.goodreadsId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || value.pageCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, value.pageCount);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(value.tags, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 18, serializers[18], value.tags);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(value.categories, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 19, serializers[19], value.categories);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 20) || value.rating != null) {
                composite.encodeNullableSerializableElement(descriptor, 20, DoubleSerializer.INSTANCE, value.rating);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 21) || value.userRating != null) {
                composite.encodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, value.userRating);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 22) || value.userStatus != null) {
                composite.encodeNullableSerializableElement(descriptor, 22, UserBookStatus.$serializer.INSTANCE, value.userStatus);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 23) || !Intrinsics.areEqual(value.collections, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 23, serializers[23], value.collections);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 24) || !Intrinsics.areEqual(value.files, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 24, serializers[24], value.files);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 25) || value.audioMetadata != null) {
                composite.encodeNullableSerializableElement(descriptor, 25, AudioMetadata.$serializer.INSTANCE, value.audioMetadata);
            }
            // false is the default, so only true is written unless the format asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 26) || value.hasCover) {
                composite.encodeBooleanElement(descriptor, 26, value.hasCover);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 27) || value.isAudiobook) {
                composite.encodeBooleanElement(descriptor, 27, value.isAudiobook);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 28) || value.progress != null) {
                composite.encodeNullableSerializableElement(descriptor, 28, DoubleSerializer.INSTANCE, value.progress);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 29) || value.addedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, value.addedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 30) || value.updatedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, value.updatedAt);
            }
            // Matches the beginStructure above on the same descriptor, and ends the object only
            // after all 31 elements have been considered.
            composite.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped GeneratedSerializer interface. A value that is not a BookDetail
         * fails the cast with ClassCastException before any encoding starts.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookDetail) value);
        }

        /**
         * BookDetail takes no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
