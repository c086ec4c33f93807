/*
 * Preferences edit block that saves a whole ReaderConfig. It serializes the settings captured at
 * construction with the store's Json and stores the text under settingsKey, replacing whatever was
 * stored there.
 */
package app.reader2;

import continuations.Continuation;
import core.ResultKt;
import core.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import json.Json;
import preferences.MutablePreferences;

public final class SettingsSaveCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final /* synthetic */ SettingsStore this$0;
    /**
     * The config to save. It is fixed when the block is built, so a later config change needs a
     * new block.
     */
    public final /* synthetic */ ReaderConfig $settings;

    public SettingsSaveCoroutine(SettingsStore settingsStore, ReaderConfig readerConfig, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
        this.$settings = readerConfig;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SettingsSaveCoroutine settingsSaveCoroutine = (SettingsSaveCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the store and settings but binds its own
        // preferences object through L$0.
        SettingsSaveCoroutine settingsSaveCoroutine = new SettingsSaveCoroutine(this.this$0, this.$settings, continuation);
        settingsSaveCoroutine.L$0 = obj;
        return settingsSaveCoroutine;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, so a failed start writes nothing.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        SettingsStore settingsStore = this.this$0;
        Json json = settingsStore.json;
        // The full config is written as one JSON string, so the stored text and the ReaderConfig
        // serializer must stay in step for later reads.
        mutablePreferences.set(settingsStore.settingsKey, json.encodeToString(ReaderConfig.Companion.serializer(), this.$settings));
        return Unit.INSTANCE;
    }
}
