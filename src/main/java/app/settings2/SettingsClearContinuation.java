/*
 * Continuation for SettingsRepository.clear; when resumed it records the value in result and calls
 * clear again with itself, so the suspended call picks up where it stopped.
 */
package app.settings2;

public final class SettingsClearContinuation extends y5.c_2 {
  public SettingsRepository repository;
  public Object result;
  public int label;
  public final SettingsRepository owner;

  public SettingsClearContinuation(SettingsRepository repository, y5.c_2 continuationImpl) {
    super(continuationImpl);
    this.owner = repository;
  }

  @Override
  public final Object r(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return this.owner.clear(this);
  }
}
