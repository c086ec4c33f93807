/*
 * Edit step that stores a Uri, in its string form, under the repository's key in a mutable
 * preferences object. p makes an instance bound to the given preferences and continuation; i runs
 * it straight away through r and returns the unit value.
 */
package app.settings2;

import android.net.Uri;

public final class SetSettingUriAction extends y5.i implements G5.e_2 {
  public Object preferences;
  public final SettingsRepository repository;
  public final Uri uri;

  public SetSettingUriAction(SettingsRepository repository, Uri uri, w5.d_2 d) {
    super(2, d);
    this.repository = repository;
    this.uri = uri;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    SetSettingUriAction action = (SetSettingUriAction) p((G1.b_2) obj, (w5.d_2) obj2);
    s5.z_2 unit = s5.z_2.a;
    action.r(unit);
    return unit;
  }

  @Override
  public final w5.d_2 p(Object obj, w5.d_2 d) {
    SetSettingUriAction action = new SetSettingUriAction(this.repository, this.uri, d);
    action.preferences = obj;
    return action;
  }

  @Override
  public final Object r(Object obj) {
    s5.a_2.e(obj);
    ((G1.b_2) this.preferences).d(this.repository.key, this.uri.toString());
    return s5.z_2.a;
  }
}
