/*
 * Coroutine body of arity 2 that installs a ReaderLambda, built from the view model and the two
 * state holders, as the bridge's listener. p makes a fresh copy bound to a new completion. i
 * builds that copy and runs r on it at once with Unit. r does no suspending work, so the action
 * finishes in one step.
 */
package app.reader2;

import app.ui.content.ReaderLambda;

public final class ReaderSetupAction extends y5.i implements G5.e_2 {
    public final ReaderBridge bridge;
    public final ReaderViewModel2 viewModel;
    public final Y.W_2 settingsState;
    public final Y.W_2 readyState;

    public ReaderSetupAction(ReaderBridge bridge, ReaderViewModel2 viewModel, Y.W_2 settingsState, Y.W_2 readyState, w5.d_2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.readyState = readyState;
    }

    @Override
    public final Object i(Object obj, Object p2) {
        ReaderSetupAction action = (ReaderSetupAction) p((S5.A_2) obj, (w5.d_2) p2);
        s5.z_2 unit = s5.z_2.a;
        action.r(unit);
        return unit;
    }

    @Override
    public final w5.d_2 p(Object obj, w5.d_2 completion) {
        return new ReaderSetupAction(this.bridge, this.viewModel, this.settingsState, this.readyState, completion);
    }

    @Override
    public final Object r(Object $result) {
        s5.a_2.e($result);
        // Each run replaces whatever listener the bridge held with a new instance.
        this.bridge.listener = new ReaderLambda(this.viewModel, this.settingsState, this.readyState, 8);
        return s5.z_2.a;
    }
}
