/*
 * The library filters saved per library (serial name com.galrovel.feature.library.filters.LibraryFilters),
 * missing from the tree: the eleven elements of LibraryFiltersSerializer, each optional; lists
 * default to empty and the rest to null.
 */
package library.filters;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Field order is the order the bit positions use: the seen bits and copy$default's mask both count
 * from readStatus (bit 0) to yearTo (bit 10), and $childSerializers follows the same order.
 */
@kotlinx.serialization.Serializable
public final class BookFilters {
    public static final LibraryFiltersCompanion Companion = new LibraryFiltersCompanion();
    public static final KSerializer[] $childSerializers;
    public final List<String> readStatus;
    public final String readProgress;
    public final List<String> formats;
    public final String fileAvailability;
    public final List<String> authors;
    public final List<String> genres;
    public final List<String> tags;
    public final List<String> languages;
    public final Integer minRating;
    public final Integer yearFrom;
    public final Integer yearTo;

    static {
        KSerializer strings = new ArrayListSerializer(StringSerializer.INSTANCE);
        // The list slots fall at 0, 2 and 4 to 7, with one shared string-list serializer for all
        // six. The nulls sit on readProgress, fileAvailability and the three Integer fields.
        $childSerializers = new KSerializer[]{strings, null, strings, null, strings, strings, strings, strings, null, null, null};
    }

    /**
     * Stores every argument as given, with no copying or defaulting, so a caller's list is shared
     * and a null list stays null.
     */
    public BookFilters(List<String> readStatus, String readProgress, List<String> formats, String fileAvailability, List<String> authors,
            List<String> genres, List<String> tags, List<String> languages, Integer minRating, Integer yearFrom, Integer yearTo) {
        this.readStatus = readStatus;
        this.readProgress = readProgress;
        this.formats = formats;
        this.fileAvailability = fileAvailability;
        this.authors = authors;
        this.genres = genres;
        this.tags = tags;
        this.languages = languages;
        this.minRating = minRating;
        this.yearFrom = yearFrom;
        this.yearTo = yearTo;
    }

    /**
     * Passing seen 0 through the deserializing constructor clears every list bit, so this gives
     * six empty lists and null for the other five fields, the no-filter value FilterSnapshot
     * starts from.
     */
    public BookFilters() {
        this(0, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** Used by deserialization: a list whose bit in {@code seen} is clear is empty (the other fields are null then). */
    public BookFilters(int seen, List<String> readStatus, String readProgress, List<String> formats, String fileAvailability,
            List<String> authors, List<String> genres, List<String> tags, List<String> languages, Integer minRating,
            Integer yearFrom, Integer yearTo) {
        // Only list fields have a bit test here, and the scalar fields pass straight through
        // because null is already their default. For example, seen 5 (bits 0 and 2) keeps the
        // decoded readStatus and formats and empties authors, genres, tags and languages.
        this((seen & 1) == 0 ? CollectionsKt.emptyList() : readStatus, readProgress,
                (seen & 4) == 0 ? CollectionsKt.emptyList() : formats, fileAvailability,
                (seen & 16) == 0 ? CollectionsKt.emptyList() : authors, (seen & 32) == 0 ? CollectionsKt.emptyList() : genres,
                (seen & 64) == 0 ? CollectionsKt.emptyList() : tags, (seen & 128) == 0 ? CollectionsKt.emptyList() : languages,
                minRating, yearFrom, yearTo);
    }

    /** Each set bit of mask keeps the current field (bit 0 readStatus ... bit 10 yearTo); a clear bit takes the value given. */
    public static BookFilters copy$default(BookFilters f, List<String> readStatus, String readProgress, List<String> formats,
            String fileAvailability, List<String> authors, List<String> genres, List<String> tags, List<String> languages,
            Integer minRating, Integer yearFrom, Integer yearTo, int mask) {
        // For example, mask 1022 sets bits 1 to 9, so only readStatus and yearTo come from the
        // arguments and the other nine fields are carried over from f; mask 0 takes every argument
        // as given.
        return new BookFilters((mask & 1) != 0 ? f.readStatus : readStatus, (mask & 2) != 0 ? f.readProgress : readProgress,
                (mask & 4) != 0 ? f.formats : formats, (mask & 8) != 0 ? f.fileAvailability : fileAvailability,
                (mask & 16) != 0 ? f.authors : authors, (mask & 32) != 0 ? f.genres : genres, (mask & 64) != 0 ? f.tags : tags,
                (mask & 128) != 0 ? f.languages : languages, (mask & 256) != 0 ? f.minRating : minRating,
                (mask & 512) != 0 ? f.yearFrom : yearFrom, (mask & 1024) != 0 ? f.yearTo : yearTo);
    }
}
