/*
 * Static g0.a wrappers for the filter badge icon and the retry button, created once at class load.
 */
package app.filter;

public abstract class SortComposables {

  public static final g0.a filterBadge =
      new g0.a(309974376, FilterActionButton.filterBadge, false);

  public static final g0.a retryButton =
      new g0.a(-1670871489, FilterActionButton.retry, false);
}
