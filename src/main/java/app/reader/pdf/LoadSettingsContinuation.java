/*
 * Carries the suspended state of ViewSettingsStore.load and re-enters load with itself when
 * resumed.
 */
package app.reader.pdf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of {@link ViewSettingsStore#load}. */
public final class LoadSettingsContinuation extends ContinuationImpl {
    /**
     * Typed to keep a ViewSettingsStore alive across a suspension point.
     */
    public ViewSettingsStore L$0;
    public Object result;
    public int label;
    public final ViewSettingsStore this$0;

    public LoadSettingsContinuation(ViewSettingsStore store, Continuation completion) {
        super(completion);
        this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call to load as a resumption of this
        // continuation rather than a fresh start.
        label |= 0x80000000;
        return this$0.load(this);
    }
}
