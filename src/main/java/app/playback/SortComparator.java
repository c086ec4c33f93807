/*
 * One comparator class whose kind selects one of ten orderings over different item types, all
 * delegated to IxdeRaScreens.compareNullable. Kinds 1 to 4 and the default pass the operands
 * swapped, which gives descending order. Kinds 0 and 5 to 8 sort ascending. Each kind casts its
 * operands without checking, so comparing items of the wrong type throws ClassCastException.
 */
package app.playback;

import app.data.ModifiedItem;
import app.data.UpdatedItem;
import app.util.IxdeRaScreens;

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
                return IxdeRaScreens.compareNullable(((AudiobookBookmark)o).position, ((AudiobookBookmark)o2).position);
            }
            case 1: {
                // o2 is passed before o, so files with a later lastModified come first.
                return IxdeRaScreens.compareNullable(((File)o2).lastModified(), ((File)o).lastModified());
            }
            case 2: {
                return IxdeRaScreens.compareNullable(((ModifiedItem)o2).modifiedAt, ((ModifiedItem)o).modifiedAt);
            }
            case 3: {
                return IxdeRaScreens.compareNullable(((UpdatedItem)o2).updatedAt, ((UpdatedItem)o).updatedAt);
            }
            case 4: {
                return IxdeRaScreens.compareNullable(((ModifiedItem)o2).modifiedAt, ((ModifiedItem)o).modifiedAt);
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
                return IxdeRaScreens.compareNullable(d, d2);
            }
            case 6: {
                // Compares buckets only, so titles in the same bucket compare equal and keep their
                // relative order when the sort used is stable.
                return IxdeRaScreens.compareNullable(AlphabetCatalog.alphabetBucket(((BookItem)o).title), AlphabetCatalog.alphabetBucket(((BookItem)o2).title));
            }
            case 7: {
                return IxdeRaScreens.compareNullable(((ResolvedChapter)o).startSec, ((ResolvedChapter)o2).startSec);
            }
            case 8: {
                return IxdeRaScreens.compareNullable(((AudiobookBookmark)o).position, ((AudiobookBookmark)o2).position);
            }
            default: {
                return IxdeRaScreens.compareNullable(((ResumeCandidate)o2).lastActivityMillis, ((ResumeCandidate)o).lastActivityMillis);
            }
        }
    }
}
