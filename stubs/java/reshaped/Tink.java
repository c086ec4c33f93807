/*
 * Stand-in for Tink's registrations as R8 reshaped them (DeterministicAeadConfig.register inlined
 * into the code): each hands on to the real registration.
 */
package reshaped;

import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import config.DeterministicWrapper;
import java.security.GeneralSecurityException;
import keys.KeyTypeEntry;

public final class Tink {
    private Tink() {
    }

    public static void registerPrimitiveWrapper(DeterministicWrapper wrapper) throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }

    public static void registerKeyManager(KeyTypeEntry manager, boolean newKeyAllowed) throws GeneralSecurityException {
        if (manager.kind != 8) {
            throw new GeneralSecurityException("unknown key manager kind " + manager.kind);
        }
        AesSivKeyManager.register(newKeyAllowed);
    }
}
