/*
 * Wraps a W1.Y_2 player so that positions, seeks and skips work on one book-long timeline and,
 * when the current item carries chapter starts, on the current chapter. Each file's length comes
 * from the "com.galrovel.duration_sec" value of its window. toBookPosition adds the earlier files'
 * lengths to a file position, and seekToBookPosition walks the same list back to a file index and
 * offset for C0. Chapter lists are rebuilt from the current item's metadata on every call.
 * PlayerListener posts PlayerUpdateTask runs on handler, which call notifyIfChanged to send the
 * listeners registered through z0 metadata titled with the current chapter.
 */
package player;

import android.os.BaseBundle;
import android.os.Handler;

import app.playback.AudioSettings;
import app.playback.PreviousTrackAction;
import app.playback.ProgressBarMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ChapterAwarePlayer extends S1.b_2 {
    /**
     * Checked first by notifyIfChanged, which does nothing while it is true.
     */
    public boolean released;
    /**
     * Scratch W1.g0_2 that chapterDurations passes to timeline.m for every window, shared by all
     * calls.
     */
    public final W1.g0_2 window;

    public final T5.a0_2 prefs;
    /**
     * Last hasChapters value sent to listeners. It starts null, and
     * Boolean.valueOf(...).equals(null) is false, so the first notifyIfChanged call always
     * notifies.
     */
    public Boolean lastPlaying;
    public final Handler handler;
    /**
     * Last chapter index sent to listeners; -1 stands for no chapter at the position, and the
     * starting Integer.MIN_VALUE differs from -1.
     */
    public int lastChapterIndex;
    public ProgressBarMode mode;
    /**
     * Listeners added through z0, kept so notifyIfChanged can send them the chapter-titled
     * metadata. The copy-on-write set lets z0 and D0 run while a notification loop iterates it.
     */
    public final CopyOnWriteArraySet listeners;
    public final PlayerListener listener;

    public ChapterAwarePlayer(W1.Y_2 player, T5.a0_2 prefs) {
        super(player);
        F5.k_2.f(player, "player");
        F5.k_2.f(prefs, "prefs");
        this.prefs = prefs;
        this.window = new W1.g0_2();
        this.handler = new Handler(player.O0());
        this.listeners = new CopyOnWriteArraySet<>();
        this.lastChapterIndex = Integer.MIN_VALUE;
        this.mode = ((AudioSettings) prefs.getValue()).progressBarMode;
        K0.v_2 runnable = new K0.v_2(9, this);
        // The listener goes on the wrapped player directly, not into listeners, so wrapped events
        // reach PlayerListener, which posts the update tasks on handler.
        this.listener = new PlayerListener(this);
        player.z0(this.listener);
        // The K0.v_2 task is posted once, 1000 ms after construction.
        this.handler.postDelayed(runnable, 1000L);
    }

    /**
     * Sends F0() to every listener when force is set, or when the chapter index or the hasChapters
     * value differs from the last one sent. The chapter is looked up at currentBookPosition in the
     * list for the preferred mode.
     */
    public static final void notifyIfChanged(ChapterAwarePlayer player, boolean force) {
        if (player.released) {
            return;
        }
        ChapterTimeline currentTimeline = player.currentChapterList();
        ChapterRange chapterRange = currentTimeline.chapterAt(player.currentBookPosition());
        int index;
        if (chapterRange != null) {
            index = chapterRange.index;
        } else {
            index = -1;
        }
        boolean hasChapters = currentTimeline.hasChapters;
        if (force || index != player.lastChapterIndex || !Boolean.valueOf(hasChapters).equals(player.lastPlaying)) {
            player.lastChapterIndex = index;
            player.lastPlaying = hasChapters;
            W1.K_2 metadata = player.F0();
            for (W1.W_2 playerListener : (CopyOnWriteArraySet<W1.W_2>) player.listeners) {
                playerListener.Q(metadata);
            }
        }
    }

    @Override
    public final void B0() {
        // Skip back: currentBookPosition minus J0() goes with 0 and durationMs to N1.r_2.k, and
        // that result is the seek target. At 5000 ms with a 10 s setting, the first argument is
        // -5000.
        ChapterTimeline currentTimeline = currentChapterList();
        seekToBookPosition(N1.r_2.k(currentBookPosition() + -J0(), 0L, currentTimeline.durationMs));
    }

    @Override
    public final void C() {
        seekToChapter(true);
    }

    @Override
    public final void D0(W1.W_2 listener) {
        // Removing from the local set before handing on means a removed listener gets no later
        // chapter notifications from notifyIfChanged.
        F5.k_2.f(listener, "listener");
        this.listeners.remove(listener);
        super.D0(listener);
    }

    @Override
    public final W1.K_2 F0() {
        // Only the title changes, and only when the current list has chapters and one covers the
        // position; otherwise the wrapped player's metadata is returned as is.
        W1.K_2 mediaMetadata = ((W1.Y_2) wrapped).F0();
        F5.k_2.e(mediaMetadata, "getMediaMetadata(...)");
        ChapterTimeline currentTimeline = currentChapterList();
        if (!currentTimeline.hasChapters) {
            return mediaMetadata;
        }
        ChapterRange currentRange = currentTimeline.chapterAt(currentBookPosition());
        if (currentRange == null) {
            return mediaMetadata;
        }
        W1.J_2 builder = mediaMetadata.a();
        builder.setTitle(currentRange.title);
        return (W1.K_2) builder.build();
    }

    @Override
    public final boolean H() {
        // Uses BOOK mode whatever the preference; with at most one chapter start, the wrapped
        // player decides.
        ChapterTimeline chaptersFor = chaptersFor(ProgressBarMode.BOOK);
        if (chaptersFor.chapterStarts().size() <= 1) {
            return ((W1.Y_2) wrapped).H();
        }
        long currentBookPos = currentBookPosition();
        List starts = chaptersFor.chapterStarts();
        Double next = (Double) r5.l_2.S(ChapterTimeline.indexAt(starts, currentBookPos) + 1, starts);
        // Long.valueOf never returns null, so this is true exactly when r5.l_2.S gives a start for
        // the index after the one containing the position.
        return (next != null ? Long.valueOf(H5.a.M(next.doubleValue() * 1000)) : null) != null;
    }

    @Override
    public final void H0() {
        O();
    }

    @Override
    public final long I0() {
        // Position inside the current chapter. The chapter start in ms is subtracted from the book
        // position, and the result goes with 0 and the chapter length in ms to N1.r_2.k. Without a
        // chapter, the book position is returned.
        ChapterTimeline currentTimeline = currentChapterList();
        long currentBookPos = currentBookPosition();
        ChapterRange currentRange = currentTimeline.chapterAt(currentBookPos);
        if (currentRange == null) {
            return currentBookPos;
        }
        double d = 1000;
        double startSec = currentRange.startSec;
        return N1.r_2.k(currentBookPos - H5.a.M(startSec * d), 0L, H5.a.M((currentRange.endSec - startSec) * d));
    }

    @Override
    public final long J0() {
        // Skip-back distance in ms, read from prefs on each call, so 15 s gives 15000.
        return ((AudioSettings) this.prefs.getValue()).skipBackSeconds * 1000L;
    }

    /** Previous: a skip back when the settings' "previous" target is SKIP_BACK (as app/playback/ChapterPlayer does), else a chapter. */
    @Override
    public final void O() {
        if (((AudioSettings) this.prefs.getValue()).previousTrackAction == PreviousTrackAction.SKIP_BACK) {
            B0();
            return;
        }
        seekToChapter(false);
    }

    @Override
    public final boolean Z() {
        // Returns true whenever there are two or more BOOK-mode chapter starts, matching
        // seekToChapter(false), which then always finds a start to seek to.
        if (chaptersFor(ProgressBarMode.BOOK).chapterStarts().size() <= 1) {
            return ((W1.Y_2) wrapped).Z();
        }
        return true;
    }

    /**
     * Converts j, a position in ms inside the current file, to book ms. With durations [300, 450]
     * s, file index 1 and j = 20000, startSec is 300 and the result is 320000.
     */
    public final long toBookPosition(long j) {
        List durations = chapterDurations();
        int fileIndex = ((W1.Y_2) wrapped).T();
        double d = j / 1000.0d;
        double startSec = 0.0d;
        // Sum the durations of the files before the current one
        for (int i = 0; i < fileIndex && i < durations.size(); i++) {
            startSec += ((Number) durations.get(i)).doubleValue();
        }
        // The (long) cast truncates toward zero, so fractions of a millisecond are dropped.
        return (long) ((startSec + d) * 1000);
    }

    public final long currentBookPosition() {
        return toBookPosition(((W1.Y_2) wrapped).I0());
    }

    /**
     * Builds a ChapterTimeline from the file durations and from the chapter starts and titles in
     * the bundle of the current media item's metadata. With no item, metadata, bundle or starts
     * array, or with fewer than two starts, r5.t_2.i is used as the chapter list.
     */
    public final ChapterTimeline chaptersFor(ProgressBarMode playbackState) {
        List durations = chapterDurations();
        W1.H_2 mediaItem = ((W1.Y_2) wrapped).L0();
        List chapters = r5.t_2.i;
        if (mediaItem != null) {
            W1.K_2 mediaMetadata = mediaItem.d;
            if (mediaMetadata != null) {
                BaseBundle bundle = mediaMetadata.I;
                if (bundle != null) {
                    double[] starts = bundle.getDoubleArray("com.galrovel.chapter_starts_sec");
                    if (starts != null) {
                        String[] titles = bundle.getStringArray("com.galrovel.chapter_titles");
                        ArrayList arrayList = new ArrayList<>(starts.length);
                        for (int i = 0; i < starts.length; i++) {
                            double start = starts[i];
                            int number = i + 1;
                            String title = null;
                            if (titles != null && i >= 0 && i < titles.length) {
                                title = titles[i];
                            }
                            // A missing titles array, a shorter one or a null entry gives a title
                            // made from "Chapter " and the 1-based number, so the third start
                            // without a title gets number 3.
                            if (title == null) {
                                title = android.support.v4.media.c_2.n("Chapter ", number);
                            }
                            arrayList.add(new ResolvedChapter(title, start));
                        }
                        // A single start is treated the same as no starts at all.
                        if (arrayList.size() < 2) {
                            arrayList = null;
                        }
                        if (arrayList != null) {
                            chapters = arrayList;
                        }
                    }
                }
            }
        }
        return new ChapterTimeline(durations, chapters, playbackState);
    }

    @Override
    public final long i0() {
        // Length of the current chapter in ms, or of the whole book when no chapter covers the
        // position; a chapter from 600 to 1200 s passes 600000.0 to H5.a.M.
        long currentBookPos = currentBookPosition();
        ChapterTimeline currentTimeline = currentChapterList();
        ChapterRange currentRange = currentTimeline.chapterAt(currentBookPos);
        if (currentRange != null) {
            return H5.a.M((currentRange.endSec - currentRange.startSec) * 1000);
        }
        return currentTimeline.durationMs;
    }

    public final List chapterDurations() {
        // Each window of the wrapped timeline contributes its "com.galrovel.duration_sec" value,
        // or 0.0 when it has no bundle. When timeline.p() holds, r5.t_2.i is returned instead.
        W1.h0_2 timeline = ((W1.Y_2) wrapped).j0();
        F5.k_2.e(timeline, "getCurrentTimeline(...)");
        if (timeline.p()) {
            return r5.t_2.i;
        }
        K5.c_2 indices = N1.r_2.g0(0, timeline.o());
        ArrayList arrayList = new ArrayList<>(r5.n_2.F(indices, 10));
        K5.d_2 it = indices.iterator();
        while (it.k) {
            BaseBundle bundle = timeline.m(it.a(), this.window, 0L).c.d.I;
            arrayList.add(Double.valueOf(bundle != null ? bundle.getDouble("com.galrovel.duration_sec") : 0.0d));
        }
        return arrayList;
    }

    /**
     * Moves to the next chapter start when z is true, and otherwise to the current or previous
     * start. With at most one BOOK-mode start, it falls back to the superclass C() or O().
     */
    public final void seekToChapter(boolean z) {
        ChapterTimeline chaptersFor = chaptersFor(ProgressBarMode.BOOK);
        if (chaptersFor.chapterStarts().size() <= 1) {
            if (z) {
                super.C();
                return;
            }
            super.O();
            return;
        }
        long currentBookPos = currentBookPosition();
        Long l = null;
        if (z) {
            List starts = chaptersFor.chapterStarts();
            Double next = (Double) r5.l_2.S(ChapterTimeline.indexAt(starts, currentBookPos) + 1, starts);
            // When r5.l_2.S gives null, l stays null and no seek happens.
            if (next != null) {
                l = H5.a.M(next.doubleValue() * 1000);
            }
        } else {
            List starts2 = chaptersFor.chapterStarts();
            if (!starts2.isEmpty()) {
                int indexAt = ChapterTimeline.indexAt(starts2, currentBookPos);
                double d = currentBookPos / 1000.0d;
                // With starts [0, 600, 1200] s: at 601.5 s the offset 1.5 is not above 3, so the
                // target drops to 0; at 650 s it stays at 600. Exactly 3 s counts as within, and
                // in the first chapter the floor at index 0 restarts it.
                double doubleValue = ((Number) starts2.get(indexAt)).doubleValue();
                // Within three seconds of a chapter start, go back to the previous chapter
                if (!(d - doubleValue > 3.0d)) {
                    indexAt--;
                    if (indexAt < 0) {
                        indexAt = 0;
                    }
                }
                l = H5.a.M(((Number) starts2.get(indexAt)).doubleValue() * 1000);
            }
        }
        if (l != null) {
            seekToBookPosition(l.longValue());
        }
    }

    @Override
    public final void k(long j) {
        ChapterTimeline currentTimeline = currentChapterList();
        ChapterRange range = currentTimeline.chapterAt(currentBookPosition());
        long k;
        if (range == null) {
            k = N1.r_2.k(j, 0L, currentTimeline.durationMs);
        } else {
            double d = range.startSec;
            k = H5.a.M(N1.r_2.h(d + (j / 1000.0d), d, Math.max(d, range.endSec - 0.001d)) * 1000);
        }
        seekToBookPosition(k);
    }

    public final ChapterTimeline currentChapterList() {
        // Reads progressBarMode from prefs on every call, so a changed setting applies at the next
        // query without anything being rebuilt.
        return chaptersFor(((AudioSettings) this.prefs.getValue()).progressBarMode);
    }

    /**
     * Inverse of toBookPosition. With durations [300, 450] s and j = 320000, the first file is
     * passed since 320 ≥ 300, leaving 20 s in file 1, so C0(20000, 1) is called. Negative targets
     * start from 0, and an empty duration list gives offset 0 in file 0.
     */
    public final void seekToBookPosition(long j) {
        List durations = chapterDurations();
        double d = j / 1000.0d;
        if (d < 0.0d) {
            d = 0.0d;
        }
        int size = durations.size();
        int i = 0;
        FileLocation fileLocation;
        while (true) {
            if (i >= size) {
                fileLocation = new FileLocation(0.0d, 0);
                break;
            }
            double doubleValue = ((Number) durations.get(i)).doubleValue();
            // The second test stops at the file where the remainder fits; the first stops at
            // r5.m.z(durations) even if the remainder is longer than that file.
            if (i == r5.m.z(durations) || d < doubleValue) {
                fileLocation = new FileLocation(d, i);
                break;
            }
            d -= doubleValue;
            i++;
        }
        double millis = 1000;
        C0((long) (fileLocation.offsetSec * millis), fileLocation.index);
    }

    @Override
    public final long s() {
        // Skip-forward distance in ms from prefs, used by y0.
        return ((AudioSettings) this.prefs.getValue()).skipForwardSeconds * 1000L;
    }

    @Override
    public final void w0() {
        seekToChapter(true);
    }

    @Override
    public final W1.U_2 x() {
        // With two or more BOOK-mode chapter starts, adds command numbers 8 and 9 if H() holds and
        // 6 and 7 if Z() holds. Z() is always true in that case, so 6 and 7 are always added
        // there.
        W1.U_2 available = ((W1.Y_2) wrapped).x();
        F5.k_2.e(available, "getAvailableCommands(...)");
        if (chaptersFor(ProgressBarMode.BOOK).chapterStarts().size() <= 1) {
            return available;
        }
        W1.m builder = new W1.m();
        builder.addAll(available);
        if (H()) {
            builder.a(8);
            builder.a(9);
        }
        if (Z()) {
            builder.a(6);
            builder.a(7);
        }
        return (W1.U_2) builder.build();
    }

    @Override
    public final long y() {
        ChapterTimeline currentTimeline = currentChapterList();
        long currentBookPos = currentBookPosition();
        // Like I0 but for the wrapped y() value converted with toBookPosition; the chapter is
        // still chosen by the current position, not by this converted value.
        long pos = toBookPosition(((W1.Y_2) wrapped).y());
        ChapterRange currentRange = currentTimeline.chapterAt(currentBookPos);
        if (currentRange == null) {
            return pos;
        }
        double d = 1000;
        double d2 = currentRange.startSec;
        return N1.r_2.k(pos - H5.a.M(d2 * d), 0L, H5.a.M((currentRange.endSec - d2) * d));
    }

    @Override
    public final void y0() {
        ChapterTimeline currentTimeline = currentChapterList();
        long currentBookPos = currentBookPosition();
        // Skip forward: the current position plus s() is bounded with 0 and the book length
        // through N1.r_2.k before seeking.
        seekToBookPosition(N1.r_2.k(s() + currentBookPos, 0L, currentTimeline.durationMs));
    }

    @Override
    public final void z0(W1.W_2 listener) {
        // Added here as well so notifyIfChanged reaches it; the set ignores a listener that is
        // added twice.
        this.listeners.add(listener);
        super.z0(listener);
    }
}
