/*
 * Builds seven g0.a_2 constants once at class initialisation, each from a fixed int, a lambda body
 * and false, and exposes them as static final fields.
 */
package app.reader2;

public abstract class MarginKeys {
    public static final g0.a_2 lambda1;
    public static final g0.a_2 lambda2;
    public static final g0.a_2 lambda3;
    public static final g0.a_2 lambda4;
    public static final g0.a_2 lambda5;
    public static final g0.a_2 lambda6;
    public static final g0.a_2 lambda7;

    static {
        // The first three bodies come from ComposeLambdas2; each int literal is passed unchanged
        // with the body read just before it.
        ComposeLambdas2 body1 = ComposeLambdas2.marginKeysLambda1;
        lambda1 = new g0.a_2(569373992, body1, false);
        ComposeLambdas2 body2 = ComposeLambdas2.marginKeysLambda2;
        lambda2 = new g0.a_2(808532369, body2, false);
        ComposeLambdas2 body3 = ComposeLambdas2.marginKeysLambda3;
        lambda3 = new g0.a_2(1775946939, body3, false);
        // From here on the bodies come from ComposeLambdas, so entries 4 to 7 follow a different
        // source than entries 1 to 3.
        ComposeLambdas body4 = ComposeLambdas.marginKeysLambda4;
        lambda4 = new g0.a_2(-1073317063, body4, false);
        ComposeLambdas body5 = ComposeLambdas.marginKeysLambda5;
        lambda5 = new g0.a_2(1764145478, body5, false);
        ComposeLambdas body6 = ComposeLambdas.marginKeysLambda6;
        lambda6 = new g0.a_2(-879868163, body6, false);
        ComposeLambdas body7 = ComposeLambdas.marginKeysLambda7;
        lambda7 = new g0.a_2(1668081342, body7, false);
    }
}
