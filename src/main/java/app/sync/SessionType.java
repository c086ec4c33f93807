/*
 * Two session kinds, each holding a lowercase label string.
 */
package app.sync;

public enum SessionType {
  READ("read"),
  LISTEN("listen");
  public final String label;

  SessionType(String label) {
    this.label = label;
  }

}
