/* R8 outline of the hashCode step for an int property (the same step as hashing.HashUtils.combine). */
package w;

import hashing.HashUtils;

public final class i {
    private i() {
    }

    public static int a(int value, int hash, int factor) {
        return HashUtils.combine(value, hash, factor);
    }
}
