/*
 * Wraps each shared ButtonContent instance once, at class load, in a g0.a_2 with its own fixed
 * integer key and false, so callers reuse these objects instead of building new wrappers.
 */
package app.ui.content;

public abstract class ComposableSingletons {

    public static final g0.a_2 lambda1 = new g0.a_2(-1327800915, ButtonContent.textButtonContent, false);

    public static final g0.a_2 lambda2 = new g0.a_2(-2061179551, ButtonContent.itemContent, false);

    public static final g0.a_2 lambda3 = new g0.a_2(-854597502, ButtonContent.buttonContent, false);
}
