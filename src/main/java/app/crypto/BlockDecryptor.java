/*
 * Contract for decrypting one indexed block of bytes, which may fail with a
 * GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface BlockDecryptor {
    byte[] decrypt(int index, byte[] block) throws GeneralSecurityException;
}
