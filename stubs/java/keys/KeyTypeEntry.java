/*
 * Stand-in for Tink's KeyTypeManager as R8 merged it (one class with a kind): kind 8 is the
 * AesSivKeyManager, the only one the code registers (tink.Registry.registerKeyManager hands it on
 * to AesSivKeyManager.register).
 */
package keys;

public final class KeyTypeEntry {
    public final Class<?> keyClass;
    public final PrimitiveWrapperEntry[] factories;
    public final int kind;

    public KeyTypeEntry(Class<?> keyClass, PrimitiveWrapperEntry[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
