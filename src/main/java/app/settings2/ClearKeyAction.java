/*
 * Edit step that removes the repository's key from a mutable preferences object. p builds a new
 * instance bound to the given preferences and continuation; i then runs that instance at once
 * through r and returns the unit value.
 */
package app.settings2;

public final class ClearKeyAction extends y5.i implements G5.e_2 {
  public Object preferences;
  public final SettingsRepository repository;

  public ClearKeyAction(SettingsRepository repository, w5.d_2 d) {
    super(2, d);
    this.repository = repository;
  }

  @Override
  public final Object i(Object obj, Object obj2) {
    ClearKeyAction action = (ClearKeyAction) p((G1.b_2) obj, (w5.d_2) obj2);
    s5.z_2 unit = s5.z_2.a;
    action.r(unit);
    return unit;
  }

  @Override
  public final w5.d_2 p(Object obj, w5.d_2 d) {
    ClearKeyAction action = new ClearKeyAction(this.repository, d);
    // Only the new instance gets the preferences, so r must run on the object p returns and never
    // on the one that created it.
    action.preferences = obj;
    return action;
  }

  @Override
  public final Object r(Object obj) {
    s5.a_2.e(obj);
    G1.b_2 prefs = (G1.b_2) this.preferences;
    G1.d_2 key = this.repository.key;
    H5.k_2.f(key, "key");
    prefs.b();
    prefs.a.remove(key);
    return s5.z_2.a;
  }
}
