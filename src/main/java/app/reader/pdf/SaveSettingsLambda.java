/*
 * Suspend block that takes MutablePreferences, serializes the captured ViewSettings to JSON using
 * the store's json instance, and stores the resulting string under store.settingsKey.
 */
package app.reader.pdf;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Writes the view settings as JSON into the preferences under the store's key. */
public final class SaveSettingsLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final ViewSettingsStore this$0;
    public final ViewSettings $settings;

    public SaveSettingsLambda(ViewSettingsStore store, ViewSettings settings, Continuation completion) {
        super(2, completion);
        this$0 = store;
        $settings = settings;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call gets a fresh instance from create, so each call's preferences sit in their own
        // L$0 while the captured store and settings are shared.
        SaveSettingsLambda lambda = (SaveSettingsLambda) create((MutablePreferences) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the write is complete by the time this returns
        // Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveSettingsLambda lambda = new SaveSettingsLambda(this$0, $settings, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure, before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        ViewSettingsStore store = this.this$0;
        // set replaces any earlier value under the key, so the whole settings object is rewritten
        // every time.
        preferences.set(store.settingsKey, store.json.encodeToString(ViewSettings.Companion.serializer(), this.$settings));
        return Unit.INSTANCE;
    }
}
