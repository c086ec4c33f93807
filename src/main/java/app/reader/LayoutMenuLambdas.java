/*
 * A static holder of eleven g0.a wrappers, each around one ActionComposable constant with its own
 * literal int key and the flag false. Nothing is computed beyond building them once when the class
 * is initialized.
 */
package app.reader;

public abstract class LayoutMenuLambdas {
    public static final g0.a CONTINUOUS_ITEM;
    public static final g0.a CUSTOM_ITEM;
    public static final g0.a DECREASE_ITEM;
    public static final g0.a EVEN_ITEM;
    public static final g0.a FIT_PAGE_ITEM;
    public static final g0.a FIT_WIDTH_ITEM;
    public static final g0.a INCREASE_ITEM;
    public static final g0.a ODD_ITEM;
    public static final g0.a PAGINATED_ITEM;
    public static final g0.a ROTATE_ITEM;
    public static final g0.a SINGLE_ITEM;

    static {
        // Reading ActionComposable's static fields initializes that class first, so each constant
        // is already non-null when it is wrapped. The int keys are plain literals with no
        // derivation in this code, and each one differs from the others.
        ActionComposable actionComposable = ActionComposable.CONTINUOUS;
        CONTINUOUS_ITEM = new g0.a(2145319876, actionComposable, false);
        PAGINATED_ITEM = new g0.a(-1983709011, ActionComposable.PAGINATED, false);
        SINGLE_ITEM = new g0.a(-1307666067, ActionComposable.SINGLE, false);
        ODD_ITEM = new g0.a(-754644970, ActionComposable.ODD, false);
        EVEN_ITEM = new g0.a(1728755125, ActionComposable.EVEN, false);
        FIT_WIDTH_ITEM = new g0.a(1114087692, ActionComposable.FIT_WIDTH, false);
        FIT_PAGE_ITEM = new g0.a(1667108789, ActionComposable.FIT_PAGE, false);
        CUSTOM_ITEM = new g0.a(-144458412, ActionComposable.CUSTOM, false);
        ROTATE_ITEM = new g0.a(-2132971071, ActionComposable.ROTATE, false);
        DECREASE_ITEM = new g0.a(1065851954, ActionComposable.DECREASE, false);
        INCREASE_ITEM = new g0.a(-1243617701, ActionComposable.INCREASE, false);
    }
}
