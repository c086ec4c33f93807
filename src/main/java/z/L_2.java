/*
 * Frame for P.M0 bound to node p. Resuming stores the value in o, sets q's sign bit and re-enters
 * P.M0 on p.
 */
package z;

import w5.ContinuationImpl;

public final class L_2 extends ContinuationImpl {
	public int q;
	public final P p;
	public P l;
	public B.b_2 n;
	public Object o;
	public x_2 m;

	public L_2(P node, ContinuationImpl completion) {
		super(completion);
		this.p = node;
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.o = obj;
		this.q |= Integer.MIN_VALUE;
		return P.M0(this.p, null, this);
	}
}
