/*
 * The choices of the library's sort and filter sheet (missing from the tree; SettingsContent's chip
 * rows list them): each a key the server's query takes (QueryBookPage, FilterRuleBuilder) with its
 * label, and the formats the book cards colour (BookCardComponents.formatColors).
 */
package library;

import java.util.ArrayList;
import java.util.List;

import app.book.sync.ReadingStatus;
import app.book.sync.ReadingStatuses;
import com.galrovel.R;
import kotlin.Pair;

public final class FilterOptions {
    public static final List sorts = List.of(new Pair<>("title", R.string.title),
            new Pair<>("authors", R.string.sort_author), new Pair<>("addedAt", R.string.sort_added),
            new Pair<>("publishedYear", R.string.sort_published), new Pair<>("rating", R.string.rating),
            new Pair<>("lastReadAt", R.string.sort_last_read));
    public static final List statuses;
    /** Reading progress, as FilterRuleBuilder reads it. */
    public static final List formats = List.of(new Pair<>("unread", R.string.status_unread),
            new Pair<>("in_progress", R.string.stats_in_progress), new Pair<>("finished", R.string.progress_finished));
    /** The book formats (kind 9 shows each key upper-cased). */
    public static final List genres = List.of("epub", "mobi", "azw", "azw3", "cbz", "cbr", "fb2", "pdf", "mp3", "m4b");
    /** File availability. */
    public static final List languages = List.of(new Pair<>("available", R.string.files_available),
            new Pair<>("missing", R.string.files_missing));

    static {
        List<Pair<String, Integer>> list = new ArrayList<>();
        for (ReadingStatus status : ReadingStatuses.ALL) {
            list.add(new Pair<>(status.key, status.labelRes));
        }
        statuses = list;
    }

    private FilterOptions() {
    }
}
