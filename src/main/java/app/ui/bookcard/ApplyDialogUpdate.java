/*
 * Holds the arguments of one showApplyDialog call so that Compose can make the call again later,
 * with whatever composer invoke is given.
 */
package app.ui.bookcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import libraryscreen.LibraryUtils;

import runtime.Composer;

/**
 * LibraryUtils.showApplyDialog's restart lambda (missing): shows the apply dialog again with the
 * arguments it was called with.
 */
public final class ApplyDialogUpdate implements Function2 {
    final List destinationFolders;
    final String applyLabel;
    final Function2 onApply;
    final Function0 onDismiss;
    /**
     * The changed bits of the first call, which every replay reuses with the lowest bit set.
     */
    final int changedFlags;

    public ApplyDialogUpdate(List destinationFolders, String applyLabel, Function2 onApply, Function0 onDismiss,
            int changedFlags) {
        this.destinationFolders = destinationFolders;
        this.applyLabel = applyLabel;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument that invoke receives goes unused. The saved flags get their lowest
        // bit set first (4 becomes 5), and then updateChangedFlags adjusts them.
        LibraryUtils.showApplyDialog(destinationFolders, applyLabel, onApply, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
