/*
 * Writes the given ReaderSettings, converted by SettingsStore.json.c with the ReaderSettings
 * serializer, under settingsKey into the object it receives; o binds a copy to that object and g
 * runs o and then q.
 */
package app.reader3;

public final class SettingsSaveLambda extends w5.i implements E5.e_2 {
    public final ReaderSettings $settings;
    public Object L$0;
    public final SettingsStore this$0;

    public SettingsSaveLambda(SettingsStore settingsStore, ReaderSettings readerSettings, u5.d_2 continuation) {
        super(2, continuation);
        this.this$0 = settingsStore;
        this.$settings = readerSettings;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SettingsSaveLambda settingsSaveLambda = (SettingsSaveLambda) o((G1.b_2) obj, (u5.d_2) obj2);
        q5.z_2 unit = q5.z_2.a;
        settingsSaveLambda.q(unit);
        return unit;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 continuation) {
        // The copy keeps the same store and settings, so every run writes the settings captured at
        // construction.
        SettingsSaveLambda settingsSaveLambda = new SettingsSaveLambda(this.this$0, this.$settings, continuation);
        settingsSaveLambda.L$0 = obj;
        return settingsSaveLambda;
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        ((G1.b_2) this.L$0).d(this.this$0.settingsKey, this.this$0.json.c(ReaderSettings.Companion.serializer(), this.$settings));
        return q5.z_2.a;
    }
}
