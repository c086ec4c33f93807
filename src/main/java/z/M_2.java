/*
 * Frame for P.N0 bound to node o; resuming stores the value in n and re-enters P.N0 on o.
 */
package z;

import w5.ContinuationImpl;

public final class M_2 extends ContinuationImpl {
	public int p;
	public final P o;
	public P l;
	public y_2 m;
	public Object n;

	public M_2(P node, ContinuationImpl completion) {
		super(completion);
		this.o = node;
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.n = obj;
		this.p |= Integer.MIN_VALUE;
		return P.N0(this.o, null, this);
	}
}
