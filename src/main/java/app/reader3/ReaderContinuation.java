/*
 * Keeps the resume state of ReaderViewModel.reloadBookmarks between suspensions; invokeSuspend
 * records the resumed value in result and calls that function again with this same continuation.
 */
package app.reader3;

import T5.s0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuation extends ContinuationImpl {
    public ReaderViewModel savedViewModel;
    public s0_2 uiStateFlow;
    public Object saved;
    public UiState uiState;
    public Object result;
    public int label;
    public final ReaderViewModel viewModel;

    public ReaderContinuation(ReaderViewModel readerViewModel, ContinuationImpl continuation) {
        // The caller's continuation goes to the superclass, so completion is passed back to it.
        super(continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return ReaderViewModel.reloadBookmarks(this.viewModel, this);
    }
}
