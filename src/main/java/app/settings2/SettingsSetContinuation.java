/*
 * Continuation for SettingsRepository.setUri; when resumed it stores the value in result and calls
 * setUri again, so the suspended write goes on.
 */
package app.settings2;

import android.net.Uri;

public final class SettingsSetContinuation extends y5.c_2 {
  public Object result;
  public int label;
  public final SettingsRepository repository;
  public SettingsRepository owner;
  public Uri uri;

  public SettingsSetContinuation(SettingsRepository repository, y5.c_2 continuationImpl) {
    super(continuationImpl);
    this.repository = repository;
  }

  @Override
  public final Object r(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    // The Uri argument is null here; only this continuation, holding the resumed value, goes into
    // the re-entered call.
    return this.repository.setUri(null, this);
  }
}
