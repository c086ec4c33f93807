/*
 * Builds the dialog and field UI for a file entry, a labeled text field, a table of contents and a
 * slider, plus small string, index, tree and coroutine-context helpers. Each of the four UI
 * functions has the same shape. It opens a composer group with a fixed key and folds argument
 * comparisons into a dirty bitmask. It builds its content only when that mask or composer.D()
 * allows, and otherwise calls composer.Q(). Finally it stores an object holding its own arguments
 * in the d field of the scope returned by composer.v(). Remembered state is created and passed to
 * g0 only when the slot value read back equals l_2.a.
 */
package app.ixdera.ui;

import K.c0_2;

import U.H2_2;
import U.e2_2;
import U.v3_2;

import V5.c_2;

import Y.O0_2;
import Y.P;
import Y.W_2;
import Y.d_2;
import Y.k0_2;
import Y.l_2;
import Y.p_2;
import Y.w_2;


import bookcard.ReleaseBlock;

import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.IxdeRaMetadata;

import app.ixdera.detail.ActionState;
import app.ixdera.detail.BookMetadataForm;
import detail.BooleanMapperContinuation;
import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.FilterTextFieldContent;
import app.ixdera.detail.LoadLibraryCoroutine;

import g0.f_2;

import app.ui.home.NavItemContent;

import dedupe.n_2;
import dedupe.q_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import player.SpeedSheetContent;

import q5.z_2;

import r5.t_2;

import app.reader.ActionHandler;
import app.reader.BookSheetContent;

import app.ui.screens.SwitchLambda;

import android.support.v4.media.StringConcat;

import app.reader3.FlatTocItem;
import app.reader3.TocItem;



import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class IxdeRaDialogsKt {
    public static Thread thread;
    public static final int ZERO = 0;
    public static final int NONE = 0;
    public static final int EMPTY = 0;
    public static final int DEFAULT = 0;

    /**
     * Hands onDismiss, the state from e2_2.f and a content lambda wrapping
     * BooleanMapperContinuation to e2_2.a. Each argument owns a two-bit pair in $changed: file 6,
     * collectionSource 48, onDismiss 384.
     */
    public static final void showFileDialog(final IxdeRaFile file, final CollectionSource collectionSource, final Function0 onDismiss, p_2 composer, final int $changed) {
        composer.Y(-1096579596);
        int $dirty;
        // A pair the caller left at zero is filled from composer.i: 4 or 2 for file, 32 or 16 for
        // collectionSource, 256 or 128 for onDismiss. A non-zero pair from the caller is kept as
        // given.
        if (($changed & 6) == 0) {
            $dirty = (composer.i(file) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(collectionSource) ? 32 : 16;
        }
        // Mask 147 keeps bit 1 and the low bit of each pair, so the body is skipped only at
        // exactly 146. Example: a changed file gives 4|16|128 = 148, and 148 & 147 = 144, so the
        // body runs.
        int $dirty1 = ($changed & 384) == 0 ? $dirty | (composer.i(onDismiss) ? 256 : 128) : $dirty;
        // Skip recomposition when no argument changed.
        if (($dirty1 & 147) != 146 || !composer.D()) {
            final v3_2 sheetState = e2_2.f(6, 2, composer);
            Object obj$iv$iv = composer.M();
            P companion = l_2.a;
            if (obj$iv$iv == companion) {
                c_2 composeScope = (c_2) d_2.z(composer);
                w_2 bookUiState = new w_2(composeScope);
                composer.g0(bookUiState);
                obj$iv$iv = bookUiState;
            }
            // The coroutine scope lives in the remembered w_2 object, so every pass reads the same
            // c_2 from its i field.
            final c_2 scope = (c_2) ((w_2) obj$iv$iv).i;
            final O0_2 uiState = N5.k_2.o(collectionSource.uiStateFlow, composer);
            composer.W(-365392269);
            Object obj$iv = composer.M();
            P composerSentinelN = P.n;
            if (obj$iv == companion) {
                // markerStartPage starts out holding the file itself, not a page number.
                Object obj$iv2 = d_2.M(file, composerSentinelN);
                composer.g0(obj$iv2);
                obj$iv = obj$iv2;
            }
            final W_2 markerStartPage$delegate = (W_2) obj$iv;
            Object obj$iv3 = android.support.v4.media.c_2.h(-365390487, composer, false);
            if (obj$iv3 == companion) {
                Object obj$iv$iv2 = d_2.M(t_2.i, composerSentinelN);
                composer.g0(obj$iv$iv2);
                obj$iv3 = obj$iv$iv2;
            }
            final W_2 markerEndPage$delegate = (W_2) obj$iv3;
            Object obj$iv4 = android.support.v4.media.c_2.h(-365388029, composer, false);
            if (obj$iv4 == companion) {
                // The two "page input" states are seeded from targetLibraryId and targetFolderId
                // and are read under those names below.
                Object obj$iv$iv3 = d_2.M(file.targetLibraryId, composerSentinelN);
                composer.g0(obj$iv$iv3);
                obj$iv4 = obj$iv$iv3;
            }
            final W_2 startPageInput$delegate = (W_2) obj$iv4;
            Object obj$iv5 = android.support.v4.media.c_2.h(-365385790, composer, false);
            if (obj$iv5 == companion) {
                Object obj$iv$iv4 = d_2.M(file.targetFolderId, composerSentinelN);
                composer.g0(obj$iv$iv4);
                obj$iv5 = obj$iv$iv4;
            }
            final W_2 endPageInput$delegate = (W_2) obj$iv5;
            Object obj$iv6 = android.support.v4.media.c_2.h(-365383714, composer, false);
            if (obj$iv6 == companion) {
                IxdeRaMetadata ixdeRaMetadata = file.manualMetadata;
                // Manual metadata takes priority, and file.metadata is used only when
                // manualMetadata is null.
                BookMetadataForm metadata = new BookMetadataForm(ixdeRaMetadata == null ? file.metadata : ixdeRaMetadata);
                composer.g0(metadata);
                obj$iv6 = metadata;
            }
            final BookMetadataForm metadataForm = (BookMetadataForm) obj$iv6;
            composer.q(false);
            z_2 unit = z_2.a;
            composer.W(-365381258);
            // The LoadLibraryCoroutine block is rebuilt whenever composer.i(collectionSource)
            // returns true. It receives the end-marker and both input delegates.
            boolean invalid$iv2 = composer.i(collectionSource);
            Object it$iv2 = composer.M();
            if (invalid$iv2 || it$iv2 == companion) {
                Function2 function2 = new LoadLibraryCoroutine(collectionSource, markerEndPage$delegate, startPageInput$delegate, endPageInput$delegate, null);
                composer.g0(function2);
                it$iv2 = function2;
            }
            composer.q(false);
            d_2.f((Function2) it$iv2, composer, unit);
            // Read on every pass, so the content sees the current inProgress flag from
            // uiStateFlow.
            final boolean isBusy = ((ActionState) uiState.getValue()).inProgress;
            composer.W(-365372260);
            Object obj$iv5b$iv = composer.M();
            Object it$iv3 = obj$iv5b$iv;
            if (obj$iv5b$iv == companion) {
                Object obj$iv$iv4b = d_2.M(null, composerSentinelN);
                composer.g0(obj$iv$iv4b);
                it$iv3 = obj$iv$iv4b;
            }
            final W_2 deletePending$delegate = (W_2) it$iv3;
            composer.q(false);
            // Both remembered ids must be non-null. If either is null, pageInputsValid is false.
            final boolean pageInputsValid = startPageInput$delegate.getValue() != null && endPageInput$delegate.getValue() != null;
            // ($dirty1 >> 6) & 14 moves onDismiss's pair into the first slot. Example: 256 >> 6 =
            // 4.
            e2_2.a(onDismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, f_2.b(1655883127, new BooleanMapperContinuation(isBusy, scope, collectionSource, metadataForm, onDismiss, markerStartPage$delegate, markerEndPage$delegate, startPageInput$delegate, endPageInput$delegate, deletePending$delegate, pageInputsValid), composer), composer, ($dirty1 >> 6) & 14, 4090);
        } else {
            composer.Q();
        }
        k0_2 scopeUpdateScopeV = composer.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new SwitchLambda(file, collectionSource, (q5.e_2) onDismiss, $changed, 3);
        }
    }

    /**
     * $default marks omitted arguments: 4 for singleLine and 8 for lines. onValueChange gets no
     * composer check, so bit 8192 of mask 9363 can only come from $changed. Unless the caller sets
     * that bit, the body always runs.
     */
    public static final void showLabeledItem(String label, String value, boolean singleLine, int lines, Function1 onValueChange, p_2 composer, final int $changed, final int $default) {
        composer.Y(-131913794);
        // Unlike showFileDialog, the label and value pairs are computed from composer.g even when
        // the caller already supplied bits.
        int $dirty = (composer.g(label) ? 4 : 2) | $changed | (composer.g(value) ? 32 : 16);
        // An omitted singleLine forces its pair to 384, so it cannot count as changed.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.h(singleLine) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.e(lines) ? 2048 : 1024;
        }
        if (($dirty & 9363) != 9362 || !composer.D()) {
            // Apply the defaults of omitted arguments.
            if (($default & 4) != 0) {
                singleLine = true;
            }
            if (($default & 8) != 0) {
                lines = 1;
            }
            c0_2 clampedLines = new c0_2(lines, 0, 123);
            // ($dirty >> 3) & 14 moves value's 32/16 pair down to 4/2. Shifting by 15 lands
            // singleLine's 256 on 8388608, which lies inside mask 29360128.
            H2_2.a(value, onValueChange, androidx.compose.foundation.layout.d_2.e(n_2.a, 1.0f), false, false, null, f_2.b(1472207076, new NavItemContent(label, 14), composer), null, null, null, null, clampedLines, null, singleLine, 0, 0, null, null, composer, ((($dirty >> 3) & 14) | 1573296), (29360128 & ($dirty << 15)), 8224696);
        } else {
            composer.Q();
        }
        k0_2 scopeUpdateScopeV = composer.v();
        if (scopeUpdateScopeV != null) {
            // The restart object gets the already defaulted singleLine and lines with the same
            // $default, so the defaults are applied again on the next run.
            scopeUpdateScopeV.d = new FilterTextFieldContent(label, value, singleLine, lines, (E5.c_2) onValueChange, $changed, $default);
        }
    }

    /**
     * Only toc (4/2) and onSelect (32/16) are checked by the composer, and the 128 bit for
     * onDismiss comes only from $changed. The flat list is rebuilt into a fresh ArrayList each
     * time the body runs.
     */
    public static final void showTableOfContents(final List toc, final Function1 onSelect, final Function0 onDismiss, p_2 composer, final int $changed) {
        composer.Y(-541316756);
        if ((($changed | (composer.i(toc) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16)) & 147) != 146 || !composer.D()) {
            ArrayList flatToc = new ArrayList();
            flattenToc(toc, 0, flatToc);
            e2_2.a(onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, f_2.b(-1735738513, new BookSheetContent(flatToc, 11, onSelect), composer), composer, 6, 4094);
        } else {
            composer.Q();
        }
        k0_2 scopeUpdateScopeV = composer.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new ActionHandler($changed, 10, toc, onSelect, onDismiss);
        }
    }

    /**
     * Returns a q0.d_2 made of the offset components q0.c_2.e and q0.c_2.f, then those components
     * plus q0.f_2.d(size) and q0.f_2.b(size). Example: components 10 and 20 with size parts 5 and
     * 8 give 10, 20, 15 and 28.
     */
    public static final q0.d_2 toRect(long offset, long size) {
        return new q0.d_2(q0.c_2.e(offset), q0.c_2.f(offset), q0.c_2.e(offset) + q0.f_2.d(size), q0.c_2.f(offset) + q0.f_2.b(size));
    }

    /**
     * Mask 1171 covers value, live and onChange. onDismiss's 1024 bit comes only from $changed.
     */
    public static final void showSliderDialog(final float value, boolean live, final Function2 onChange, final Function0 onDismiss, p_2 composer, final int $changed) {
        Object obj;
        Object obj2;
        composer.Y(-1779502697);
        if ((($changed | (composer.d(value) ? 4 : 2) | (composer.h(live) ? 32 : 16) | (composer.i(onChange) ? 256 : 128)) & 1171) != 1170 || !composer.D()) {
            composer.W(-163943241);
            Object obj$iv = composer.M();
            P companion = l_2.a;
            P composerSentinelN = P.n;
            if (obj$iv == companion) {
                // pendingLiveValue takes live from the first pass only, and later changes to live
                // do not reset it.
                Object obj$iv$iv = d_2.M(live, composerSentinelN);
                composer.g0(obj$iv$iv);
                obj = obj$iv$iv;
            } else {
                obj = obj$iv;
            }
            final W_2 pendingLiveValue$delegate = (W_2) obj;
            Object obj$iv2 = android.support.v4.media.c_2.h(-163938020, composer, false);
            if (obj$iv2 == companion) {
                Object obj$iv$iv2 = d_2.M(null, composerSentinelN);
                composer.g0(obj$iv$iv2);
                obj2 = obj$iv$iv2;
            } else {
                obj2 = obj$iv2;
            }
            final W_2 localValue$delegate = (W_2) obj2;
            composer.q(false);
            Float localValue = (Float) localValue$delegate.getValue();
            // A non-null local value overrides the value argument. Example: local null with value
            // 1.5 shows 1.5. The original value is still passed last.
            e2_2.a(onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, f_2.b(-151871500, new SpeedSheetContent(localValue != null ? localValue.floatValue() : value, (E5.e_2) onChange, localValue$delegate, pendingLiveValue$delegate, value), composer), composer, 6, 4094);
        } else {
            composer.Q();
        }
        k0_2 scopeUpdateScopeV = composer.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new ReleaseBlock(value, live, onChange, onDismiss, $changed);
        }
    }

    /**
     * Splits value with y0 on a comma and passes each piece through I0. Pieces of length zero are
     * dropped, and an empty result becomes null rather than an empty list, so callers must handle
     * null.
     */
    public static final ArrayList splitNonBlank(String value) {
        Iterable parts = N5.j_2.y0(value, new String[]{","});
        ArrayList collectionArrayList = new ArrayList(r5.n_2.F(parts, 10));
        for (String part : (Iterable<String>) parts) {
            collectionArrayList.add(N5.j_2.I0(part).toString());
        }
        ArrayList destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : collectionArrayList) {
            if (((String) element$iv$iv).length() > 0) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        ArrayList result = destination$iv$iv;
        if (result.isEmpty()) {
            result = null;
        }
        return result;
    }

    /**
     * Returns the I0 result of value, or null when that result has length zero.
     */
    public static final String trimToNull(String value) {
        String trimmed = N5.j_2.I0(value).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        return trimmed;
    }

    /**
     * Bounds are checked before order, and start == end and end == size are both accepted.
     * Example: (2, 5, 4) throws IndexOutOfBoundsException, and (0, -1, 4) passes the bounds check
     * but throws IllegalArgumentException.
     */
    public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(StringConcat.concat(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        }
    }

    /**
     * Same rules as checkStartEndIndex, with from/to wording in the messages. Example: (3, 2, 4)
     * throws IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringConcat.concat(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Walks the tree depth-first and adds each parent before its children. An item with a null
     * href is left out, but its subitems are still visited one level deeper. Example: root A
     * without href and child B yields only B at level 1. Each subitems list must be non-null.
     */
    public static final void flattenToc(List items, int level, ArrayList output) {
        for (TocItem item : (List<TocItem>) items) {
            String href = item.href;
            if (href != null) {
                output.add(new FlatTocItem(level, item.label, href));
            }
            List list = item.subitems;
            if (!list.isEmpty()) {
                flattenToc(list, level + 1, output);
            }
        }
    }

    /**
     * Matches keys with Intrinsics.areEqual and returns the element itself on a match, or null
     * otherwise.
     */
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Removing the element's own key leaves EmptyCoroutineContext.INSTANCE. Any other key returns
     * the element unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

}
