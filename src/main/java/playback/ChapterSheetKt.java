/*
 * Shows the player's chapter list in a modal bottom sheet, scrolled so the selected entry sits
 * below two earlier rows, and hands the chosen entry to onSelect and a dismissal to onDismiss.
 */
package playback;

import lazy.LazyListState;
import lazy.LazyListStates;

import material.BottomSheets;

import runtime.Composer;
import runtime.RecomposeScope;

import player.ChapterListRow;
import player.ChaptersSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import java.util.List;

/**
 * The audiobook player's chapter sheet, which R8 merged into app/reader2/SignInScreens as
 * showRangePicker; its restart lambda (player/ChapterListRow) calls it here, under this name.
 */
public final class ChapterSheetKt {
    public static final void ChapterSheet(List ranges, int selectedIndex, double selectedDistance, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-484424452);
        // Drawing is skipped only when ranges, selectedIndex, selectedDistance and onSelect all
        // report unchanged and the composer allows skipping; onDismiss takes no part in this
        // check.
        if (((changed | (composer.changedInstance(ranges) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16) | (composer.changed(selectedDistance) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list opens two rows above the selection, so index 5 starts at row 3, while index
            // 1 gives -1 and starts at row 0.
            int initial = selectedIndex - 2;
            LazyListState sheetState = LazyListStates.rememberLazyListState(initial < 0 ? 0 : initial, 2, composer);
            BottomSheets.modalBottomSheet(onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, ComposableLambdas.remember(-1982788455, new ChaptersSheet(sheetState, ranges, selectedIndex, selectedDistance, (E5.c_2) onSelect), composer), composer, 6, 4094);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument so that a recomposition calls the sheet again
            // with the same values.
            scope.block = new ChapterListRow(ranges, selectedIndex, selectedDistance, (E5.c_2) onSelect, (E5.a) onDismiss, changed);
        }
    }
}
