/*
 * Coroutine body for one d0_2 owner. g creates a fresh instance for the same owner and drives its
 * q once with Unit.
 */
package z;

import E5.Function2;
import Q5.CoroutineScope;
import q5.ResultKt;
import q5.Unit;
import u5.Continuation;
import w5.SuspendLambda;

public final class O0_2 extends SuspendLambda implements Function2 {

	public final d0_2 m;

	public O0_2(d0_2 owner, Continuation continuation) {
		super(2, continuation);
		this.m = owner;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		O0_2 create = ((O0_2) o((CoroutineScope) obj, (Continuation) obj2));
		Unit unit = Unit.a;
		create.q(unit);
		return unit;
	}

	@Override
	public final Continuation o(Object obj, Continuation continuation) {
		return new O0_2(this.m, continuation);
	}

	@Override
	public final Object q(Object obj) {
		ResultKt.e(obj);
		d0_2 owner = this.m;
		// Setting j comes first; owner.l.e(null) then runs with j already true, and Unit is
		// returned in every case.
		owner.j = true;
		owner.l.e(null);
		return Unit.a;
	}
}
