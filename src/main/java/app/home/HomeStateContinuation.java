/*
 * Holds the state of a suspended HomeRefreshTask.loadDashboard: the key, a viewModelRef, the label
 * and the last result. invokeSuspend stores the result, sets label's top bit, and calls
 * loadDashboard again with this continuation.
 */
package app.home;

import kotlininternal.ValueRef;

import continuations.Continuation;

import suspending.Continuation2;

public final class HomeStateContinuation extends Continuation2 {
    public String key;
    public ValueRef viewModelRef;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeRefreshTask.loadDashboard(null, null, null, this);
    }

    public HomeStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
