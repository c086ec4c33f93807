/*
 * Stand-in for Tink's KeyTypeManager.PrimitiveFactory as R8 merged it (one class with a kind):
 * the code builds the AES-SIV DeterministicAead factory (kind 9) only to hand it to KeyTypeEntry.
 */
package keys;

public final class PrimitiveWrapperEntry {
    public final Class<?> primitive;
    public final int kind;

    public PrimitiveWrapperEntry(Class<?> primitive, int kind) {
        this.primitive = primitive;
        this.kind = kind;
    }
}
