/*
 * Suspension frame for d1_2.b, with an extra boolean slot n beside l and m.
 */
package z;

import D0.J_2;
import D0.k_2;
import u5.Continuation;
import w5.ContinuationImpl;

public final class F0_2 extends ContinuationImpl {
	public int p;
	public J_2 l;
	public k_2 m;
	public boolean n;
	public Object o;

	public F0_2(Continuation completion) {
		super(completion);
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.o = obj;
		// o takes the resumed value, then d1_2.b is re-entered with null, false, null and this
		// frame.
		this.p |= Integer.MIN_VALUE;
		return d1_2.b(null, false, null, this);
	}
}
