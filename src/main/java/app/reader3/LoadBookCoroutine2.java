/*
 * Coroutine body that installs a ChipActionHandler, built from the view model and the two captured
 * state holders, as the bridge's callbacks. g makes a fresh copy through o with the given
 * continuation and runs it by calling q with q5.z_2.a. q calls q5.a.e on its argument before doing
 * its single assignment.
 */
package app.reader3;

import app.ui.bookcard.ChipActionHandler;

public final class LoadBookCoroutine2 extends w5.i implements E5.e_2<Object, Object, Object> {
    public final ReaderBridge $holder;
    public final ReaderViewModel $viewModel;
    public final Y.W_2 $startState;
    public final Y.W_2 $endState;

    public LoadBookCoroutine2(ReaderBridge readerBridge, ReaderViewModel readerViewModel, Y.W_2 startState, Y.W_2 endState, u5.d_2 continuation) {
        super(2, continuation);
        this.$holder = readerBridge;
        this.$viewModel = readerViewModel;
        this.$startState = startState;
        this.$endState = endState;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 continuation) {
        // The first argument is ignored. The copy differs only in its continuation, so it shares
        // the same holder, view model and state objects.
        return (u5.d_2) (Object) new LoadBookCoroutine2(this.$holder, this.$viewModel, this.$startState, this.$endState, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadBookCoroutine2) (Object) o((Q5.A_2) obj, (u5.d_2) obj2)).q(q5.z_2.a);
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        // Each run replaces whatever callbacks the holder had before with a new handler instance.
        this.$holder.callbacks = new ChipActionHandler(this.$viewModel, this.$startState, this.$endState, 9);
        return q5.z_2.a;
    }
}
