/*
 * Zero-arity function with no state; j is the single shared instance.
 */
package z;

import E5.Function0;

/** Always answers true. */

public final class D_2 extends F5.l_2 implements Function0 {
	public static final D_2 j = new D_2(0);

	public D_2(int arity) {
		super(arity);
	}

	@Override
	public final Object a() {
		return Boolean.TRUE;
	}
}
