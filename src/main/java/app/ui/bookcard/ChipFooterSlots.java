/*
 * Wraps the three ChipFooterContent singletons in ComposableLambdaImpl objects created once in the
 * static initializer. Callers thereby share the same slot objects for the error text, loading
 * footer and retry button.
 */
package app.ui.bookcard;

import runtime.internal.ComposableLambdaImpl;

public abstract class ChipFooterSlots {
    public static final ComposableLambdaImpl errorTextSlot;
    public static final ComposableLambdaImpl loadingFooterSlot;
    public static final ComposableLambdaImpl retryButtonSlot;

    static {
        errorTextSlot = new ComposableLambdaImpl(-1327800915, ChipFooterContent.ErrorText, false);
        loadingFooterSlot = new ComposableLambdaImpl(-2061179551, ChipFooterContent.LoadingFooter, false);
        retryButtonSlot = new ComposableLambdaImpl(-854597502, ChipFooterContent.RetryButton, false);
    }
}
