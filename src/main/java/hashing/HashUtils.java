/*
 * R8 outline of the generated hashCode step for an int property: adds the property's hash to the
 * running hash and multiplies by the factor (31).
 */
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
