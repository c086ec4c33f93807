/*
 * Suspending two-argument lambda that turns ViewerSettings into a string for a preferences object.
 * invoke builds a fresh copy through create, which keeps the first argument in the result field,
 * then runs that copy's body at once with Unit. The body serializes the captured state with the
 * store's json and passes the string, with store.dataStore, to preferences.d. The body has no
 * suspending call, so invoke returns Unit.
 */
package app.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveSettingsContinuation extends SuspendLambda implements Function2 {
    public final SettingsStore store;
    /**
     * Holds the preferences object given to invoke, not the resume value passed to invokeSuspend.
     */
    public Object result;
    public final ViewerSettings state;

    public SaveSettingsContinuation(SettingsStore store, ViewerSettings state, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveSettingsContinuation lambda = (SaveSettingsContinuation) this.create(preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        SaveSettingsContinuation lambda = new SaveSettingsContinuation(this.store, this.state, completion);
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before the preferences are touched.
        ResultKt.throwOnFailure(result);
        G1.b_2 preferences = (G1.b_2) this.result;
        SettingsStore store = this.store;
        // Store the settings as serialized JSON
        String value = store.json.c(ViewerSettings.Companion.serializer(), this.state);

        preferences.d(store.dataStore, value);
        return Unit.INSTANCE;
    }
}
