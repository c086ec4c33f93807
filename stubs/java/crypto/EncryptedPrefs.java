/*
 * Stand-in for security-crypto's EncryptedSharedPreferences constructor as R8 reshaped it (it
 * dropped the file name and master key alias, which the class only keeps): it builds the real
 * EncryptedSharedPreferences (whose constructor is package-private) and hands every call on to it.
 */
package crypto;

import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;

public final class EncryptedPrefs implements SharedPreferences {
    private final SharedPreferences prefs;

    public EncryptedPrefs(SharedPreferences file, Aead valueAead, DeterministicAead keyAead) {
        try {
            Constructor<EncryptedSharedPreferences> c = EncryptedSharedPreferences.class.getDeclaredConstructor(
                    String.class, String.class, SharedPreferences.class, Aead.class, DeterministicAead.class);
            c.setAccessible(true);
            // The file name and master key alias are passed as empty strings, not the caller's own
            // as with EncryptedSharedPreferences.create, and a failed reflective build throws
            // IllegalStateException instead of create's checked exceptions.
            prefs = c.newInstance("", "", file, valueAead, keyAead);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public Editor edit() { return prefs.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }
}
