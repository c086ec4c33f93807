/*
 * Static helpers for the reader and audiobook player: Compose pieces (bookmark list, annotation
 * toolbar, annotations sheet, note editor), timeline math over chapters and files, and platform
 * utilities. The chapter functions chain: audioChapters turns metadata into sorted ResolvedChapter
 * starts, buildChapterRanges makes each range end at the next start or at the duration, and
 * findChapterAt, chapterToBookTime and bookToChapterTime work on those ranges. The file functions
 * build per-file durations from BookFileRef, treating a missing one as zero. isTraceEnabled keeps
 * its reflected Trace members in static fields after first use.
 */
package app.reader2;

import app.book.sync.PersistBlock;
import app.reader.BottomSheetContent;
import app.reader.IconComposable;
import app.reader3.BookRepository2;
import app.reader3.ReaderSettingKeys;

import app.ui.home.FilterChipsSection;

import C.p0_2;

import S0.I_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.e0_2;
import U.e2_2;
import U.g0_2;
import U.k4_2;
import U.p3_2;
import U.q3_2;

import Y.P;
import Y.W_2;
import Y.a0_2;
import Y.k0_2;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import com.galrovel.R;
import com.galrovel.core.model.AudioMetadata;
import com.galrovel.core.model.AudiobookChapter;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.BookFileRef;

import app.bookdetail.DetailSectionContent;

import app.download.MappingLambda;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.browse.LibraryContent;

import okhttp3.Protocol;

import player.ChapterListContent;
import player.ChapterRange;
import player.FileLocation;
import player.OrderComparator;
import player.ResolvedChapter;

import r0.K_2;

import app.nav.AuthRouteContent;

import toolbar.ToolbarRecompose;

/**
 * Helpers for the reader screens: small composables, chapter and file position math, and
 * assorted utilities.
 */
public abstract class ReaderHelpers {
    /**
     * Filled in by isTraceEnabled below API 29 from Trace.TRACE_TAG_APP, together with
     * isTagEnabledMethod.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public static Method secondTraceMethod;
    public static Method thirdTraceMethod;

    /** Cuts [s] down to at most 127 characters. */
    public static String truncate(String s) {
        // A string of exactly 127 characters is returned unchanged; a 200-character string becomes
        // its first 127.
        if (s.length() <= 127) {
            return s;
        }
        return s.substring(0, 127);
    }

    /**
     * Composable that shows a full-width control wired to onAddBookmark, then either a message
     * that there are no bookmarks or a list built from bookmarks. Like the other composables here,
     * it attaches a restart lambda that carries its arguments.
     */
    public static final void BookmarksList(List bookmarks, Function1 onJump, Function0 onAddBookmark,
            Function1 onDeleteBookmark, Y.p_2 composer, int changed) {
        composer.Y(-1889155605);
        int dirty = changed | (composer.i(bookmarks) ? 4 : 2) | (composer.i(onJump) ? 32 : 16)
                | (composer.i(onAddBookmark) ? 256 : 128) | (composer.i(onDeleteBookmark) ? 2048 : 1024);
        // 0x493 is 1170 = 2 + 16 + 128 + 1024, so the skip branch is taken only when every
        // parameter check picked its lower value and composer.D() holds.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            k0.n_2 companion = k0.n_2.a;
            k0.q_2 fullWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            float padding = 16;
            // dirty >> 6 & 0xe moves onAddBookmark's flag (128 or 256) down to 2 or 4, the
            // position of the callee's first argument.
            C1_2.b(onAddBookmark, androidx.compose.foundation.layout.a.l(fullWidth, padding, 12), false, null, null,
                    null, null, null, ReaderSettingKeys.hyphenationKey, composer,
                    dirty >> 6 & 0xe | 0x30000030, 508);
            composer.W(2018206888);
            if (bookmarks.isEmpty()) {
                String text = N5.k_2.J(R.string.no_bookmarks_yet, composer);
                I_2 style = ((N4_2) composer.l(O4_2.a)).k;
                long color = ((e0_2) composer.l(g0_2.a)).s;
                F4_2.b(text, androidx.compose.foundation.layout.a.l(companion, padding, padding), color, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                // The empty branch returns early, so it has to run the same group-closing and
                // restart steps as the normal exit here, with its own tag of 0 in place of 1.
                composer.q(false);
                k0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new BookRepository2(bookmarks, onJump, onAddBookmark, onDeleteBookmark, changed, 0);
                }
                return;
            }
            composer.q(false);
            p0_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 24, 7);
            composer.W(2018221051);
            // The cached item lambda is rebuilt when bookmarks, onJump (dirty & 0x70 == 32) or
            // onDeleteBookmark (dirty & 0x1c00 == 2048) changed, or when the slot still holds
            // Y.l_2.a. onAddBookmark is not part of this key because the list does not use it.
            boolean invalid = composer.i(bookmarks) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object cached = composer.M();
            if (invalid || cached == Y.l_2.a) {
                cached = new ChapterListContent(bookmarks, (E5.c_2) onJump, (E5.c_2) onDeleteBookmark, 1);
                composer.g0(cached);
            }
            Function1 items = (Function1) cached;
            composer.q(false);
            android.support.v4.media.session.b_2.b(null, null, contentPadding, null, null, null, false, items, composer,
                    384, 251);
        }
        k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BookRepository2(bookmarks, onJump, onAddBookmark, onDeleteBookmark, changed, 1);
        }
    }

    /**
     * Composable surface with a fixed shape colour and an elevation of 6, holding a
     * FilterChipsSection built from the colour and the three callbacks.
     */
    public static final void AnnotationActionBar(String color, Function1 onColor, Function0 onNote, Function0 onDelete,
            k0.q_2 modifier, Y.p_2 composer, int changed) {
        composer.Y(1225311494);
        int dirty = changed | (composer.g(color) ? 4 : 2) | (composer.i(onColor) ? 32 : 16)
                | (composer.i(onNote) ? 256 : 128) | (composer.i(onDelete) ? 2048 : 1024)
                | (composer.g(modifier) ? 16384 : 8192);
        // 9362 = 2 + 16 + 128 + 1024 + 8192, one lower value for each of the five checked
        // parameters.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            J.d_2 shape = ((p3_2) composer.l(q3_2.a)).e;
            float elevation = 6;
            // dirty >> 12 & 0xe moves modifier's flag (8192 or 16384) down to 2 or 4, since
            // modifier is passed first.
            k4_2.a(modifier, shape, K_2.d(4062060062L), 0L, elevation, elevation,
                    g0.f_2.b(-231492021, new FilterChipsSection((Function0) onNote, (Function0) onDelete, color, (Function1) onColor), composer),
                    composer, dirty >> 12 & 0xe | 0xc36180, 72);
        }
        k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ToolbarRecompose(color, onColor, onNote, onDelete, modifier, changed, 2);
        }
    }

    public static final void AnnotationsSheet(List annotations, List bookmarks, Function1 onJump, Function1 onDelete,
            Function1 onJumpBookmark, Function0 onAddBookmark, Function1 onDeleteBookmark, Function0 onDismiss,
            Y.p_2 composer, int changed) {
        composer.Y(478106382);
        // Only the first seven parameters feed this test, with 0x492493 = 4793490 holding one
        // lower value for each; onDismiss is passed on without a check.
        if (((changed | (composer.i(annotations) ? 4 : 2) | (composer.i(bookmarks) ? 32 : 16)
                | (composer.i(onJump) ? 256 : 128) | (composer.i(onDelete) ? 2048 : 1024)
                | (composer.i(onJumpBookmark) ? 16384 : 8192) | (composer.i(onAddBookmark) ? 131072 : 65536)
                | (composer.i(onDeleteBookmark) ? 1048576 : 524288)) & 0x492493) == 4793490 && composer.D()) {
            composer.Q();
        } else {
            composer.W(2082374504);
            // The selected tab starts at 0 and is created only while the slot holds Y.l_2.a, so it
            // survives recomposition. It is then cast to IntState for BottomSheetContent.
            Object cached = composer.M();
            if (cached == Y.l_2.a) {
                cached = Y.d_2.L(0);
                composer.g0(cached);
            }
            a0_2 tabState = (a0_2) cached;
            composer.q(false);
            e2_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    g0.f_2.b(-1490291861,
                    new BottomSheetContent(bookmarks, onJumpBookmark, onAddBookmark, onDeleteBookmark, annotations,
                    onJump, onDelete, (runtime.IntState) tabState), composer), composer, 6, 4094);
        }
        k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AuthRouteContent(annotations, bookmarks, (Function1) onJump, (Function1) onDelete, (Function1) onJumpBookmark, (Function0) onAddBookmark,
                    (Function1) onDeleteBookmark, (Function0) onDismiss, changed);
        }
    }

    public static void NoteEditorDialog(String initialText, Function1 onSave, Function0 onDismiss, Y.p_2 composer,
            int changed) {
        composer.Y(-2018695306);
        // 0x93 = 146 = 2 + 16 + 128; only initialText and onSave are checked, so the 128 bit has
        // to come from changed.
        if (((changed | (composer.g(initialText) ? 4 : 2) | (composer.i(onSave) ? 32 : 16)) & 0x93) == 146
                && composer.D()) {
            composer.Q();
        } else {
            composer.W(-911890633);
            // The note text state is seeded from initialText only on first composition; a later
            // initialText does not replace text already held in the cached state.
            Object cached = composer.M();
            if (cached == Y.l_2.a) {
                cached = Y.d_2.M(initialText, P.n);
                composer.g0(cached);
            }
            W_2 noteState = (W_2) cached;
            composer.q(false);
            C1_2.a(onDismiss, g0.f_2.b(916106286, new DetailSectionContent(onSave, 7, noteState), composer), null,
                    g0.f_2.b(1863144172, new IconComposable(2, (E5.a) onDismiss), composer),
                    app.reader3.ToolbarIconContent.NoteLabel,
                    g0.f_2.b(-1011266295, new LibraryContent(noteState, 10), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772598);
        }
        k0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PersistBlock(initialText, onSave, onDismiss, changed, 1);
        }
    }

    /**
     * Returns the last chapter range starting at or before [position], the first range if none does,
     * or null when there are no ranges.
     */
    public static ChapterRange findChapterAt(List chapters, double duration, double position) {
        List ranges = buildChapterRanges(chapters, duration);
        if (ranges.isEmpty()) {
            return null;
        }
        double clamped = N1.r_2.h(position, 0.0, duration);
        ChapterRange found = null;
        // Walks backwards so the first match is the latest range whose start is not past the
        // position; this needs the ranges in start order.
        ListIterator iterator = ranges.listIterator(ranges.size());
        while (iterator.hasPrevious()) {
            ChapterRange range = (ChapterRange) iterator.previous();
            // The 0.001 tolerance counts a position just before a start as inside that chapter,
            // e.g. 59.9995 against a start of 60.0, since 60.0 <= 60.0005.
            if (range.startSec <= 0.001 + clamped) {
                found = range;
                break;
            }
        }
        if (found == null) {
            return (ChapterRange) r5.l_2.Q(ranges);
        }
        return found;
    }

    /** Each chapter runs until the next one starts; the last one runs until [duration]. */
    public static List buildChapterRanges(List chapters, double duration) {
        // The empty list is returned when chapters is empty or duration is 0 or less. Chapters are
        // not sorted here, so they must already be in start order. Example: starts 0, 60 and 300
        // with duration 500 give [0,60), [60,300) and [300,500) with indexes 0, 1 and 2.
        if (!chapters.isEmpty() && !(duration <= 0.0)) {
            ArrayList list = new ArrayList<>(r5.n_2.F(chapters, 10));
            Iterator iterator = chapters.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                if (index < 0) {
                    r5.m.E();
                    throw null;
                }
                ResolvedChapter chapter = (ResolvedChapter) item;
                ResolvedChapter following = (ResolvedChapter) r5.l_2.S(next, chapters);
                // Only the last chapter has no following element, so it alone ends at duration.
                double end = following != null ? following.startSec : duration;
                list.add(new ChapterRange(chapter.startSec, end, index, chapter.title));
                index = next;
            }
            return list;
        }
        return r5.t_2.i;
    }

    public static final k0.q_2 withBackground(k0.q_2 modifier, r0.P shape) {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    public static final k0.q_2 clipLayer(k0.q_2 modifier) {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
    }

    /** Compares two values, ordering null before everything else. */
    public static int compareValues(Comparable first, Comparable second) {
        // Identical references, including two nulls, give 0 before compareTo is reached.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Below API 28 it calls the hidden Handler(Looper, Callback, boolean) constructor by
     * reflection, passing a null callback and true. If that constructor cannot be found, accessed
     * or instantiated, it logs a warning and returns a plain Handler(looper).
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return B3.g_2.b(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // A failure thrown inside the constructor bypasses the fallback: RuntimeException and
            // Error causes propagate unchanged, and any other cause is wrapped in
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * True when [current] equals [other], or when [current] is wholly wrapped in one pair of
     * parentheses and its trimmed inside equals [other].
     */
    public static boolean defaultValueEquals(String current, String other) {
        if (current.equals(other)) {
            return true;
        }
        // Examples: "(x)" matches "x" because its only ')' is the last character. "(a)(b)" fails
        // because depth returns to 0 at position 2, before the end. "x)" fails on its first
        // character, and an unclosed "(x" ends with depth 1.
        if (current.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < current.length()) {
                char charAt = current.charAt(index);
                int nextPosition = position + 1;
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
                    return false;
                }
                index++;
                position = nextPosition;
            }
            if (depth == 0) {
                // Only one pair is stripped, so "((x))" compares its inner text "(x)" with other.
                String inner = current.substring(1, current.length() - 1);
                return Objects.equals(N5.j_2.I0(inner).toString(), other);
            }
            return false;
        }
        return false;
    }

    /** Formats seconds as "1h 5m", "5m" or "42s". */
    public static String formatDuration(double seconds) {
        // The long cast drops fractions, and NaN becomes 0. For example, 3930.7 gives 1 hour and 5
        // minutes, so "1h 5m"; 3600 gives "1h 0m"; 59.9 gives "59s"; a negative value gives "0s".
        long total = (long) seconds;
        if (total < 0L) {
            total = 0L;
        }
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        if (hours > 0L) {
            return hours + "h " + minutes + "m";
        }
        if (minutes > 0L) {
            return minutes + "m";
        }
        return total + "s";
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" or any unlisted string raises
     * IOException.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return Protocol.QUIC;
    }

    /** Rethrows the cause of an invocation failure; logs any other reflection failure. */
    public static void handleReflectionException(String methodName, Exception e) {
        // Unlike createAsyncHandler, an Error cause is wrapped in RuntimeException here as well.
        // Other failures are only logged at verbose level, and the caller returns its own fallback
        // value.
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }

    /** Parses a color string, falling back to a fixed color when it cannot be parsed. */
    public static final long parseColor(String value) {
        try {
            return K_2.c(Color.parseColor(value));
        } catch (Throwable e) {
            q5.a.b(e);
            return K_2.d(4294626325L);
        }
    }

    /**
     * From API 29 it returns s3.a.c(). Below that, it calls Trace.isTagEnabled(TRACE_TAG_APP) by
     * reflection, caching the tag and the Method after the first successful lookup.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return s3.a.c();
        }
        try {
            // The tag field is read before the method is cached, so if the method lookup fails,
            // isTagEnabledMethod stays null and the whole lookup is tried again on the next call.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // Any reflection failure gives false, except that an exception thrown by isTagEnabled
            // itself is rethrown through handleReflectionException.
            handleReflectionException("isTagEnabled", e);
            return false;
        }
    }

    /** Maps a position in the whole book to a file index and the offset inside that file. */
    public static FileLocation locateInFiles(List files, double position) {
        ArrayList durations = new ArrayList<>(r5.n_2.F(files, 10));
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Double duration = ((BookFileRef) iterator.next()).durationSeconds;
            durations.add(Double.valueOf(duration != null ? duration : 0.0));
        }
        // Because position is never negative after this, the position < length test never picks a
        // file whose duration is zero or missing.
        if (position < 0.0) {
            position = 0.0;
        }
        int size = durations.size();
        // Example with durations 100, 200 and 50 and position 250: the first file does not match,
        // so 100 is subtracted to leave 150, and 150 < 200 picks offset 150 in file 1. An empty
        // list skips the loop and gives offset 0 in file 0.
        for (int index = 0; index < size; index++) {
            double length = ((Number) durations.get(index)).doubleValue();
            if (index == r5.m.z(durations) || position < length) {
                return new FileLocation(position, index);
            }
            position -= length;
        }
        return new FileLocation(0.0, 0);
    }

    /** Joins the audio metadata's narrators, or the book's authors when the metadata has none. */
    public static String narratorsText(BookDetail book) {
        AudioMetadata metadata = book.audioMetadata;
        Collection narrators;
        if (metadata == null || (narrators = metadata.narrators) == null) {
            narrators = r5.t_2.i;
        }
        // A narrator list that exists but is empty still falls back to the book's authors.
        if (!narrators.isEmpty()) {
            return r5.l_2.W(narrators, ", ", null, null, new MappingLambda(12), 30);
        }
        MappingLambda mapper = new MappingLambda(13);
        return r5.l_2.W(book.authors, ", ", null, null, mapper, 30);
    }

    /**
     * Sorted chapters with distinct starts inside [duration], led by one starting at zero. Returns an
     * empty list when fewer than two chapters result.
     */
    public static List audioChapters(BookDetail detail, double duration) {
        r5.t_2 empty = r5.t_2.i;
        AudioMetadata metadata = detail.audioMetadata;
        if (metadata != null) {
            Iterable chapters = metadata.chapters;
            if (chapters != null) {
                ArrayList resolved = new ArrayList<>(r5.n_2.F(chapters, 10));
                for (AudiobookChapter chapter : (Iterable<AudiobookChapter>) chapters) {
                    // startMs becomes seconds, e.g. 90500 ms becomes 90.5.
                    resolved.add(new ResolvedChapter(chapter.title, chapter.startMs / 1000.0));
                }
                Iterable sorted = r5.l_2.f0(resolved, new OrderComparator(3));
                // After sorting, only the first chapter seen at each start second is kept, so
                // chapters that share a start collapse to one.
                HashSet seenStarts = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object item : sorted) {
                    if (seenStarts.add(((ResolvedChapter) item).startSec)) {
                        distinct.add(item);
                    }
                }
                ArrayList inRange = new ArrayList<>();
                for (Object item : distinct) {
                    ResolvedChapter chapter = (ResolvedChapter) item;
                    // When duration is 0 or less every chapter is kept; otherwise chapters that
                    // start at or after duration are dropped.
                    if (!(duration <= 0.0) && !(chapter.startSec < duration)) {
                        continue;
                    }
                    inRange.add(item);
                }
                if (!inRange.isEmpty()) {
                    ResolvedChapter first = (ResolvedChapter) r5.l_2.Q(inRange);
                    List result;
                    if (first.startSec < 1.0) {
                        // The first chapter is moved to zero.
                        String title = first.title;
                        result = r5.l_2.c0(l.c_2.t(new ResolvedChapter(title, 0.0)), r5.l_2.N(inRange));
                    } else {
                        // For example, starts 30 and 200 become "Intro" at 0, then 30 and 200.
                        result = r5.l_2.c0(l.c_2.t(new ResolvedChapter("Intro", 0.0)), inRange);
                    }
                    // Checked after the zero-start step, since replacing the first chapter can
                    // leave a single entry, which counts as having no chapters.
                    if (result.size() >= 2) {
                        return result;
                    }
                }
            }
        }
        return empty;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setLoading(boolean loading);

    /** Position in the whole book of [offset] inside the file at [fileIndex]. */
    public static double absolutePosition(List files, int fileIndex, double offset) {
        ArrayList durations = new ArrayList<>(r5.n_2.F(files, 10));
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Double duration = ((BookFileRef) iterator.next()).durationSeconds;
            durations.add(Double.valueOf(duration != null ? duration : 0.0));
        }
        double total = 0.0;
        for (int index = 0; index < fileIndex && index < durations.size(); index++) {
            total += ((Number) durations.get(index)).doubleValue();
        }
        return total + offset;
    }

    public static double chapterToBookTime(ChapterRange range, double offset) {
        double start = range.startSec;
        // The bounds passed are start and max(start, end − 0.001), e.g. 60 and 299.999 for a range
        // from 60 to 300. The max keeps the upper bound from falling below start when a range is
        // shorter than 0.001 seconds.
        return N1.r_2.h(start + offset, start, Math.max(start, range.endSec - 0.001));
    }

    public static double bookToChapterTime(ChapterRange range, double position) {
        double start = range.startSec;
        // The bounds passed are 0 and the chapter length, e.g. 0 and 240 for a range from 60 to
        // 300, where position 100 gives 40.
        return N1.r_2.h(position - start, 0.0, range.endSec - start);
    }

    /** Sum of all file durations; missing durations count as zero. */
    public static double totalDuration(List files) {
        ArrayList durations = new ArrayList<>(r5.n_2.F(files, 10));
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Double duration = ((BookFileRef) iterator.next()).durationSeconds;
            durations.add(Double.valueOf(duration != null ? duration.doubleValue() : 0.0));
        }
        return r5.l_2.g0(durations);
    }
}
