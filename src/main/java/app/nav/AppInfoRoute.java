/*
 * Composes a profile screen from the current AppInfo state plus the user, tabs and navigation
 * inputs held in the fields. Each run reads appInfoState to get the installed version, an update
 * flag and the latest version. It remembers a navigation callback built around navController and
 * passes all of these, with authUser, tabs and onClick, to UiHelpers.ProfileScreen. The whole body
 * is skipped when the caller's change mask and the composer both allow it.
 */
package app.nav;

import E5.Function0;
import E5.Function1;
import kotlin.jvm.functions.Function2;
import F5.Intrinsics;
import app.cache.UiHelpers;
import Y.Composer;
import Y.ComposerEmpty;
import Y.MutableState;
import app.bookdetail.NavigationRouteLambda;
import navigation.NavController;
import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.AuthUser;
import q5.Unit;

import java.util.ArrayList;

public final class AppInfoRoute implements Function2 {
    public final AuthUser authUser;
    public final ArrayList tabs;
    public final NavController navController;
    public final Function0 onClick;
    public final MutableState appInfoState;

    public AppInfoRoute(AuthUser authUser, ArrayList arrayList, NavController navController, Function0 function0, MutableState mutableState) {
        this.authUser = authUser;
        this.tabs = arrayList;
        this.navController = navController;
        this.onClick = function0;
        this.appInfoState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change mask are exactly 2 and the composer is skipping, the
        // earlier output is kept and appInfoState is not read at all.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z4 = false;
            String str = null;
            // appInfoState may hold null, and each of the three reads falls back on its own: a
            // null version, false for the flag and a null latest version.
            AppInfo appInfo = (AppInfo) this.appInfoState.getValue();
            String str2 = appInfo != null ? appInfo.version : null;
            AppInfo appInfo2 = (AppInfo) this.appInfoState.getValue();
            if (appInfo2 != null) {
                // Comparing against Boolean.TRUE makes a null updateAvailable count as false, so
                // only an explicit true reports an update.
                z4 = Intrinsics.areEqual(appInfo2.updateAvailable, Boolean.TRUE);
            }
            AppInfo appInfo3 = (AppInfo) this.appInfoState.getValue();
            if (appInfo3 != null) {
                str = appInfo3.latestVersion;
            }
            boolean z5 = z4;
            String str3 = str;
            composer.startReplaceableGroup(-1706303212);
            NavController navController = this.navController;
            boolean zChanged = composer.changedInstance(navController);
            Object objRememberedValue2 = composer.rememberedValue();
            // The callback is rebuilt only when navController is a different instance or the slot
            // is still empty, so ProfileScreen receives the same lambda object across
            // recompositions otherwise.
            if (zChanged || objRememberedValue2 == ComposerEmpty.INSTANCE) {
                objRememberedValue2 = new NavigationRouteLambda(navController, 6);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            composer.endReplaceableGroup(false);
            UiHelpers.ProfileScreen(this.authUser, str2, z5, str3, this.tabs, function1, this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
