/*
 * Comparator that adds a tie-breaker to another comparator and uses it only when the inner
 * comparator returns 0. Mode 0 wraps a K0.J_2 and puts the entry whose mediaId equals a preferred
 * id first. Any other mode wraps a ChainComparator and breaks ties with a rank map. Modes can be
 * stacked, and both cast the compared objects to BrowseEntry.
 */
package app.playback;

import java.util.Comparator;
import java.util.Map;

public final class ChainComparator implements Comparator {
    public final int $r8$classId;
    public final Comparator $tmp1_rcvr;
    public final Object $tmp2_rcvr;

    public ChainComparator(Comparator comparator, Object obj, int classId) {
        this.$r8$classId = classId;
        this.$tmp1_rcvr = comparator;
        this.$tmp2_rcvr = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    int result = ((K0.J_2) this.$tmp1_rcvr).compare(obj, obj2);
                    if (result == 0) {
                        // Ties: the preferred media id sorts first.
                        String mediaId = ((BrowseEntry) obj).mediaId;
                        String preferredId = (String) this.$tmp2_rcvr;
                        // The preferred id maps to key 0 and every other id to 1, and the keys are
                        // compared with j4.b_2.p. With preferred B, comparing A to B gives 1
                        // against 0; two entries that are both not preferred still tie.
                        result = j4.b_2.p(H5.k_2.a(mediaId, preferredId) ? Integer.valueOf(0) : Integer.valueOf(1),
                                H5.k_2.a(((BrowseEntry) obj2).mediaId, preferredId) ? Integer.valueOf(0) : Integer.valueOf(1));
                    }
                    return result;
                }
            default:
                {
                    int result = ((ChainComparator) this.$tmp1_rcvr).compare(obj, obj2);
                    if (result == 0) {
                        // Ties: order by the given rank, unranked entries last.
                        String mediaId = ((BrowseEntry) obj).mediaId;
                        Map ranks = (Map) this.$tmp2_rcvr;
                        Integer rank = (Integer) ranks.get(mediaId);
                        // A missing rank counts as Integer.MAX_VALUE. With ranks {a: 2}, a
                        // compares as 2 against MAX_VALUE for b, and two unranked entries tie.
                        Integer firstRank = rank == null ? Integer.valueOf(Integer.MAX_VALUE) : rank;
                        Integer otherRank = (Integer) ranks.get(((BrowseEntry) obj2).mediaId);
                        result = j4.b_2.p(firstRank, otherRank == null ? Integer.valueOf(Integer.MAX_VALUE) : otherRank);
                    }
                    return result;
                }
        }
    }
}
