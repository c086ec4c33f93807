/*
 * Frame for P.L0 that keeps the node it was built for in n, so resuming re-enters P.L0 on that
 * node.
 */
package z;

import w5.ContinuationImpl;

public final class K_2 extends ContinuationImpl {
	public int o;
	public final P n;
	public P l;
	public Object m;

	public K_2(P node, ContinuationImpl completion) {
		super(completion);
		this.n = node;
	}

	@Override // w5.ContinuationImpl
	public final Object q(Object obj) {
		this.m = obj;
		this.o |= Integer.MIN_VALUE;
		return P.L0(this.n, this);
	}
}
