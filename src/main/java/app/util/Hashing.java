/* R8 outline of the hashCode step for an int property (the same step as hashing.HashUtils.combine). */
package app.util;

import hashing.HashUtils;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int value, int hash, int factor) {
        return HashUtils.combine(value, hash, factor);
    }
}
