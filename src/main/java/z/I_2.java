package z;

import E5.Function0;
import q5.Unit;

/** Case 0 sends [v_2.a] to the node's channel, if any; otherwise answers the negation of [P.S0]. */

public final class I_2 extends F5.l_2 implements Function0 {
	public final P k;
	public final int j;

	public I_2(P node, int kind) {
		super(0);
		this.j = kind;
		this.k = node;
	}

	@Override
	public final Object a() {
		switch(j) {
			case 0:
				S5.y_2 channel = this.k.B;
				// B may be null. Then nothing is sent, and case 0 still answers Unit.
				if (channel != null) {
					channel.n(v_2.a);
				}
				return Unit.a;
			default:
				// Every kind other than 0 takes this branch.
				return Boolean.valueOf(!this.k.S0());
		}
	}
}
