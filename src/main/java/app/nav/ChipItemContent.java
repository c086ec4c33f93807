/*
 * Supplies the per-item body of a lazy list, receiving the item scope, index, Composer and changed
 * flags. Variant 0 reads a number from items at the index and draws a selectable chip; the chip's
 * selection follows the int state stored in onClick, and clicks go through a remembered
 * ItemMoveAction. Other variants read a SearchHit at the index and draw a full-width clickable
 * column with the hit's text, the matched part highlighted; clicks go through a remembered
 * DispatchTask bound to the Function1 in onClick. Both branches use the same changed-bit scheme to
 * skip unchanged items.
 */
package app.nav;

import app.reader.RatingStarsContent;

import material.AppText;
import material.ColorLocal;
import material.ColorTokens;
import material.LocalTypography;
import material.SelectableOption;
import material.Typography;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.CompositionRef;
import runtime.PdfViewerScreen;

import text.AnnotatedBuilder;
import text.MutableRange;
import text.SpanStyleValue;

import font.ColorConstants;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeHelpers;
import node.ComposeNodeSetter;

import layout.Arrangement;
import layout.ColumnMeasurePolicies;
import layout.RowColumnMeasurePolicy;

import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierComposer;
import dedupe.ModifierCompanion;

import lambdas.ComposableLambdaFactory;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.search.DispatchTask;
import app.reader3.SearchHit;
import app.ui.home.ItemMoveAction;

import java.util.ArrayList;
import java.util.List;

import internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.NavComposable;

import lang.Unit;

/* Variant 0 renders a chip bound to the selected-index state; other variants render a clickable search hit row. */
public final class ChipItemContent extends Lambda implements NavComposable {
    public final int variant;
    /**
     * Holds a List of Numbers for variant 0 and a List of SearchHit for the other variants; the
     * index must lie within its bounds.
     */
    public final Object items;
    /**
     * Holds the PdfViewerScreen state for variant 0 and a Function1 click callback otherwise;
     * invoke casts it by variant.
     */
    public final Object onClick;

    public ChipItemContent(List items, Object onClick, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 2 and 4 track the item scope: when the caller left them at 0 the composer
                // is asked, setting 4 for changed and 2 for unchanged. Bits 16 and 32 do the same
                // for the index.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Mask 0x93 keeps the bits of value 1, 2, 16 and 128. Only the pattern 146 (2 + 16
                // + 128, with 1 clear) together with a skipping composer lets the item skip, e.g.
                // an unchanged scope and index from a caller that set 128.
                if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label shown is the number stored at this index, while the selection test
                    // below compares the state's value with the index itself.
                    int selectedPage = ((Number) ((List) this.items).get(index)).intValue();
                    composer.startReplaceGroup(-823224916);
                    PdfViewerScreen pageState = (PdfViewerScreen) this.onClick;
                    boolean selected = pageState.getIntValue() == index;
                    composer.startReplaceGroup(1636013848);
                    // The index counts as changed when its bits read 32, or when they are not
                    // settled ((dirty & 0x70) ^ 0x30 above 32) and the composer sees a new index;
                    // with bits 16 the XOR gives 32 and the test fails. The plain | keeps
                    // composer.changed(pageState) running on every pass, so the same slots are
                    // read each time.
                    boolean cond = composer.changed(pageState) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object value = composer.rememberedValue();
                    // The click action is rebuilt when its inputs changed, or on the first pass
                    // while the slot still holds the EMPTY sentinel. Otherwise the remembered
                    // instance is reused, keeping the chip's callback stable.
                    if (cond || value == ComposerEmpty.EMPTY) {
                        value = new ItemMoveAction(index, pageState);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick2 = (Function0) value;
                    // Each startReplaceGroup needs a matching end(false): this one closes the
                    // remember group, and the one after the chip closes the item group.
                    composer.end(false);
                    // The chip label is wrapped in a remembered composable lambda under a fixed
                    // key, showing the number read for this index.
                    SelectableOption.selectableChip(selected, onClick2, ComposableLambdaFactory.rememberComposableLambda(1763022530, new RatingStarsContent(selectedPage, 7), composer), null, false, null, null, null, null, composer, 384, 4088);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Builds the same dirty value as the first branch inline and applies the same 146
                // skip test.
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchHit selectedChip = (SearchHit) ((List) this.items).get(index);
                    composer.startReplaceGroup(-247456867);
                    Modifier fillModifier = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0F);
                    composer.startReplaceGroup(1793136265);
                    Function1 onClick = (Function1) this.onClick;
                    // The remembered DispatchTask is rebuilt whenever the callback or the hit
                    // changes, so a click reports the hit currently shown.
                    boolean cond = composer.changed(onClick) | composer.changed(selectedChip);
                    Object value = composer.rememberedValue();
                    if (cond || value == ComposerEmpty.EMPTY) {
                        value = new DispatchTask(8, (E5.c_2) onClick, selectedChip);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick3 = (Function0) value;
                    composer.end(false);
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(fillModifier, false,
                            null, onClick3, 7), 20, 8);
                    // The column node follows the same create-or-reuse and setter sequence as the
                    // other layout nodes; the end(true) further down closes it.
                    RowColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composer, 0);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionRef cRef = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materializeModifier(composer, paddedModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory factory = ComposeNodeHelpers.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(ComposeNodeHelpers.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposerUpdater.set(ComposeNodeHelpers.SET_RESOLVED_COMPOSITION_LOCALS, composer, cRef);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeHelpers.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(ComposeNodeHelpers.SET_MODIFIER, composer, materialized);
                    long color = ((ColorTokens) composer.consume(ColorLocal.LOCAL)).primary;
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    String pre = selectedChip.pre;
                    StringBuilder sb = builder.text;
                    sb.append(pre);
                    ColorConstants weight = ColorConstants.EMPHASIS;
                    SpanStyleValue style = new SpanStyleValue(color, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530);
                    // The highlight span opens at the current text length, right after pre: with
                    // pre "the " it opens at 4, just before a match such as "cat".
                    MutableRange range = new MutableRange(style, sb.length(), 0, 12);
                    ArrayList styleStack = builder.styleStack;
                    styleStack.add(range);
                    builder.spanStyles.add(range);
                    int styleIndex = styleStack.size() - 1;
                    StringBuilder afterMatch;
                    // the match text is appended inside the highlight style, which is popped again afterwards
                    try {
                        afterMatch = sb.append(selectedChip.match);
                    } finally {
                        // Popping in finally runs even if the append throws, so the entry pushed
                        // at styleIndex is always popped.
                        builder.pop(styleIndex);
                    }
                    afterMatch.append(selectedChip.post);
                    AppText.text(builder.toAnnotatedString(), null, 0L, 0L, 0L, 0L, 2, false, 3, 0, null, null, ((Typography) composer.consume(LocalTypography.LOCAL)).bodyMedium, composer,
                            0, 3120, 120830);
                    // end(true) closes the column node, then end(false) closes the item's replace
                    // group; the order mirrors how they were opened.
                    composer.end(true);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
