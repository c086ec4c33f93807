/*
 * Wraps a call to ModifierComponents.Content. It passes the captured int value first, fixed change
 * flags from updateChangedFlags(1), then the composer and the captured modifier.
 */
package app.ui.bookcard;

import composition.Composer;
import composition.ComposerUpdater;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

import dedupe.Modifier;

import widgets.ModifierComponents;

public final class ModifierLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;

    /**
     * value is kept in $$changed and passed to Content as its first argument; flags is not stored.
     */
    public ModifierLambda(Modifier modifier, int value, int flags) {
        this.$modifier = modifier;
        this.$$changed = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        ModifierComponents.Content(this.$$changed, ComposerUpdater.updateChangedFlags(1), (Composer) composerArg, this.$modifier);
        return Unit.INSTANCE;
    }
}
