/*
 * Ignores the argument that b receives and calls delegate.b with the stored value boxed as an
 * Integer, so each instance binds the same kind of delegate to its own value.
 */
package app.reader.pdf;

public final class IntegerForwarder implements G5.c_2 {
    public final G5.c_2 delegate;
    public final int value;

    public IntegerForwarder(G5.c_2 delegate, int i) {
        this.delegate = delegate;
        this.value = i;
    }

    @Override
    public final Object b(Object obj) {
        this.delegate.b(Integer.valueOf(this.value));
        return s5.z_2.a;
    }
}
