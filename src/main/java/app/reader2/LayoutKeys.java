/*
 * Builds six g0.a_2 constants once when the class initialises, each from a fixed int, a lambda
 * body and false, and exposes them as static final fields.
 */
package app.reader2;

/**
 * Abstract with no constructors of its own, so it is only a holder for the static fields.
 */
public abstract class LayoutKeys {
    public static final g0.a_2 lambda1;
    public static final g0.a_2 lambda2;
    public static final g0.a_2 lambda3;
    public static final g0.a_2 lambda4;
    public static final g0.a_2 lambda5;
    public static final g0.a_2 lambda6;

    static {
        // All six bodies come from ComposeLambdas; each literal is passed unchanged with the body
        // beside it.
        ComposeLambdas body1 = ComposeLambdas.layoutKeysLambda1;
        lambda1 = new g0.a_2(-977247420, body1, false);
        ComposeLambdas body2 = ComposeLambdas.layoutKeysLambda2;
        lambda2 = new g0.a_2(1971951547, body2, false);
        ComposeLambdas body3 = ComposeLambdas.layoutKeysLambda3;
        lambda3 = new g0.a_2(-963328261, body3, false);
        ComposeLambdas body4 = ComposeLambdas.layoutKeysLambda4;
        lambda4 = new g0.a_2(-1461536334, body4, false);
        ComposeLambdas body5 = ComposeLambdas.layoutKeysLambda5;
        lambda5 = new g0.a_2(-276667496, body5, false);
        ComposeLambdas body6 = ComposeLambdas.layoutKeysLambda6;
        lambda6 = new g0.a_2(-895662705, body6, false);
    }
}
