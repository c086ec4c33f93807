/*
 * Holds the one g0.a_2 wrapper around RemoveButtonContent.INSTANCE, built once at class load.
 */
package app.ui.content;

public abstract class RemoveSingletons {

    public static final g0.a_2 lambda1 = new g0.a_2(676427622, RemoveButtonContent.INSTANCE, false);
}
