/*
 * One comparator class serves several lists, with kind choosing the element type and the key. Each
 * case casts both arguments, so a comparator must only be given objects of its kind's type, or the
 * cast fails.
 */
package player;

import com.galrovel.core.model.AudiobookBookmark;

import app.library.db.AudioProgressEntity;
import app.library.db.DownloadEntity;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            // Cases 1, 2 and this default pass the second object's value first, the reverse of the
            // argument order used in cases 0, 3 and 4.
            default:
                return k4.q_2.j(((ResumeCandidate) o2)
                        .lastActivityMillis, ((ResumeCandidate) o)
                        .lastActivityMillis);
            // Same bookmark comparison as case 0.
            case 4:
                return k4.q_2.j(((AudiobookBookmark) o).positionMs, ((AudiobookBookmark) o2).positionMs);
            case 3:
                return k4.q_2.j(((ResolvedChapter) o).startSec, ((ResolvedChapter) o2).startSec);
            case 2:
                return k4.q_2.j(((DownloadEntity) o2).downloadedAt, ((DownloadEntity) o).downloadedAt);
            case 1:
                return k4.q_2.j(((AudioProgressEntity) o2).updatedAt, ((AudioProgressEntity) o).updatedAt);
            case 0:
                return k4.q_2.j(((AudiobookBookmark) o).positionMs, ((AudiobookBookmark) o2).positionMs);
        }
    }
}
