/*
 * Holds the screen's composable bodies as static g0.a_2 instances, created once when the class is
 * first used. Each is built from a fixed int key, a Function2 body and the flag false. Most bodies
 * come from ComposableBody fields with the same letter. Four come from DialogComposable
 * singletons, so changing a DialogComposable kind changes what the matching field here renders.
 */
package app.settings;

/**
 * Abstract and holding only static fields; it is used through its fields, not through instances.
 */
public abstract class ComposableLambdas {
   /**
    * Keep each key with its body when reordering fields. The keys are literals and are not derived
    * from the field name or its position.
    */
   public static final g0.a_2 composableA = new g0.a_2(-1821750477, ComposableBody.composableA, false);
   public static final g0.a_2 composableB = new g0.a_2(-501046533, ComposableBody.composableB, false);
   public static final g0.a_2 composableC = new g0.a_2(-985991782, ComposableBody.composableC, false);
   /**
    * Wraps DialogComposable kind 3, which only runs the composer guard and draws nothing.
    */
   public static final g0.a_2 composableD = new g0.a_2(-1135810513, DialogComposable.defaultComposable, false);
   public static final g0.a_2 composableE = new g0.a_2(1854139767, ComposableBody.composableE, false);
   public static final g0.a_2 composableF = new g0.a_2(1369194518, ComposableBody.composableF, false);
   public static final g0.a_2 composableG = new g0.a_2(884249269, ComposableBody.composableG, false);
   public static final g0.a_2 composableH = new g0.a_2(665757292, ComposableBody.composableH, false);
   public static final g0.a_2 composableI = new g0.a_2(-669808550, ComposableBody.composableI, false);
   public static final g0.a_2 composableJ = new g0.a_2(-1154753799, ComposableBody.composableJ, false);
   public static final g0.a_2 composableK = new g0.a_2(-2124644297, ComposableBody.composableK, false);
   public static final g0.a_2 composableL = new g0.a_2(1685377750, ComposableBody.composableL, false);
   public static final g0.a_2 composableM = new g0.a_2(1914278017, ComposableBody.composableM, false);
   public static final g0.a_2 composableN = new g0.a_2(-1322384833, ComposableBody.composableN, false);
   public static final g0.a_2 composableO = new g0.a_2(1190355423, ComposableBody.composableO, false);
   public static final g0.a_2 composableP = new g0.a_2(-99341157, ComposableBody.composableP, false);
   public static final g0.a_2 composableQ = new g0.a_2(-254403246, ComposableBody.composableQ, false);
   public static final g0.a_2 composableR = new g0.a_2(-739348495, ComposableBody.composableR, false);
   public static final g0.a_2 composableS = new g0.a_2(1146874755, ComposableBody.composableS, false);
   public static final g0.a_2 composableT = new g0.a_2(991812666, ComposableBody.composableT, false);
   public static final g0.a_2 composableU = new g0.a_2(506867417, ComposableBody.composableU, false);
   public static final g0.a_2 composableV = new g0.a_2(-463023081, ComposableBody.composableV, false);
   public static final g0.a_2 composableW = new g0.a_2(-947968330, ComposableBody.composableW, false);
   public static final g0.a_2 composableX = new g0.a_2(-1689333176, ComposableBody.composableX, false);
   /**
    * Wraps DialogComposable kind 0, which also draws nothing.
    */
   public static final g0.a_2 composableY = new g0.a_2(-118871362, DialogComposable.clearAllDownloads, false);
   public static final g0.a_2 composableZ = new g0.a_2(-1917858828, ComposableBody.composableZ, false);
   public static final g0.a_2 composableAa = new g0.a_2(-1731662802, ComposableBody.composableAa, false);
   public static final g0.a_2 composableAb = new g0.a_2(1978532844, ComposableBody.composableAb, false);
   /**
    * Wraps DialogComposable kind 1, which draws the clear_all_downloads_2 text.
    */
   public static final g0.a_2 composableAc = new g0.a_2(1994113735, DialogComposable.deleteAllFiles, false);
   /**
    * Wraps DialogComposable kind 2, which draws the this_removes_every_downloaded_file text.
    */
   public static final g0.a_2 composableAd = new g0.a_2(1701727910, DialogComposable.removeEveryFile, false);
}
