/*
 * Continuation for n on B.f_2; when resumed it keeps the value in result and calls n on that owner
 * again, passing null and itself.
 */
package app.settings2;

public final class PreferenceFlowContinuation extends y5.c_2 {
  public Object result;
  public int label;
  public final B.f_2 owner;

  public PreferenceFlowContinuation(B.f_2 thisPreferenceFlow, w5.d_2 d) {
    super(d);
    owner = thisPreferenceFlow;
  }

  @Override
  public final Object r(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return owner.n(null, this);
  }
}
