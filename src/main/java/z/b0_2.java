/*
 * Frame for the owner's b method. The owner is fixed in n, and resuming stores the value in m,
 * flags o, then calls n.b(this).
 */
package z;

import w5.ContinuationImpl;

public final class b0_2 extends ContinuationImpl {
	public int o;
	public final d0_2 n;
	public d0_2 l;
	public Object m;

	public b0_2(d0_2 owner, ContinuationImpl continuation) {
		super(continuation);
		this.n = owner;
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.m = obj;
		this.o |= Integer.MIN_VALUE;
		return this.n.b(this);
	}
}
