package app.reader2;

import java.util.ArrayList;
import java.util.List;

import library.filters.BookFilters;

/**
 * The library filter's set filters (missing from the tree; the library's Books tab badges its
 * filter button with how many there are): each list with a value, the read progress, the file
 * availability, the minimum rating, and the published years (one filter for the range).
 */
public final class BookFilterMapper {
    public static List<String> activeFilters(BookFilters filters) {
        List<String> active = new ArrayList<>();
        addIfSet(active, "readStatus", filters.readStatus);
        addIfSet(active, "formats", filters.formats);
        addIfSet(active, "authors", filters.authors);
        addIfSet(active, "genres", filters.genres);
        addIfSet(active, "tags", filters.tags);
        addIfSet(active, "languages", filters.languages);
        if (filters.readProgress != null) {
            active.add("readProgress");
        }
        if (filters.fileAvailability != null) {
            active.add("fileAvailability");
        }
        if (filters.minRating != null) {
            active.add("minRating");
        }
        if (filters.yearFrom != null || filters.yearTo != null) {
            active.add("publishedYear");
        }
        return active;
    }

    private static void addIfSet(List<String> active, String name, List<String> values) {
        if (values != null && !values.isEmpty()) {
            active.add(name);
        }
    }
}
