/*
 * A composable content lambda that renders DeleteIcons with the boolean captured at construction;
 * the classId argument is not stored.
 */
package app.bookdetail;

import runtime.Composer;
import runtime.ComposerUpdater;

import icons.DeleteIcons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThemedScreenLambda implements Function2 {
    public final boolean value;

    public ThemedScreenLambda(int classId, boolean value) {
        this.value = value;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1; the caller's Integer is only type-checked.
        int changedFlags = ComposerUpdater.updateChangedFlags(1);
        DeleteIcons.render(changedFlags, composer, this.value);
        return Unit.INSTANCE;
    }
}
