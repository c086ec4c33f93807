/*
 * Derives the playback timeline of a book from its per-file durations and its chapter list. It
 * computes the total length in seconds and milliseconds, chapter ranges built by ReaderHelpers,
 * and whether chapter mode applies. chapterStarts supplies chapter start times, or file start
 * offsets when there are fewer than two chapters. chapterAt finds the chapter under a position,
 * and indexAt turns a start list and a position into an index.
 */
package player;

import app.reader2.ReaderHelpers;
import app.playback.ProgressBarMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChapterTimeline {
    /**
     * Held as Object but read as a list of ResolvedChapter, whose startSec values feed
     * chapterStarts.
     */
    public final Object chapters;
    public final Object durations;
    public final long durationMs;
    public final boolean hasChapters;
    public final Object ranges;
    public final double totalSec;

    public ChapterTimeline(List durationList, List chapterList, ProgressBarMode playbackState) {
        F5.k_2.f(playbackState, "mode");
        durations = durationList;
        chapters = chapterList;
        // totalSec must be set before ranges and durationMs, because both are computed from it.
        totalSec = r5.l_2.g0(durationList);
        ranges = ReaderHelpers.buildChapterRanges(chapterList, totalSec);
        durationMs = H5.a.M(totalSec * ((double) 1000));
        // Chapter mode needs both the CHAPTER progress mode and at least two ranges; otherwise
        // chapterAt returns null.
        hasChapters = playbackState == ProgressBarMode.CHAPTER && ((List) ranges).size() >= 2;
    }

    // Index of the last start at or before the position, with a small tolerance.
    public static int indexAt(List list, long positionMs) {
        // Assumes starts in ascending order, since the scan stops at the first start past the
        // position. With starts 0, 60 and 120, positionMs 60000 gives 1 and 59000 gives 0. An
        // empty list or a position before every start gives 0.
        double positionSec = positionMs / 1000.0d;
        int size = list.size();
        int found = 0;
        for (int i = 0; i < size && ((Number) list.get(i)).doubleValue() <= positionSec + 0.001d; i++) {
            found = i;
        }
        return found;
    }

    public final List chapterStarts() {
        Object chapterList = chapters;
        // Two or more chapters supply their start times directly, and file boundaries are ignored.
        if (((List) chapterList).size() >= 2) {
            ArrayList starts = new ArrayList(r5.n_2.F((Iterable) chapterList, 10));
            Iterator it = ((Iterable) chapterList).iterator();
            while (it.hasNext()) {
                starts.add(Double.valueOf(((ResolvedChapter) it.next()).startSec));
            }
            return starts;
        }
        // With one file or none, no offsets are computed.
        if (((List) durations).size() <= 1) {
            return r5.t_2.i;
        }
        // Without chapters, each file starts at the sum of the durations before it.
        K5.c_2 indices = new K5.e_2(0, ((Collection) durations).size() - 1, 1);
        ArrayList offsets = new ArrayList(r5.n_2.F(indices, 10));
        K5.d_2 iterator = indices.iterator();
        while (iterator.k) {
            int end = iterator.a();
            double sum = 0.0d;
            // The offset for file end is the sum of durations 0 to end - 1. For example, durations
            // 100, 200 and 50 give offsets 0, 100 and 300.
            for (int i = 0; i < end && i < ((List) durations).size(); i++) {
                sum += ((Number) ((List) durations).get(i)).doubleValue();
            }
            offsets.add(Double.valueOf(sum + 0.0d));
        }
        return offsets;
    }

    public final ChapterRange chapterAt(long positionMs) {
        if (hasChapters) {
            // The position is converted to seconds before the search; outside chapter mode no
            // chapter is reported.
            return ReaderHelpers.findChapterAt((List) chapters, totalSec, positionMs / 1000.0d);
        }
        return null;
    }
}
