/*
 * Builds seven g0.a_2 constants once at class initialisation, each from a fixed int, a lambda body
 * and false, exposed as static final fields.
 */
package app.reader2;

public abstract class ThemeKeys {
    public static final g0.a_2 lambda1;
    public static final g0.a_2 lambda2;
    public static final g0.a_2 lambda3;
    public static final g0.a_2 lambda4;
    public static final g0.a_2 lambda5;
    public static final g0.a_2 lambda6;
    public static final g0.a_2 lambda7;

    static {
        // The int literal and body in each pair travel together; the literal is passed unchanged
        // as the first constructor argument.
        ComposeLambdas body1 = ComposeLambdas.themeKeysLambda1;
        lambda1 = new g0.a_2(188297861, body1, false);
        ComposeLambdas body2 = ComposeLambdas.themeKeysLambda2;
        lambda2 = new g0.a_2(141666940, body2, false);
        ComposeLambdas body3 = ComposeLambdas.themeKeysLambda3;
        lambda3 = new g0.a_2(-218792771, body3, false);
        ComposeLambdas body4 = ComposeLambdas.themeKeysLambda4;
        lambda4 = new g0.a_2(-579252482, body4, false);
        ComposeLambdas body5 = ComposeLambdas.themeKeysLambda5;
        lambda5 = new g0.a_2(-939712193, body5, false);
        // Only bodies 6 and 7 come from ComposeLambdas2; the first five come from ComposeLambdas.
        ComposeLambdas2 body6 = ComposeLambdas2.themeKeysLambda6;
        lambda6 = new g0.a_2(207632428, body6, false);
        ComposeLambdas2 body7 = ComposeLambdas2.themeKeysLambda7;
        lambda7 = new g0.a_2(1035711011, body7, false);
    }
}
