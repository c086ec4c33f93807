package z;

import F5.Intrinsics;
import q5.Unit;
import v5.CoroutineSingletons;

public final class V_2 extends P {
	public W_2 F;
	public a0_2 G;
	public e3.i I;
	public boolean H;
	public E5.f_2 J;
	public boolean K;

	public V_2(E5.c_2 predicate, boolean enabled, B.k_2 interactionSource, a0_2 canvasPager) {
		super(predicate, enabled, interactionSource, canvasPager);
	}

	@Override
	public final void Q0(long j) {
		if (this.u && !Intrinsics.a(this.I, Q.a)) {
			Q5.C_2.u(w0(), null, null, new T_2(this, j, null), 3);
		}
	}

	@Override
	public final void R0(long j) {
		if (this.u && !Intrinsics.a(this.J, Q.b)) {
			Q5.C_2.u(w0(), null, null, new U_2(this, j, null), 3);
		}
	}

	@Override
	public final boolean S0() {
		return this.H;
	}

	@Override
	public final Object P0(N_2 action, O_2 continuation) {
		// Hands F.a an S wrapping action and this node. A suspended marker is passed through
		// unchanged, and any other result becomes Unit.
		Object result = this.F.a(new S(action, this, null), continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
	}
}
