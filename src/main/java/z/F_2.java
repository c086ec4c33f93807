/*
 * Suspension frame for G_2.c, with an E5.c_2 slot m; n receives the resumed value.
 */
package z;

import D0.J_2;
import u5.Continuation;
import w5.ContinuationImpl;

public final class F_2 extends ContinuationImpl {
	public int o;
	public J_2 l;
	public E5.c_2 m;
	public Object n;

	public F_2(Continuation completion) {
		super(completion);
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.n = obj;
		// Setting o's sign bit comes before re-entering G_2.c with this frame.
		this.o |= Integer.MIN_VALUE;
		return G_2.c(null, 0L, null, this);
	}
}
