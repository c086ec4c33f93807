/*
 * Pairs a ReaderSettings value with a boolean flag into a ReaderSettingsState: f builds a fresh
 * instance holding both and runs its r step at once.
 */
package app.reader2;

import app.settings2.ReaderSettings;

public final class LoadSettingsSuspend extends y5.i implements G5.f_2 {
    public ReaderSettings prefs;
    public boolean isEnabled;

    @Override
    public final Object f(Object settingsArg, Object flagArg, Object continuation) {
        ReaderSettings settings = (ReaderSettings) settingsArg;
        // Unboxing throws if flagArg is null or not a Boolean.
        boolean booleanValue = ((Boolean) flagArg).booleanValue();
        // A new instance is made per call, so the receiver's own prefs and isEnabled are never
        // touched.
        LoadSettingsSuspend loadSettingsSuspend = new LoadSettingsSuspend(3, (w5.d_2) continuation);
        loadSettingsSuspend.prefs = settings;
        loadSettingsSuspend.isEnabled = booleanValue;
        return loadSettingsSuspend.r(s5.z_2.a);
    }

    @Override
    public final Object r(Object result) {
        s5.a_2.e(result);
        // Reads the values copied in by f.
        return new ReaderSettingsState(this.prefs, this.isEnabled);
    }

    public LoadSettingsSuspend(int arity, w5.d_2 completion) {
        super(arity, completion);
    }
}
