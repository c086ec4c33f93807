/*
 * Emits a horizontally centered column holding a player card and, unless hideChrome is set, a
 * navigation bar. invoke either skips when the change mask and composer allow it, or creates or
 * reuses the column node. It then applies the node's measure policy, composition locals, key hash
 * and modifier, and composes the children. The bar's entries come from NavItemsContent kind 0,
 * which marks the entry whose route equals selectedRoute and acts on navController.
 */
package app.nav;

import C.Arrangement;
import C.ColumnMeasurePolicies;
import C.RowColumnMeasurePolicy;
import E5.Function0;
import E5.Function2;
import F5.Intrinsics;
import J0.ComposeNodeCompanion;
import J0.ComposeNodeHelpers;
import J0.ComposeNodeSetter;
import U.NavigationBarKt;
import Y.Composer;
import Y.ComposerUpdater;
import Y.CompositionRef;
import navigation.NavController;
import lambdas.ComposableLambdas;
import dedupe.Alignments;
import dedupe.Modifier;
import dedupe.ModifierCompanion;
import dedupe.ModifierComposer;
import app.reader2.AppUtilsKt;
import q5.Unit;

import java.util.List;

public final class MainScaffold implements Function2 {
    public final Function0 onBack;
    public final boolean hideChrome;
    public final List items;
    public final String selectedRoute;
    public final NavController navController;

    public MainScaffold(Function0 function0, boolean z4, List list, String str, NavController navController) {
        this.onBack = function0;
        this.hideChrome = z4;
        this.items = list;
        this.selectedRoute = str;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Returning here keeps the node and children from the previous composition; since no
            // node or group was opened, the start and end calls below stay balanced.
            return Unit.INSTANCE;
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        int i2 = 0;
        RowColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasurePolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(Arrangement.Top, Alignments.CenterHorizontally, composer, 0);
        int compoundKeyHash = composer.compoundKeyHash;
        CompositionRef compositionRefCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ModifierComposer.materialize(composer, companion);
        ComposeNodeCompanion composeNodeCompanion = ComposeNodeHelpers.Constructor;
        // Emit the column layout node
        composer.startNode();
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused and only updated by the setters below.
        if (composer.inserting) {
            composer.createNode(composeNodeCompanion);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(ComposeNodeHelpers.SetMeasurePolicy, composer, columnMeasurePolicyRememberColumnMeasurePolicy);
        ComposerUpdater.set(ComposeNodeHelpers.SetCompositionLocalMap, composer, compositionRefCurrentCompositionLocalMap);
        ComposeNodeSetter composeNodeSetter = ComposeNodeHelpers.UpdateNodeAction;
        // The key hash is written only for a new node or when it differs from the remembered
        // value, which avoids rewriting it on every recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            android.support.v4.media.c_2.t(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter);
        }
        ComposerUpdater.set(ComposeNodeHelpers.SetModifier, composer, modifierMaterialize);
        AppUtilsKt.PlayerCard(this.onBack, null, null, composer, 0);
        composer.startReplaceableGroup(-1430634209);
        // The group around the bar opens whether or not the bar is shown, so the slot layout stays
        // the same when hideChrome differs between compositions.
        if (!this.hideChrome) {
            NavigationBarKt.NavigationBar(null, 0L, 0L, 0.0f, null, ComposableLambdas.composableLambda(-1410945400, new NavItemsContent(this.items, this.selectedRoute, this.navController, i2), composer), composer, 196608);
        }
        composer.endReplaceableGroup(false);
        // Passing true ends the node opened by startNode, after the bar's group has been closed.
        composer.endReplaceableGroup(true);
        return Unit.INSTANCE;
    }
}
