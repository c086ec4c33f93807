/*
 * Keeps app settings in encrypted preferences and keeps the data-owner entry in a separate plain
 * preferences file. The constructor opens the encrypted store. If that fails with a security or
 * I/O error, it clears and deletes the store, deletes the master key and retries once. It then
 * fills in a missing owner from older data. Reads and writes go through readSetting, putSetting
 * and removeSetting, which send the owner key to the plain file and every other key to the
 * encrypted one.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import tink.Registry;

import keys.KeyTypeEntry;
import keys.PrimitiveWrapperEntry;
import keys.Tink;

import checks.TinkCheck;

import config.DeterministicConfig;
import config.DeterministicWrapper;

import keyset.KeysetHolder;
import keyset.KeysetManagerBuilder;

import handles.KeysetHandle;

import keytypes.SivKey;

import crypto.EncryptedPrefs;
import crypto.MasterKeyLock;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/** Bridge between client variables and persisted data. */
public final class SecureStorage {
  private static final String SECURE_PREFERENCES = "galrovel_secure_prefs";
  /**
   * This file is left alone when the encrypted store is reset, so the recorded owner survives a
   * sign-in reset.
   */
  private static final String OWNERSHIP_PREFERENCES = "galrovel_data_ownership";
  private static final String OWNER_KEY = "data_owner";
  private static final String TAG = "SecureStorage";

  public final Context context;
  public final EncryptedPrefs securePrefs;
  public final SharedPreferences ownershipPrefs;

  public SecureStorage(@NonNull Context context) throws GeneralSecurityException, IOException {
    this.context = context;
    ownershipPrefs = context.getSharedPreferences(OWNERSHIP_PREFERENCES, Context.MODE_PRIVATE);
    EncryptedPrefs opened;
    try {
      opened = createSecurePrefs();
    } catch (Exception e) {
      // Only security, I/O and SecurityException failures trigger the reset; any other exception
      // propagates unchanged.
      if (!(e instanceof GeneralSecurityException
              || e instanceof IOException
              || e instanceof SecurityException)) {
        throw e;
      }
      Log.w(TAG, "Encrypted credentials cannot be read; resetting sign-in", e);
      // The store is cleared with a synchronous commit and then its file deleted; if either step
      // reports failure, construction stops with an IOException.
      if (!context
              .getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE)
              .edit()
              .clear()
              .commit()) {
        throw new IOException("Cannot clear encrypted preferences", e);
      }
      if (!context.deleteSharedPreferences(SECURE_PREFERENCES)) {
        throw new IOException("Cannot reset encrypted preferences", e);
      }
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      // Deleting the master key makes createSecurePrefs generate a fresh one, since the old
      // keysets can no longer be read; a failure on this second attempt propagates to the caller.
      keyStore.deleteEntry("_androidx_security_master_key_");
      opened = createSecurePrefs();
    }
    securePrefs = opened;
    // The owner is filled in only once, and in this order: an owner stored in the encrypted file,
    // then the normalized stored server URL, then a fixed placeholder when a local database
    // already exists. With none of these the owner stays unset.
    if (!ownershipPrefs.contains(OWNER_KEY)) {
      String owner = securePrefs.getString(OWNER_KEY, null);
      if (owner == null) {
        String legacyUrl = securePrefs.getString("server_url", null);
        owner =
            legacyUrl == null
                ? (context.getDatabasePath("galrovel.db").exists()
                    ? "unknown-restored-owner"
                    : null)
                : AuthManager.normalizeUrl(legacyUrl);
      }
      if (owner != null) saveDataOwner(owner);
    }
  }

  @Nullable
  public String readSetting(@NonNull String key) {
    // The owner key is always read from the plain file and never from the encrypted one.
    return OWNER_KEY.equals(key) ? ownershipPrefs.getString(key, null) : securePrefs.getString(key, null);
  }

  public void putSetting(@NonNull String key, @Nullable String value) {
    if (OWNER_KEY.equals(key)) {
      saveDataOwner(value);
    } else {
      // Encrypted writes use apply, so they are not on disk when this returns, unlike
      // saveDataOwner.
      securePrefs
          .edit()
          .putString(key, value)
          .apply();
    }
  }

  public void removeSetting(@NonNull String key) {
    if (OWNER_KEY.equals(key)) {
      // A null owner is written through putString, which SharedPreferences treats as removing the
      // entry.
      saveDataOwner(null);
    } else {
      securePrefs
          .edit()
          .remove(key)
          .apply();
    }
  }

  public void saveDataOwner(@Nullable String owner) {
    // Committed synchronously, so a failed write throws instead of being lost.
    if (!ownershipPrefs.edit().putString(OWNER_KEY, owner).commit()) {
      throw new IllegalStateException("Cannot persist database ownership");
    }
  }

  /**
   * Ensures an AES-256 GCM master key exists in the Android keystore and builds two Tink keysets
   * stored in the same preferences file. An AES256_SIV keyset encrypts preference names and an
   * AES256_GCM keyset encrypts values, and both are protected by the master key.
   */
  public EncryptedPrefs createSecurePrefs() throws GeneralSecurityException, IOException {
    Context applicationContext = context.getApplicationContext();
    KeyGenParameterSpec keySpec =
        new KeyGenParameterSpec.Builder(
                "_androidx_security_master_key_",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();
    if (keySpec == null) {
      throw new NullPointerException("KeyGenParameterSpec was null after build() check");
    }
    Object lock = MasterKeyLock.LOCK;
    // The master key must be AES-256 GCM for encryption and decryption, without padding.
    if (keySpec.getKeySize() != 256) {
      throw new IllegalArgumentException(
          "invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
    }
    if (!Arrays.equals(keySpec.getBlockModes(), new String[] {KeyProperties.BLOCK_MODE_GCM})) {
      throw new IllegalArgumentException(
          "invalid block mode, want GCM got " + Arrays.toString(keySpec.getBlockModes()));
    }
    if (keySpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
      throw new IllegalArgumentException(
          "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keySpec.getPurposes());
    }
    if (!Arrays.equals(
        keySpec.getEncryptionPaddings(), new String[] {KeyProperties.ENCRYPTION_PADDING_NONE})) {
      throw new IllegalArgumentException(
          "invalid padding mode, want NoPadding got "
              + Arrays.toString(keySpec.getEncryptionPaddings()));
    }
    // Keys that need user authentication are accepted only with a validity window of at least one
    // second.
    if (keySpec.isUserAuthenticationRequired()
        && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
      throw new IllegalArgumentException(
          "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
    }
    // The shared lock stops two callers from both generating the key when the alias is still
    // missing.
    synchronized (lock) {
      String keystoreAlias = keySpec.getKeystoreAlias();
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      if (!keyStore.containsAlias(keystoreAlias)) {
        try {
          KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
          keyGenerator.init(keySpec);
          keyGenerator.generateKey();
        } catch (ProviderException e) {
          // Provider errors are rewrapped so the constructor's reset path catches them as
          // GeneralSecurityException.
          throw new GeneralSecurityException(e.getMessage(), e);
        }
      }
    }
    String alias = keySpec.getKeystoreAlias();
    int configVersion = DeterministicConfig.VERSION;
    Registry.registerPrimitiveWrapper(DeterministicWrapper.INSTANCE);
    if (!TinkCheck.isRestricted()) {
      PrimitiveWrapperEntry[] factories = {new PrimitiveWrapperEntry(DeterministicAead.class, 9)};
      Registry.registerKeyManager(new KeyTypeEntry(SivKey.class, factories, 8), true);
    }
    Tink.register();
    KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
    // Deterministic SIV encryption maps the same preference name to the same stored name each
    // time, so lookups by key work.
    keyBuilder.keyTemplate = KeyTemplates.get("AES256_SIV");
    if (applicationContext == null) {
      throw new IllegalArgumentException("need an Android context");
    }
    keyBuilder.context = applicationContext;
    keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
    keyBuilder.prefFileName = SECURE_PREFERENCES;
    String keyUri = "android-keystore://" + alias;
    if (!keyUri.startsWith("android-keystore://")) {
      throw new IllegalArgumentException("key URI must start with android-keystore://");
    }
    keyBuilder.masterKeyUri = keyUri;
    KeysetHolder keyHolder = keyBuilder.build();
    KeysetHandle keyHandle;
    // Keyset handles are read while holding the holder's monitor.
    synchronized (keyHolder) {
      keyHandle = keyHolder.manager.getKeysetHandle();
    }
    KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
    valueBuilder.keyTemplate = KeyTemplates.get("AES256_GCM");
    valueBuilder.context = applicationContext;
    valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
    valueBuilder.prefFileName = SECURE_PREFERENCES;
    String valueUri = "android-keystore://" + alias;
    if (!valueUri.startsWith("android-keystore://")) {
      throw new IllegalArgumentException("key URI must start with android-keystore://");
    }
    valueBuilder.masterKeyUri = valueUri;
    KeysetHolder valueHolder = valueBuilder.build();
    KeysetHandle valueHandle;
    synchronized (valueHolder) {
      valueHandle = valueHolder.manager.getKeysetHandle();
    }
    DeterministicAead keyAead = (DeterministicAead) keyHandle.getPrimitive(DeterministicAead.class);
    Aead valueAead = (Aead) valueHandle.getPrimitive(Aead.class);
    EncryptedPrefs prefs =
        new EncryptedPrefs(
            applicationContext.getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE),
            valueAead,
            keyAead);
    // Every entry is read once here, so a failure reading the stored data surfaces inside the
    // constructor's recovery path instead of on a later read.
    prefs.getAll();
    return prefs;
  }
}
