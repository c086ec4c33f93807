/*
 * Stand-in for security-crypto's private MasterKeys lock, which R8 exposed: the monitor that keeps
 * two callers from generating the master key at once.
 */
package crypto;

public final class MasterKeyLock {
    public static final Object LOCK = new Object();

    private MasterKeyLock() {
    }
}
