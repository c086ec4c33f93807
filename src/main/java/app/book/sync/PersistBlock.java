package app.book.sync;

import app.reader2.ReaderHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart lambda of ReaderHelpers.NoteEditorDialog (missing from the tree; written from its
 * caller): when the dialog's scope is invalidated it calls the dialog again with the same
 * arguments, bit 0 of the change flags set. The caller passes kind 1, the only one it builds.
 */
public final class PersistBlock implements E5.e_2 {
    public final String initialText;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public PersistBlock(String initialText, Function1 onSave, Function0 onDismiss, int changed, int kind) {
        this.initialText = initialText;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        ReaderHelpers.NoteEditorDialog(this.initialText, this.onSave, this.onDismiss, (Y.p_2) composer, Y.d_2.a0(this.changed | 1));
        return q5.z_2.a;
    }
}
