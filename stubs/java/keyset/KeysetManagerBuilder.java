/*
 * Stand-in for Tink's AndroidKeysetManager.Builder as R8 reshaped it (its withKeyTemplate,
 * withSharedPref and withMasterKeyUri calls became field writes): build() hands them on to the
 * real builder.
 */
package keyset;

import android.content.Context;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetManagerBuilder {
    public KeyTemplate keyTemplate;
    public Context context;
    public String keysetName;
    public String prefFileName;
    public String masterKeyUri;

    public KeysetHolder build() throws GeneralSecurityException, IOException {
        AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                .withKeyTemplate(keyTemplate)
                .withSharedPref(context, keysetName, prefFileName)
                .withMasterKeyUri(masterKeyUri)
                .build();
        return new KeysetHolder(manager.getKeysetHandle());
    }
}
