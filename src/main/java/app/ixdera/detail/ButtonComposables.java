/*
 * Builds three static g0.a values once, when the class is initialised, each wrapping one
 * ButtonContent singleton (apply, save, discard) with its own fixed integer key and a false flag.
 */
package app.ixdera.detail;

public abstract class ButtonComposables {
    public static final g0.a applyButtonLambda;
    public static final g0.a saveButtonLambda;
    public static final g0.a discardButtonLambda;

    static {
        // The cancel and approve singletons of ButtonContent are not wrapped here; IconComposables
        // wraps them.
        ButtonContent applyTonal = ButtonContent.applyTonal;
        applyButtonLambda = new g0.a(-846529446, applyTonal, false);
        ButtonContent save = ButtonContent.save;
        saveButtonLambda = new g0.a(-1765219782, save, false);
        ButtonContent discard = ButtonContent.discard;
        discardButtonLambda = new g0.a(1059114847, discard, false);
    }
}
