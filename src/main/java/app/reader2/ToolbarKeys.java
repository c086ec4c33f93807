/*
 * Builds three g0.a_2 constants once at class initialisation, each from a fixed int, a lambda body
 * and false.
 */
package app.reader2;

public abstract class ToolbarKeys {
    public static final g0.a_2 lambda1;
    public static final g0.a_2 lambda2;
    public static final g0.a_2 lambda3;

    static {
        // All three bodies come from ComposeLambdas; each literal travels unchanged with its body.
        ComposeLambdas body1 = ComposeLambdas.toolbarKeysLambda1;
        lambda1 = new g0.a_2(-2084203046, body1, false);
        ComposeLambdas body2 = ComposeLambdas.toolbarKeysLambda2;
        lambda2 = new g0.a_2(-268715557, body2, false);
        ComposeLambdas body3 = ComposeLambdas.toolbarKeysLambda3;
        lambda3 = new g0.a_2(-257359916, body3, false);
    }
}
