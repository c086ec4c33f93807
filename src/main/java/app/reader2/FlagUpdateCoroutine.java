/*
 * Preferences edit block that marks the paging hint as seen. invoke binds a fresh instance to the
 * MutablePreferences passed in and runs it at once. invokeSuspend then writes true under the
 * store's pagingHintKey.
 */
package app.reader2;

import continuations.Continuation;
import core.ResultKt;
import core.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import preferences.MutablePreferences;

public final class FlagUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final /* synthetic */ SettingsStore this$0;

    public FlagUpdateCoroutine(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs to completion without suspending, so by the time Unit is returned the write has
        // been made to the preferences object.
        FlagUpdateCoroutine flagUpdateCoroutine = (FlagUpdateCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        FlagUpdateCoroutine flagUpdateCoroutine = new FlagUpdateCoroutine(this.this$0, continuation);
        // L$0 carries the preferences from create to invokeSuspend; the cast there fails if
        // anything else was passed.
        flagUpdateCoroutine.L$0 = obj;
        return flagUpdateCoroutine;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed start before writing. Writing true again leaves the same state, so
        // repeated runs are harmless.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.this$0.pagingHintKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
