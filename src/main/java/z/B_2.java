/*
 * Suspension frame for G_2.b: n receives the resumed value, o holds the state bits.
 */
package z;

import D0.v_2;
import F5.w_2;
import u5.Continuation;
import w5.ContinuationImpl;

public final class B_2 extends ContinuationImpl {
	public int o;
	public w_2 m;
	public v_2 l;
	public Object n;

	public B_2(Continuation completion) {
		super(completion);
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.n = obj;
		// Setting the sign bit comes before re-entering G_2.b with this frame.
		this.o |= Integer.MIN_VALUE;
		return G_2.b(null, 0L, this);
	}
}
