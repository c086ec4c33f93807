/*
 * Growable long buffer used while decoding long arrays: data holds the capacity and size counts
 * the filled slots.
 */
package app.codec;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] data;
    public int size;

    /**
     * Trims to size. Example: with data length 20 and size 13, it returns a new 13-element array.
     */
    @Override
    public Object build() {
        long[] copy = Arrays.copyOf(this.data, this.size);
        F5.k_2.e(copy, "copyOf(...)");
        return copy;
    }

    /**
     * Grows to the larger of double the length and requiredCapacity. Example: length 10 needing 11
     * gives 20, and needing 25 gives 25. data must be set first.
     */
    @Override
    public void ensureCapacity(int requiredCapacity) {
        long[] current = this.data;
        if (current.length < requiredCapacity) {
            int newSize = current.length * 2;
            int newCapacity = requiredCapacity;
            if (newSize >= newCapacity) {
                newCapacity = newSize;
            }
            long[] copy = Arrays.copyOf(current, newCapacity);
            F5.k_2.e(copy, "copyOf(...)");
            this.data = copy;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
