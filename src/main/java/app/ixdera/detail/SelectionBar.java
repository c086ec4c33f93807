/*
 * Renders the selection action bar only while the SelectionState in selectionState is active. It
 * passes the count, the busy flag from ActionState and five callbacks to
 * BookDetailComposables.SelectionActions. The first callback is a StateLaunchAction over scope,
 * model and the selection holder. The next are ModelMethodRef objects naming applyFetchedSelection
 * and discardSelection, with a SelectionCallback between them, and the last names exitSelection.
 * Each callback is kept in the composer and rebuilt only when its key check reports a change or
 * the slot holds the empty marker.
 */
package app.ixdera.detail;

import actions.StateLaunchAction;
import callbacks.ModelMethodRef;

public final class SelectionBar implements E5.e_2 {
    public final int count;
    public final V5.c_2 scope;
    public final DockDetailViewModel model;
    public final Y.W_2 selectionState;
    public final Y.W_2 actionState;
    public final Y.W_2 selection;

    public SelectionBar(int count, V5.c_2 scope, DockDetailViewModel model, Y.W_2 selectionState, Y.W_2 actionState, Y.W_2 selection) {
        this.count = count;
        this.scope = scope;
        this.model = model;
        this.selectionState = selectionState;
        this.actionState = actionState;
        this.selection = selection;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        // changedArg masked with 3 must equal 2, and composer.D() must return true, for
        // composer.Q() to run instead. For example 2 gives 2 & 3 = 2, while 3 gives 3 and 0 gives
        // 0, so both always evaluate the bar.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else if (((SelectionState) selectionState.getValue()).active) {
            // Read only while the bar is active and passed as SelectionActions' second argument.
            boolean busy = ((ActionState) actionState.getValue()).busy;
            composer.W(1539614880);
            V5.c_2 scope = this.scope;
            boolean scopeChanged = composer.i(scope);
            DockDetailViewModel model = this.model;
            boolean keysChanged = scopeChanged | composer.i(model);
            Object firstRemembered = composer.M();
            Y.P empty = Y.l_2.a;
            if (keysChanged || firstRemembered == empty) {
                // Rebuilt when scope or model reports a change; it also captures the selection
                // holder, which is not a key.
                firstRemembered = new StateLaunchAction(scope, model, selection, 7);
                composer.g0(firstRemembered);
            }
            E5.a firstAction = (E5.a) firstRemembered;
            composer.q(false);
            composer.W(1539617920);
            boolean applyChanged = composer.i(model);
            Object applyRemembered = composer.M();
            if (applyChanged || applyRemembered == empty) {
                // This and the discard and exit references capture only the model, so model is
                // their only key.
                ModelMethodRef applyReference = new ModelMethodRef(0, model, DockDetailViewModel.class, "applyFetchedSelection", "applyFetchedSelection()V", 0, 18);
                composer.g0(applyReference);
                applyRemembered = applyReference;
            }
            composer.q(false);
            E5.a onApplyFetched = (E5.a) applyRemembered;
            composer.W(1539619819);
            boolean launchChanged = composer.i(model);
            Object launchRemembered = composer.M();
            if (launchChanged || launchRemembered == empty) {
                // With kind 0, each invocation launches a new ModelTask on the model.
                launchRemembered = new SelectionCallback(model, 0);
                composer.g0(launchRemembered);
            }
            E5.a onLaunchTask = (E5.a) launchRemembered;
            composer.q(false);
            composer.W(1539622043);
            boolean discardChanged = composer.i(model);
            Object discardRemembered = composer.M();
            if (discardChanged || discardRemembered == empty) {
                discardRemembered = new ModelMethodRef(0, model, DockDetailViewModel.class, "discardSelection", "discardSelection()V", 0, 19);
                composer.g0(discardRemembered);
            }
            composer.q(false);
            E5.a onDiscard = (E5.a) discardRemembered;
            composer.W(1539623736);
            boolean exitChanged = composer.i(model);
            Object exitRemembered = composer.M();
            if (exitChanged || exitRemembered == empty) {
                ModelMethodRef exitReference = new ModelMethodRef(0, model, DockDetailViewModel.class, "exitSelection", "exitSelection()V", 0, 20);
                composer.g0(exitReference);
                exitRemembered = exitReference;
            }
            composer.q(false);
            E5.a onExit = (E5.a) exitRemembered;
            // Passes 0 as the changed value. When the selection is inactive, this call and every
            // callback above are skipped, and the bar emits nothing.
            BookDetailComposables.INSTANCE.SelectionActions(count, busy, firstAction, onApplyFetched, onLaunchTask, onDiscard, onExit, composer, 0);
        }
        return q5.z_2.a;
    }
}
