/*
 * Function2 that re-runs ChipListComposable.ChipList with the arguments captured at construction,
 * taking the Composer from its first argument. The second argument is unboxed and otherwise
 * unused, and both variant values make the same call.
 */
package app.ui.bookcard;

import app.ui.chip.ChipListComposable;

import dedupe.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import paging.PagingState;

import runtime.Composer;
import runtime.ComposerUpdater;

public final class ChipListContent implements Function2 {
    public final int variant;
    public final ArrayList $items;
    public final Integer $selectedId;
    public final Function1 $onChipClick;
    public final PagingState $chipLabelSource;
    public final Function1 $onSelectionChange;
    public final String $title;
    public final String $subtitle;
    public final String $emptyText;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * After the modifier, argument i holds the changed flags and i2 the variant.
     */
    public ChipListContent(ArrayList arrayList, Integer num, Function1 function1, PagingState pagingState, Function1 function12, String str, String str2, String str3, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.$items = arrayList;
        this.$selectedId = num;
        this.$onChipClick = function1;
        this.$chipLabelSource = pagingState;
        this.$onSelectionChange = function12;
        this.$title = str;
        this.$subtitle = str2;
        this.$emptyText = str3;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer $composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Sets the lowest bit of the stored changed flags and passes the result
                    // through updateChangedFlags before forwarding it to ChipList.
                    int i = ComposerUpdater.updateChangedFlags(this.$$changed | 1);
                    ChipListComposable.ChipList(this.$items, this.$selectedId, this.$onChipClick, this.$chipLabelSource, this.$onSelectionChange, this.$title, this.$subtitle, this.$emptyText, this.$modifier, $composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer2 = (Composer) p1;
                    ((Integer) p2).intValue();
                    int i2 = ComposerUpdater.updateChangedFlags(this.$$changed | 1);
                    ChipListComposable.ChipList(this.$items, this.$selectedId, this.$onChipClick, this.$chipLabelSource, this.$onSelectionChange, this.$title, this.$subtitle, this.$emptyText, this.$modifier, $composer2, i2);
                    return Unit.INSTANCE;
                }
        }
    }
}
