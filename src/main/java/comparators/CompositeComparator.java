/*
 * Kotlin's thenBy comparator with its key inlined, one kind a key (missing: AlphabetCatalog builds
 * its listing orders from it). The inner comparator decides first; a tie is broken by the kind's key.
 * The keys are inferred from the orders' roles (a title listing, then a series by its index):
 * 2 a book card's normalized title, 3 its id, 4 a browse entry's normalized title, 5 its media id.
 */
package comparators;

import app.playback.AlphabetCatalog;
import com.galrovel.core.model.BookCard;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import player.BrowseEntry;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Comparator inner;

    public CompositeComparator(int kind, Comparator inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public int compare(Object o, Object o2) {
        int result = inner.compare(o, o2);
        return result != 0 ? result : ComparisonsKt.compareValues(key(o), key(o2));
    }

    private Comparable key(Object item) {
        switch (kind) {
            case 2:
                return AlphabetCatalog.normalizeKey(((BookCard) item).title == null ? "" : ((BookCard) item).title);
            case 3:
                return ((BookCard) item).id;
            case 4:
                return AlphabetCatalog.normalizeKey(((BrowseEntry) item).title);
            default:
                return ((BrowseEntry) item).mediaId;
        }
    }
}
