/*
 * Runs one of 13 no-argument actions chosen by the variant, using up to three captured objects
 * whose types depend on that variant. Most actions forward to a callback, view model or state
 * holder and return s5.z_2.a. Some launch a coroutine through S5.C_2.v. One records worker
 * progress in the work database and returns null, and two build a BookInfo copy and hand it to a
 * callback.
 */
package app.reader;

import V5.q0_2;

import Y.W_2;
import Y.Z_2;

import actions.ActionCoroutine;
import actions.ActionHandler;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.O_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.detail.BookDetailViewModel;

import app.settings.ActionCallback;

import com.galrovel.core.model.Library;
import com.galrovel.core.model.OidcProviderPublic;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import libraries.LibraryViewModel;

import login.LoginUiState;
import login.LoginViewModel;
import login.OidcLoginCoroutine;

import loginform.LoginFormActions;

import app.reader2.BookInfo;
import app.reader2.FontFamilyOption;
import readersettings.LaunchFutureCoroutine;

// No-argument actions grouped in one class; the variant picks the body.
public final class ActionRunner implements G5.a_2 {
    public final int variant;
    /**
     * What first, second and third hold is fixed per variant. Each case casts them itself, so
     * pairing the wrong objects with a variant fails at the cast when a() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                Z_2 animatedValue = (Z_2) this.second;
                // The value is read and truncated before the reset below; swapping the two calls
                // would lose it. For example, 3.7 gives page 3.
                int targetPage = (int) animatedValue.i();
                animatedValue.k(-1.0f);
                S5.C_2.v((X5.c_2) this.first, null, null, new ProgressCoroutine((G.e_2) this.third, targetPage, null), 3);
                return s5.z_2.a;
            case 1:
                I3.p_2 progressUpdater = (I3.p_2) this.first;
                progressUpdater.getClass();
                UUID uuid = (UUID) this.second;
                String string = uuid.toString();
                y3.w_2 logger = y3.w_2.d();
                y3.j_2 data = (y3.j_2) this.third;
                String str = "Updating progress for " + uuid + " (" + data + ")";
                String str2 = I3.p_2.c;
                logger.a(str2, str);
                WorkDatabase workDatabase = progressUpdater.a;
                // The whole update runs between c() and j() on the work database; o() is reached
                // only when the lookup and any write finish without an exception.
                workDatabase.c();
                // Progress is stored only while the work spec is in the running state (2).
                try {
                    H3.p_2 workSpec = workDatabase.v().k(string);
                    if (workSpec == null) {
                        // When there is no work spec for this id, the update is rejected with an
                        // exception, which the catch below logs and rethrows.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    if (workSpec.b == 2) {
                        H3.m progress = new H3.m(string, data);
                        H3.n_2 progressDao = workDatabase.u();
                        k3.s_2 database = (WorkDatabase_Impl) progressDao.a;
                        // The progress row is written inside its own bracket on the DAO's
                        // database, with j() in finally so that bracket is closed even if the
                        // insert throws.
                        database.b();
                        database.c();
                        try {
                            ((H3.b_2) progressDao.b).l(progress);
                            database.o();
                        } finally {
                            database.j();
                        }
                    } else {
                        y3.w_2.d().g(str2, "Ignoring setProgressAsync(...). WorkSpec (" + string + ") is not in a RUNNING state.");
                    }
                    workDatabase.o();
                } catch (Throwable th) {
                    try {
                        y3.w_2.d().c(str2, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.j();
                    }
                }
                workDatabase.j();
                // Returns null, not s5.z_2.a as the other variants do.
                return null;
            case 2:
                // Passes the list and the string to t5.m.g0 and hands the resulting list to the
                // callback in first.
                ArrayList filtered = t5.m.g0((List) this.second, (String) this.third);
                ((G5.c_2) this.first).b(filtered);
                return s5.z_2.a;
            case 3:
                LoginFormActions.submit((LoginViewModel) this.first, (W_2) this.second, (W_2) this.third);
                return s5.z_2.a;
            case 4:
                // Built here for the coroutine below; it wraps the handler in third with variant
                // 11.
                ActionCallback actionCallback = new ActionCallback(11, (f.h_2) this.third);
                LoginViewModel loginViewModel = (LoginViewModel) this.first;
                OidcProviderPublic oidcProviderPublic = (OidcProviderPublic) this.second;
                H5.k_2.f(oidcProviderPublic, "provider");
                // Retry until the chosen provider is stored in the current login state.
                q0_2 stateFlow = loginViewModel.uiState;
                Object value = stateFlow.getValue();
                LoginUiState current = (LoginUiState) value;
                // j swaps in the copy only if the state still equals the value read. If another
                // writer got in first, the loop rereads and copies again, so that writer's update
                // is kept rather than overwritten.
                while (!stateFlow.j(value, LoginUiState.copy(current, false, oidcProviderPublic.id, null, null, 9))) {
                    value = stateFlow.getValue();
                    current = (LoginUiState) value;
                }
                // The login coroutine starts only after the provider id is in the state, and it
                // runs in the view model's own scope.
                S5.C_2.v(O_2.k(loginViewModel), null, null, new OidcLoginCoroutine(actionCallback, loginViewModel, oidcProviderPublic, null), 3);
                return s5.z_2.a;
            case 5:
                // Android 13 and later need the notification permission first.
                if (Build.VERSION.SDK_INT >= 33 && l.c_2.h((Context) this.first, "android.permission.POST_NOTIFICATIONS") != 0) {
                    ((f.h_2) this.second).e0("android.permission.POST_NOTIFICATIONS");
                } else {
                    ((BookDetailViewModel) this.third).notifyDetailReady();
                }
                return s5.z_2.a;
            case 6:
                ((G5.e_2) this.first).i((Integer) this.second, (String) this.third);
                return s5.z_2.a;
            case 7:
                S5.C_2.v((X5.c_2) this.first, null, null, new ActionCoroutine((ActionHandler) this.second, (W_2) this.third, null), 3);
                return s5.z_2.a;
            case 8:
                ((G5.c_2) this.first).b(this.second);
                ((W_2) this.third).setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 9:
                // The id comes from the library in second and is selected before the flag in third
                // is set to false.
                int libraryId = ((Library) this.second).id;
                ((LibraryViewModel) this.first).selectLibrary(libraryId);
                ((W_2) this.third).setValue(Boolean.FALSE);
                return s5.z_2.a;
            case 10:
                // All three flags share this one Boolean and each is cleared in its own state
                // holder.
                Boolean bool = Boolean.FALSE;
                ((W_2) this.first).setValue(bool);
                ((W_2) this.second).setValue(bool);
                ((W_2) this.third).setValue(bool);
                return s5.z_2.a;
            case 11:
                // Takes the name from third, puts it into a copy of the BookInfo in second, and
                // passes the copy to the callback in first.
                String str5 = ((LaunchFutureCoroutine) this.third).name;
                ((G5.c_2) this.first).b(BookInfo.copy((BookInfo) this.second, 0, 0.0d, null, false, str5, null, 3071));
                return s5.z_2.a;
            default:
                // Variants 12 and above land here: the copy takes the font family value from third
                // and goes to the callback in first.
                FontFamilyOption fontFamilyOption = (FontFamilyOption) this.third;
                ((G5.c_2) this.first).b(BookInfo.copy((BookInfo) this.second, 0, 0.0d, fontFamilyOption.value, false, null, null, 4091));
                return s5.z_2.a;
        }
    }
}
