/*
 * Resumable state for a suspending call on SettingsFlowCollector, handed to its n so that call can
 * pick up again.
 */
package app.settings2;

public final class SettingsSuspendContinuation extends y5.c_2 {
  public Object result;
  public int label;
  public final SettingsFlowCollector owner;

  public SettingsSuspendContinuation(SettingsFlowCollector collector, w5.d_2 d) {
    super(d);
    owner = collector;
  }

  @Override
  public final Object r(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    // The first argument is null on resumption; the resumed value reaches n through result.
    return owner.n(null, this);
  }
}
