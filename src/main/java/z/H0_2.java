/*
 * Suspension frame for d1_2.a: m takes the resumed value and n the state bits.
 */
package z;

import D0.J_2;
import u5.Continuation;
import w5.ContinuationImpl;

public final class H0_2 extends ContinuationImpl {
	public int n;
	public J_2 l;
	public Object m;

	public H0_2(Continuation completion) {
		super(completion);
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.m = obj;
		this.n |= Integer.MIN_VALUE;
		// Re-enters d1_2.a with null and this frame.
		return d1_2.a(null, this);
	}
}
