/*
 * Wraps a player and presents a multi-item audiobook as one book-long timeline or as per-chapter
 * timelines, as chosen by the progress bar mode in the settings. Item durations and chapter start
 * times and titles come from item extras, taken from the known playlist when it matches the player
 * and otherwise from what the player holds. Positions move between item-local, book-global and
 * chapter-relative milliseconds, and every seek ends in seekToGlobal, which turns a global time
 * back into an item index plus offset. Previous and next commands become chapter jumps or a skip
 * back, depending on the settings, and listeners registered through z0 get metadata whose title is
 * the current chapter's in chapter mode.
 */
package app.playback;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ChapterPlayer extends S1.b_2 {
    public final V5.Y_2 preferences;
    public final A4.j_2 chapterSource;
    public final A4.y_2 releaser;
    /**
     * When true, notifyIfChanged returns at once without notifying anyone.
     */
    public boolean released;
    public final W1.g0_2 timelineWindow;
    public final Handler handler;
    /**
     * A copy-on-write set, so notifyIfChanged can iterate while listeners are added in z0 or
     * removed in D0.
     */
    public final CopyOnWriteArraySet listeners;
    public int lastChapterIndex;
    public Boolean lastChapterMode;
    public ProgressBarMode mode;
    public final PlayerEventRelay playerListener;

    public ChapterPlayer(W1.Y_2 player, V5.Y_2 prefs, A4.j_2 chapterSource, A4.y_2 releaser) {
        super(2, player);
        H5.k_2.f(player, "player");
        H5.k_2.f(prefs, "prefs");
        this.preferences = prefs;
        this.chapterSource = chapterSource;
        this.releaser = releaser;
        this.timelineWindow = new W1.g0_2();
        this.handler = new Handler(player.O0());
        this.listeners = new CopyOnWriteArraySet();
        // MIN_VALUE can never equal a real chapter index or the -1 used for "no chapter", so the
        // first notifyIfChanged always sees a change.
        this.lastChapterIndex = Integer.MIN_VALUE;
        this.mode = ((AudioSettings) prefs.getValue()).progressBarMode;
        K0.v_2 delayedTask = new K0.v_2(10, this);
        PlayerEventRelay playerEventRelay = new PlayerEventRelay(this);
        this.playerListener = playerEventRelay;
        // The relay is registered before the delayed task is posted, so player events reach this
        // wrapper from the start.
        player.z0(playerEventRelay);
        // The task built above runs on the handler one second after construction.
        this.handler.postDelayed(delayedTask, 1000L);
    }

    // Re-sends the metadata to the listeners when the chapter or the chapter mode changed, or when forced.
    public static final void notifyIfChanged(ChapterPlayer chapterPlayer, boolean force) {
        if (chapterPlayer.released) {
            return;
        }
        ChapterTimeline chapterTimelineCurrentChapterState = chapterPlayer.currentChapterState();
        ChapterRange chapter = chapterTimelineCurrentChapterState.findChapter(chapterPlayer.currentGlobalPosition());
        // -1 stands for a position outside every chapter.
        int i = chapter != null ? chapter.index : -1;
        Boolean boolValueOf = Boolean.valueOf(chapterTimelineCurrentChapterState.isChapterMode);
        // lastChapterMode starts as null and never equals a Boolean, so the first call fires even
        // when force is false and the index matches.
        if (force || i != chapterPlayer.lastChapterIndex || !Boolean.valueOf(boolValueOf.booleanValue()).equals(chapterPlayer.lastChapterMode)) {
            chapterPlayer.lastChapterIndex = i;
            chapterPlayer.lastChapterMode = boolValueOf;
            // F0 supplies the metadata, so listeners see the chapter title whenever chapter mode
            // is on.
            W1.K_2 metadata = chapterPlayer.F0();
            for (W1.W_2 listener : (CopyOnWriteArraySet<W1.W_2>) chapterPlayer.listeners) {
                listener.Q(metadata);
            }
        }
    }

    @Override // S1.b_2
    public final void B0() {
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        // J0 gives skipBackSeconds × 1000, so with 15 s set, a global position of 65,000 ms yields
        // a candidate of 50,000 ms, which z receives with 0 and totalMillis before the seek.
        seekToGlobal(v3.b_2.z(currentGlobalPosition() + (-J0()), 0L, chapterTimelineCurrentChapterState.totalMillis));
    }

    @Override // S1.b_2
    public final void C() {
        seekChapter(true);
    }

    @Override // S1.b_2
    public final void D0(W1.W_2 listener) {
        H5.k_2.f(listener, "listener");
        this.listeners.remove(listener);
        // Removal here pairs with z0, keeping notifyIfChanged from reaching a listener after it
        // has been removed.
        super.D0(listener);
    }

    @Override // S1.b_2
    public final W1.K_2 F0() {
        W1.K_2 metadata = ((W1.Y_2) this.b).F0();
        H5.k_2.e(metadata, "getMediaMetadata(...)");
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        W1.K_2 result = metadata;
        // Metadata is rewritten only in chapter mode and only when the position lies in a chapter;
        // otherwise the wrapped player's metadata is returned as it is.
        if (chapterTimelineCurrentChapterState.isChapterMode) {
            ChapterRange chapter = chapterTimelineCurrentChapterState.findChapter(currentGlobalPosition());
            result = metadata;
            if (chapter != null) {
                W1.J_2 builder = metadata.a();
                builder.f = chapter.title;
                result = new W1.K_2(builder);
            }
        }
        return result;
    }

    @Override // S1.b_2
    public final boolean H() {
        ChapterTimeline chapterTimelineChapterStateFor = chapterStateFor(ProgressBarMode.BOOK);
        // With at most one chapter start, the answer comes from the wrapped player.
        if (chapterTimelineChapterStateFor.getStartTimes().size() <= 1) {
            return ((W1.Y_2) this.b).H();
        }
        long jCurrentGlobalPosition = currentGlobalPosition();
        List startTimes = chapterTimelineChapterStateFor.getStartTimes();
        // The start at the index after indexAt's result is looked up; true is returned only when
        // such a start exists, so at the last chapter the answer is false.
        Double d = (Double) t5.m.X(ChapterTimeline.indexAt(startTimes, jCurrentGlobalPosition) + 1, startTimes);
        Long lValueOf = d != null ? Long.valueOf(J5.a_2.a0(d.doubleValue() * 1000)) : null;
        if (lValueOf == null) {
            return false;
        }
        return true;
    }

    @Override // S1.b_2
    public final void H0() {
        AudioSettings audioSettings = (AudioSettings) this.preferences.getValue();
        // SKIP_BACK turns the previous action into a plain skip back; any other setting moves to a
        // chapter.
        if (audioSettings.previousTrackAction == PreviousTrackAction.SKIP_BACK) {
            B0();
        } else {
            seekChapter(false);
        }
    }

    @Override // S1.b_2
    public final long I0() {
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        long jCurrentGlobalPosition = currentGlobalPosition();
        ChapterRange chapter = chapterTimelineCurrentChapterState.findChapter(jCurrentGlobalPosition);
        if (chapter == null) {
            return jCurrentGlobalPosition;
        }
        // Gives the position inside the current chapter: global minus chapter start, bounded by 0
        // and the chapter length. A chapter at 600–1200 s and a global position of 650,000 ms give
        // 50,000.
        return v3.b_2.z(jCurrentGlobalPosition - J5.a_2.a0(chapter.startSec * 1000), 0L, J5.a_2.a0((chapter.endSec - chapter.startSec) * 1000));
    }

    @Override // S1.b_2
    public final long J0() {
        return ((AudioSettings) this.preferences.getValue()).skipBackSeconds * 1000L;
    }

    @Override // S1.b_2
    public final void O() {
        AudioSettings audioSettings = (AudioSettings) this.preferences.getValue();
        if (audioSettings.previousTrackAction == PreviousTrackAction.SKIP_BACK) {
            B0();
        } else {
            seekChapter(false);
        }
    }

    @Override // S1.b_2
    public final boolean Z() {
        AudioSettings audioSettings = (AudioSettings) this.preferences.getValue();
        if (audioSettings.previousTrackAction == PreviousTrackAction.SKIP_BACK) {
            return true;
        }
        // More than one chapter start always allows a previous action, since seekChapter(false)
        // can then reach a chapter start.
        if (chapterStateFor(ProgressBarMode.BOOK).getStartTimes().size() > 1) {
            return true;
        }
        return ((W1.Y_2) this.b).Z();
    }

    // Converts a position inside the current item into a position across the whole book.
    public final long toGlobalPosition(long positionMs) {
        List listItemDurationsSec = itemDurationsSec();
        int currentIndex = ((W1.Y_2) this.b).T();
        double d = positionMs / 1000.0d;
        double d6 = 0.0d;
        // Sums the durations of the items before the current one; the size check keeps an index
        // past the duration list from reading out of range.
        for (int i = 0; i < currentIndex && i < listItemDurationsSec.size(); i++) {
            d6 += ((Number) listItemDurationsSec.get(i)).doubleValue();
        }
        // With durations [1800, 2400] s, item 1 and a local position of 60,000 ms, the result is
        // (1800 + 60) × 1000 = 1,860,000. The cast to long drops any fraction.
        return (long) ((d6 + d) * 1000);
    }

    @Override // S1.b_2
    public final void f() {
        // The releaser runs before the base class gets the call.
        this.releaser.a();
        super.f();
    }

    public final long currentGlobalPosition() {
        // The wrapped player's own position is item-local, and this converts it to a position
        // across the book.
        return toGlobalPosition(((W1.Y_2) this.b).I0());
    }

    public final ChapterTimeline chapterStateFor(ProgressBarMode progressBarMode) {
        List listItemDurationsSec = itemDurationsSec();
        List listMatchingPlaylistItems = matchingPlaylistItems();
        List list = t5.u_2.i;
        W1.Y_2 player = (W1.Y_2) this.b;
        BaseBundle bundle = null;
        if (listMatchingPlaylistItems != null) {
            // Extras come first from the matching playlist entry at the player's current index,
            // since that list may carry chapter data the player's copy of the item lacks.
            W1.H_2 item = (W1.H_2) t5.m.X(player.T(), listMatchingPlaylistItems);
            if (item != null && item.d != null) {
                bundle = item.d.I;
            }
        }
        if (bundle == null) {
            // Fall back to the extras of the item the player reports as current
            W1.H_2 currentItem = player.L0();
            if (currentItem != null && currentItem.d != null) {
                bundle = currentItem.d.I;
            }
        }
        if (bundle != null) {
            double[] doubleArray = bundle.getDoubleArray("com.galrovel.chapter_starts_sec");
            if (doubleArray != null) {
                String[] stringArray = bundle.getStringArray("com.galrovel.chapter_titles");
                int length = doubleArray.length;
                ArrayList arrayList = new ArrayList(length);
                int i = 0;
                for (double d : doubleArray) {
                    int number = i + 1;
                    String title = null;
                    // Titles are matched by position, so a missing or shorter title array only
                    // affects the entries past its end.
                    if (stringArray != null && i >= 0 && i < stringArray.length) {
                        title = stringArray[i];
                    }
                    if (title == null) {
                        // A missing title is built from "Chapter " and the one-based number, so
                        // the third start with no title gets number 3.
                        title = android.support.v4.media.c_2.n("Chapter ", number);
                    }
                    arrayList.add(new ResolvedChapter(title, d));
                    i = number;
                }
                // Fewer than two starts leave list at its initial t5.u_2.i value.
                if (arrayList.size() >= 2) {
                    list = arrayList;
                }
            }
        }
        return new ChapterTimeline(listItemDurationsSec, list, progressBarMode);
    }

    @Override // S1.b_2
    public final long i0() {
        long jCurrentGlobalPosition = currentGlobalPosition();
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        ChapterRange chapter = chapterTimelineCurrentChapterState.findChapter(jCurrentGlobalPosition);
        // In a chapter the duration is the chapter length in ms; outside any chapter it is the
        // length of the whole timeline.
        return chapter != null ? J5.a_2.a0((chapter.endSec - chapter.startSec) * 1000) : chapterTimelineCurrentChapterState.totalMillis;
    }

    // Returns the known playlist only while it still matches what the player holds.
    public final List matchingPlaylistItems() {
        List list;
        A4.j_2 source = this.chapterSource;
        if (source != null && (list = (List) source.a()) != null) {
            W1.Y_2 player = (W1.Y_2) this.b;
            int itemCount = player.Q0();
            int currentIndex = player.T();
            W1.H_2 currentItem = player.L0();
            W1.H_2 expectedItem = (W1.H_2) t5.m.X(currentIndex, list);
            boolean z = false;
            // The list counts only when its size equals the player's item count and the entry at
            // the current index matches the player's current item in field a and in its config
            // Uri. Any mismatch yields null, and callers fall back to what the player holds.
            if (expectedItem != null && itemCount == list.size() && currentItem != null && H5.k_2.a(currentItem.a, expectedItem.a)) {
                W1.C_2 currentConfig = currentItem.b;
                Uri uri = currentConfig != null ? currentConfig.a : null;
                W1.C_2 expectedConfig = expectedItem.b;
                if (H5.k_2.a(uri, expectedConfig != null ? expectedConfig.a : null)) {
                    z = true;
                }
            }
            if (z) {
                return list;
            }
        }
        return null;
    }

    public final List itemDurationsSec() {
        List listMatchingPlaylistItems = matchingPlaylistItems();
        if (listMatchingPlaylistItems != null) {
            Iterable<W1.H_2> iterable = listMatchingPlaylistItems;
            ArrayList arrayList = new ArrayList(t5.o_2.H(iterable, 10));
            for (W1.H_2 item : iterable) {
                BaseBundle bundle = item.d.I;
                // An item with no extras counts as 0 s, which shifts every later global position
                // by that item's length.
                arrayList.add(Double.valueOf(bundle != null ? bundle.getDouble("com.galrovel.duration_sec") : 0.0d));
            }
            return arrayList;
        }
        W1.h0_2 timeline = ((W1.Y_2) this.b).j0();
        H5.k_2.e(timeline, "getCurrentTimeline(...)");
        if (timeline.p()) {
            return t5.u_2.i;
        }
        M5.c_2 range = v3.b_2.U(0, timeline.o());
        ArrayList arrayList2 = new ArrayList(t5.o_2.H(range, 10));
        M5.d_2 it = range.iterator();
        // One window object, timelineWindow, is reused for every index.
        while (it.k) {
            BaseBundle bundle2 = timeline.m(it.a(), this.timelineWindow, 0L).c.d.I;
            arrayList2.add(Double.valueOf(bundle2 != null ? bundle2.getDouble("com.galrovel.duration_sec") : 0.0d));
        }
        return arrayList2;
    }

    @Override // S1.b_2
    public final void k(long positionMs) {
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        ChapterRange chapter = chapterTimelineCurrentChapterState.findChapter(currentGlobalPosition());
        // In a chapter, positionMs counts from the chapter start: a chapter at 600–1200 s and
        // 30,000 ms give 630 s, so the seek goes to 630,000 ms. The upper bound ends 0.001 s
        // before endSec, and max keeps it from dropping below startSec.
        long jRoundToLong = chapter == null ? v3.b_2.z(positionMs, 0L, chapterTimelineCurrentChapterState.totalMillis) : J5.a_2.a0(v3.b_2.w(chapter.startSec + (positionMs / 1000.0d), chapter.startSec, Math.max(chapter.startSec, chapter.endSec - 0.001d)) * 1000);
        seekToGlobal(jRoundToLong);
    }

    public final void seekChapter(boolean next) {
        ChapterTimeline chapterTimelineChapterStateFor = chapterStateFor(ProgressBarMode.BOOK);
        // Without at least two chapter starts, previous and next fall back to the base class's C
        // and O.
        if (chapterTimelineChapterStateFor.getStartTimes().size() <= 1) {
            if (next) {
                super.C();
                return;
            } else {
                super.O();
                return;
            }
        }
        long jCurrentGlobalPosition = currentGlobalPosition();
        Long target = null;
        if (next) {
            List startTimes = chapterTimelineChapterStateFor.getStartTimes();
            Double d = (Double) t5.m.X(ChapterTimeline.indexAt(startTimes, jCurrentGlobalPosition) + 1, startTimes);
            // No start after the current one means target stays null, and no seek happens.
            if (d != null) {
                target = Long.valueOf(J5.a_2.a0(d.doubleValue() * 1000));
            }
        } else {
            List startTimes2 = chapterTimelineChapterStateFor.getStartTimes();
            if (!startTimes2.isEmpty()) {
                int iIndexAt = ChapterTimeline.indexAt(startTimes2, jCurrentGlobalPosition);
                // More than 3 s into a chapter restarts it, otherwise the previous chapter is chosen
                target = Long.valueOf(J5.a_2.a0(((Number) startTimes2.get((jCurrentGlobalPosition / 1000.0d) - ((Number) startTimes2.get(iIndexAt)).doubleValue() > 3.0d ? iIndexAt : iIndexAt - 1 >= 0 ? iIndexAt - 1 : 0)).doubleValue() * 1000));
            }
        }
        if (target != null) {
            seekToGlobal(target.longValue());
        }
    }

    public final ChapterTimeline currentChapterState() {
        // The mode is read from the settings on every call, not from the mode field set at
        // construction.
        return chapterStateFor(((AudioSettings) this.preferences.getValue()).progressBarMode);
    }

    // Maps a position across the whole book to an item index and an offset inside that item.
    public final void seekToGlobal(long globalMs) {
        FileLocation location;
        List listItemDurationsSec = itemDurationsSec();
        double d = globalMs / 1000.0d;
        // Negative positions count as the start of the book.
        if (d < 0.0d) {
            d = 0.0d;
        }
        int size = listItemDurationsSec.size();
        int i = 0;
        while (true) {
            // An empty duration list ends at item 0, offset 0.
            if (i >= size) {
                location = new FileLocation(0.0d, 0);
                break;
            }
            double dDoubleValue = ((Number) listItemDurationsSec.get(i)).doubleValue();
            // The walk also stops once i equals the value B returns for the list, handing any
            // remaining time to that item. With durations [1800, 2400] s and 2,000,000 ms, item 0
            // is passed (2000 ≥ 1800), leaving 200 s, which is under 2400, so C0 gets 200,000 ms
            // and index 1.
            if (i == t5.n_2.B(listItemDurationsSec) || d < dDoubleValue) {
                location = new FileLocation(d, i);
                break;
            } else {
                d -= dDoubleValue;
                i++;
            }
        }
        C0((long) (location.offsetSec * 1000), location.index);
    }

    @Override // S1.b_2
    public final void o(boolean z) {
        if (z) {
            // The releaser runs only when the flag is true.
            this.releaser.a();
        }
        super.o(z);
    }

    @Override // S1.b_2
    public final long s() {
        return ((AudioSettings) this.preferences.getValue()).skipForwardSeconds * 1000L;
    }

    @Override // S1.b_2
    public final void w0() {
        seekChapter(true);
    }

    @Override // S1.b_2
    public final W1.U_2 x() {
        W1.U_2 commands = ((W1.Y_2) this.b).x();
        H5.k_2.e(commands, "getAvailableCommands(...)");
        AudioSettings audioSettings = (AudioSettings) this.preferences.getValue();
        boolean skipBack = audioSettings.previousTrackAction == PreviousTrackAction.SKIP_BACK;
        boolean hasChapters = chapterStateFor(ProgressBarMode.BOOK).getStartTimes().size() > 1;
        // Without chapters and without SKIP_BACK, the wrapped player's commands are returned
        // untouched.
        if (!hasChapters && !skipBack) {
            return commands;
        }
        W1.m builder = new W1.m();
        builder.b(commands.a);
        // Commands 8 and 9 are added only when chapters exist and H() finds a next chapter; 6 and
        // 7 are added whenever Z() allows a previous action.
        if (hasChapters && H()) {
            builder.a(8);
            builder.a(9);
        }
        if (Z()) {
            builder.a(6);
            builder.a(7);
        }
        return new W1.U_2(builder.d());
    }

    @Override // S1.b_2
    public final long y() {
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        long jCurrentGlobalPosition = currentGlobalPosition();
        long global = toGlobalPosition(((W1.Y_2) this.b).y());
        ChapterRange chapter = chapterTimelineCurrentChapterState.findChapter(jCurrentGlobalPosition);
        if (chapter == null) {
            return global;
        }
        // The value is made chapter-relative against the chapter holding the current playback
        // position, bounded by 0 and that chapter's length.
        return v3.b_2.z(global - J5.a_2.a0(chapter.startSec * 1000), 0L, J5.a_2.a0((chapter.endSec - chapter.startSec) * 1000));
    }

    @Override // S1.b_2
    public final void y0() {
        ChapterTimeline chapterTimelineCurrentChapterState = currentChapterState();
        long jCurrentGlobalPosition = currentGlobalPosition();
        // Adds s(), the skip-forward length in ms, to the global position; z receives 0 and
        // totalMillis along with that sum.
        seekToGlobal(v3.b_2.z(s() + jCurrentGlobalPosition, 0L, chapterTimelineCurrentChapterState.totalMillis));
    }

    @Override // S1.b_2
    public final void z0(W1.W_2 listener) {
        // Listeners kept here are the ones notifyIfChanged sends chapter-aware metadata to.
        this.listeners.add(listener);
        super.z0(listener);
    }
}
