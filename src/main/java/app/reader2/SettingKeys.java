/*
 * Builds eleven g0.a_2 constants once, when the class is first initialised, each from a fixed int,
 * a lambda body and false, and exposes them as static final fields.
 */
package app.reader2;

/**
 * Abstract and without constructors of its own, so it is never instantiated and serves only as a
 * holder for its static fields.
 */
public abstract class SettingKeys {
    public static final g0.a_2 lambda1;
    public static final g0.a_2 lambda2;
    public static final g0.a_2 lambda3;
    public static final g0.a_2 lambda4;
    public static final g0.a_2 lambda5;
    public static final g0.a_2 lambda6;
    public static final g0.a_2 lambda7;
    public static final g0.a_2 lambda8;
    public static final g0.a_2 lambda9;
    public static final g0.a_2 lambda10;
    public static final g0.a_2 lambda11;

    static {
        // Each pair of lines reads a body singleton and wraps it; the int literal passes through
        // unchanged as the first argument, so keep every literal next to its body when reordering
        // or adding entries.
        ComposeLambdas body1 = ComposeLambdas.settingKeysLambda1;
        lambda1 = new g0.a_2(622839564, body1, false);
        ComposeLambdas body2 = ComposeLambdas.settingKeysLambda2;
        lambda2 = new g0.a_2(-1631457881, body2, false);
        // Bodies 3, 4 and 10 come from ComposeLambdas2 and all others from ComposeLambdas; copying
        // an entry needs the matching source class.
        ComposeLambdas2 body3 = ComposeLambdas2.settingKeysLambda3;
        lambda3 = new g0.a_2(231730833, body3, false);
        ComposeLambdas2 body4 = ComposeLambdas2.settingKeysLambda4;
        lambda4 = new g0.a_2(1178768719, body4, false);
        ComposeLambdas body5 = ComposeLambdas.settingKeysLambda5;
        lambda5 = new g0.a_2(-1484785238, body5, false);
        ComposeLambdas body6 = ComposeLambdas.settingKeysLambda6;
        lambda6 = new g0.a_2(971226992, body6, false);
        ComposeLambdas body7 = ComposeLambdas.settingKeysLambda7;
        lambda7 = new g0.a_2(-405217107, body7, false);
        ComposeLambdas body8 = ComposeLambdas.settingKeysLambda8;
        lambda8 = new g0.a_2(2104942998, body8, false);
        ComposeLambdas body9 = ComposeLambdas.settingKeysLambda9;
        lambda9 = new g0.a_2(1356664723, body9, false);
        ComposeLambdas2 body10 = ComposeLambdas2.settingKeysLambda10;
        lambda10 = new g0.a_2(225691643, body10, false);
        ComposeLambdas body11 = ComposeLambdas.settingKeysLambda11;
        lambda11 = new g0.a_2(-1677827481, body11, false);
    }
}
