/*
 * Captures two strings and two callbacks and, when composed, passes them unchanged to one of two
 * dialog composables chosen by variant.
 */
package app.reader.pdf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cards.BookCardsKt;
import dialogs.ReaderDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content for a dialog with two texts and two callbacks. */
public final class DialogContent implements Function2 {
    public final int variant;
    public final String text;
    public final String secondaryText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The int before variant is not stored.
     */
    public DialogContent(String text, String secondaryText, Function0 onConfirm, Function0 onDismiss, int i, int variant) {
        this.variant = variant;
        this.text = text;
        this.secondaryText = secondaryText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only variant 0 selects ConfirmDialog; every other value, not just 1, selects
        // ActionDialog.
        switch (variant) {
            case 0:
                {
                    // The second argument of invoke, the caller's changed flags, is ignored, and
                    // updateChangedFlags is given a fixed constant instead.
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    String secondaryText = this.secondaryText;
                    Function0 onConfirm = this.onConfirm;
                    Function0 onDismiss = this.onDismiss;
                    // Both branches pass their arguments in the same order, so text is always the
                    // first string and secondaryText the second, whichever dialog is chosen.
                    ReaderDialogsKt.ConfirmDialog(text, secondaryText, onConfirm, onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onConfirm = this.onConfirm;
                    Function0 onDismiss = this.onDismiss;
                    BookCardsKt.ActionDialog(text, this.secondaryText, onConfirm, onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
