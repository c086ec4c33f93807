/*
 * Stand-in for Tink's AndroidKeysetManager as the code reads it (R8 exposed its KeysetManager as
 * `manager`): the keyset KeysetManagerBuilder read or made.
 */
package keyset;

import handles.KeysetHandle;

public final class KeysetHolder {
    public final Manager manager;

    public KeysetHolder(com.google.crypto.tink.KeysetHandle handle) {
        this.manager = new Manager(new KeysetHandle(handle));
    }

    public static final class Manager {
        private final KeysetHandle handle;

        Manager(KeysetHandle handle) {
            this.handle = handle;
        }

        public synchronized KeysetHandle getKeysetHandle() {
            return handle;
        }
    }
}
