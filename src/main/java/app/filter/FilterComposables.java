/*
 * Holds static g0.a wrappers for the four sort labels and for the reset and apply buttons, each
 * created once when the class loads.
 */
package app.filter;

public abstract class FilterComposables {

    /**
     * Each field wraps one FilterSortLabel or FilterActionButton instance together with a fixed
     * integer and false.
     */
    public static final g0.a ascendingLabel =
            new g0.a(-538548996, FilterSortLabel.ascending, false);

    public static final g0.a descendingLabel =
            new g0.a(857658931, FilterSortLabel.descending, false);

    public static final g0.a fromLabel =
            new g0.a(-1724313510, FilterSortLabel.from, false);

    public static final g0.a toLabel =
            new g0.a(646378001, FilterSortLabel.to, false);

    public static final g0.a resetButton =
            new g0.a(2011518195, FilterActionButton.reset, false);

    public static final g0.a applyButton =
            new g0.a(1210313841, FilterActionButton.apply, false);
}
