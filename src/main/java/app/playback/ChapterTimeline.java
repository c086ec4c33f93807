/*
 * Builds a timeline over an audiobook from per-file durations and resolved chapters, computing the
 * total length and the chapter ranges once in the constructor. Chapter lookup works only in
 * chapter mode, which also needs at least two ranges. Start times come from the chapter starts
 * when there are two or more chapters; otherwise they are built from the durations.
 */
package app.playback;

import app.audio.AudioBookUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for converting between player millis and book-relative time, and for resolving chapter boundaries.
 */
public final class ChapterTimeline {

    public final Object chapters;
    public final boolean isChapterMode;
    public final double totalSeconds;
    public final long totalMillis;
    public final Object durations;
    public final Object boundaries;

    public ChapterTimeline(List list0, List list1, ChapterMode chapterMode0) {
        this.durations = list0;
        this.chapters = list1;
        this.totalSeconds = t5.m.m0(list0);
        this.boundaries = AudioBookUtils.buildChapterRanges(list1, this.totalSeconds);
        this.totalMillis = J5.a_2.a0(this.totalSeconds * 1000.0);
        // Needs CHAPTER mode and at least two ranges; with fewer ranges, findChapter always
        // returns null.
        this.isChapterMode = chapterMode0 == ChapterMode.CHAPTER && ((List)this.boundaries).size() >= 2;
    }

    /**
     * Returns the last index whose start is at or before positionMs, with 1 ms of slack. The list
     * must be ascending, because the scan stops at the first start that is too large. Example:
     * starts [0, 30, 60] with 61,000 ms give index 2. An empty list, or a position before every
     * start, gives 0.
     */
    public static int indexAt(List list0, long positionMs) {
        double pos = positionMs / 1000.0;
        int lastIdx = 0;
        for (int size = list0.size(), i = 0; i < size; ++i) {
            if (((Number)list0.get(i)).doubleValue() <= pos + 0.001) {
                lastIdx = i;
                continue;
            }
            break;
        }
        return lastIdx;
    }

    public final List getStartTimes() {
        Object chapters = this.chapters;
        if(((List)chapters).size() >= 2) {
            ArrayList res = new ArrayList<>(t5.o_2.H((Iterable)chapters, 10));
            Iterator iterator = ((Iterable)chapters).iterator();
            while(iterator.hasNext()) {
                res.add(Double.valueOf(((ResolvedChapter)iterator.next()).startSec));
            }
            return res;
        }
        else {
            List durations = (List)this.durations;
            // One duration or none gives no boundaries to list, so no start times are built.
            if(durations.size() <= 1) {
                return t5.u_2.i;
            }
            // Each start time is the sum of the preceding durations.
            ArrayList res=new ArrayList<>(t5.o_2.H(durations, 10));
            for(int i=0; i<durations.size(); i++){
                double s=0;
                // Example: durations [100, 200, 50] give starts [0, 100, 300]; each start re-sums
                // the earlier durations from the beginning.
                for(int j=0; j<i && j<durations.size(); ++j)s+=((Number)durations.get(j)).doubleValue();
                res.add(s+0.0);
            }
            return res;
        }
    }

    public final ChapterRange findChapter(long j) {
        if(!this.isChapterMode) {
            return null;
        }
        // Converts millis to seconds before passing the chapter list and the total to
        // AudioBookUtils.chapterAt.
        return AudioBookUtils.chapterAt((List)this.chapters, this.totalSeconds, ((double)j) / 1000.0);
    }
}
