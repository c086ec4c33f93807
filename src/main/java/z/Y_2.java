/*
 * Frame for k4.p_2.s: q records the resumed value in m, sets n's sign bit and re-enters s.
 */
package z;

import D0.J_2;
import u5.Continuation;
import w5.ContinuationImpl;

public final class Y_2 extends ContinuationImpl {
	public int n;
	public J_2 l;
	public Object m;

	public Y_2(Continuation completion) {
		super(completion);
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.m = obj;
		this.n |= Integer.MIN_VALUE;
		return k4.p_2.s(null, this);
	}
}
