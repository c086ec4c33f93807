package toolbar;

import app.reader2.ReaderHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart lambda of ReaderHelpers.AnnotationActionBar (missing from the tree; written from its
 * caller): when the bar's scope is invalidated it calls the bar again with the same arguments, bit 0
 * of the change flags set. The caller passes kind 2, the only one it builds.
 */
public final class ToolbarRecompose implements E5.e_2 {
    public final String color;
    public final Function1 onColor;
    public final Function0 onNote;
    public final Function0 onDelete;
    public final k0.q_2 modifier;
    public final int changed;
    public final int kind;

    public ToolbarRecompose(String color, Function1 onColor, Function0 onNote, Function0 onDelete, k0.q_2 modifier, int changed, int kind) {
        this.color = color;
        this.onColor = onColor;
        this.onNote = onNote;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        ReaderHelpers.AnnotationActionBar(this.color, this.onColor, this.onNote, this.onDelete, this.modifier, (Y.p_2) composer, Y.d_2.a0(this.changed | 1));
        return q5.z_2.a;
    }
}
