/*
 * One comparator class whose kind selects one of ten orderings over different item types, all
 * delegated to Kotlin's compareValues. Kinds 1 to 4 and the default pass the operands
 * swapped, which gives descending order. Kinds 0 and 5 to 8 sort ascending. Each kind casts its
 * operands without checking, so comparing items of the wrong type throws ClassCastException.
 */
package app.playback;

import app.library.db.AudioProgressEntity;
import app.library.db.DownloadEntity;
import kotlin.comparisons.ComparisonsKt;
import player.BrowseEntry;

import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookCard;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Fixed at construction; any value outside 0 to 8 falls to the default ordering by
     * lastActivityMillis.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                return ComparisonsKt.compareValues(((AudiobookBookmark)o).positionMs, ((AudiobookBookmark)o2).positionMs);
            }
            case 1: {
                // o2 is passed before o, so files with a later lastModified come first.
                return ComparisonsKt.compareValues(((File)o2).lastModified(), ((File)o).lastModified());
            }
            case 2: {
                return ComparisonsKt.compareValues(((AudioProgressEntity)o2).updatedAt, ((AudioProgressEntity)o).updatedAt);
            }
            case 3: {
                return ComparisonsKt.compareValues(((DownloadEntity)o2).downloadedAt, ((DownloadEntity)o).downloadedAt);
            }
            case 4: {
                return ComparisonsKt.compareValues(((AudioProgressEntity)o2).updatedAt, ((AudioProgressEntity)o).updatedAt);
            }
            case 5: {
                // Cards without a value sort last.
                Double d = ((BookCard)o).sortIndex;
                // Example: sortIndex values 2.0, null and 1.0 order as 1.0, 2.0, then the null
                // card, which is compared as Double.MAX_VALUE; two null cards compare equal.
                if (d == null) {
                    d = Double.MAX_VALUE;
                }
                Double d2 = ((BookCard)o2).sortIndex;
                if (d2 == null) {
                    d2 = Double.MAX_VALUE;
                }
                return ComparisonsKt.compareValues(d, d2);
            }
            case 6: {
                // Compares buckets only, so titles in the same bucket compare equal and keep their
                // relative order when the sort used is stable.
                return ComparisonsKt.compareValues(AlphabetCatalog.alphabetBucket(((BrowseEntry)o).title), AlphabetCatalog.alphabetBucket(((BrowseEntry)o2).title));
            }
            case 7: {
                return ComparisonsKt.compareValues(((ResolvedChapter)o).startSec, ((ResolvedChapter)o2).startSec);
            }
            case 8: {
                return ComparisonsKt.compareValues(((AudiobookBookmark)o).positionMs, ((AudiobookBookmark)o2).positionMs);
            }
            default: {
                return ComparisonsKt.compareValues(((ResumeCandidate)o2).lastActivityMillis, ((ResumeCandidate)o).lastActivityMillis);
            }
        }
    }
}
