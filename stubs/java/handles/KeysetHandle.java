/*
 * Stand-in for Tink's KeysetHandle as the reshaped keyset plumbing hands it out (see
 * keyset.KeysetHolder): getPrimitive hands on to the real handle.
 */
package handles;

import java.security.GeneralSecurityException;

public final class KeysetHandle {
    private final com.google.crypto.tink.KeysetHandle handle;

    public KeysetHandle(com.google.crypto.tink.KeysetHandle handle) {
        this.handle = handle;
    }

    public <P> P getPrimitive(Class<P> primitive) throws GeneralSecurityException {
        return handle.getPrimitive(primitive);
    }
}
