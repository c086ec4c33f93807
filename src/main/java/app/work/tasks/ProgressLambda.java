/*
 * Runs one of thirteen actions, chosen by kind, when a() is called, reading its inputs from the
 * three constructor objects. Kind 0 records a worker's progress in the database and returns null.
 * Every other kind forwards its inputs to view models, settings copies, state holders or C_2.u,
 * and returns z_2.a.
 */
package app.work.tasks;

import Q5.C_2;
import T5.s0_2;
import Y.W_2;
import Y.Z_2;
import q5.z_2;
import r5.y_2;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.P;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.book.sync.BookDetailViewModel;
import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.LoadIxdeRaListCoroutine;
import app.ui.home.CallbackLambdas;
import app.filter.FilterViewModel;
import app.pages.SeekToPage;
import app.reader2.AuthViewModel;
import app.reader2.AudioProgressStore;
import app.reader2.PreferenceKeys;
import app.reader2.ScreensKt;
import app.reader2.SignInScreens;
import app.reader2.StartOidcLogin;
import app.reader3.FontFamilyOption;
import app.reader3.ReaderSettings;
import app.reader3.ReaderTheme;

import com.galrovel.core.model.Library;
import com.galrovel.core.model.OidcProviderPublic;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import x3.w_2;

public final class ProgressLambda implements E5.a {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ProgressLambda(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            ProgressUpdater updater = (ProgressUpdater) this.first;
            UUID id = (UUID) this.second;
            String workSpecId = id.toString();
            w_2 logger = w_2.d();
            String idText = String.valueOf(id);
            x3.j_2 data = (x3.j_2) this.third;
            String tag = ProgressUpdater.TAG;
            logger.a(tag, "Updating progress for " + idText + " (" + data + ")");
            // c() is called before the lookup, and o() is called only when every step succeeds.
            // j() runs exactly once on either path: in the catch's finally on failure, or after
            // the try on success.
            WorkDatabase database = updater.database;
            database.c();
            try {
               G3.p_2 workSpec = database.v().k(workSpecId);
               // A missing record throws here. The catch below then logs that exception as a
               // progress error and rethrows it.
               if (workSpec == null) {
                  throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
               }

               // State code 2 is the one the log message below treats as running. Any other state
               // only logs a warning and writes nothing, yet the outer sequence still reaches o().
               if (workSpec.b == 2) {
                  G3.m progress = new G3.m(workSpecId, data);
                  G3.n_2 progressDao = database.u();
                  // The progress record is written through the database behind the progress
                  // accessor, with its own b, c, o and j calls nested inside the outer ones. Its
                  // finally runs j even if l throws.
                  WorkDatabase progressDatabase = (WorkDatabase_Impl) progressDao.a_2;
                  progressDatabase.b();
                  progressDatabase.c();
                  try {
                     ((G3.b_2) progressDao.b).l(progress);
                     progressDatabase.o();
                  } finally {
                     progressDatabase.j();
                  }
               } else {
                  w_2.d().g(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
               }
               database.o();
            } catch (Throwable e) {
               try {
                  w_2.d().c(tag, "Error updating Worker progress", e);
                  throw e;
               } finally {
                  database.j();
               }
            }
            database.j();
            return null;
         }
         case 1: {
            ArrayList list = r5.l_2.a0((List) this.second, (String) this.third);
            ((E5.c_2) this.first).b(list);
            return z_2.a;
         }
         case 2:
            SignInScreens.submitCredentials((PreferenceKeys) this.first, (W_2) this.second, (W_2) this.third);
            return z_2.a;
         case 3: {
            CallbackLambdas callback = new CallbackLambdas(11, (f.g_2) this.third);
            PreferenceKeys viewModel = (PreferenceKeys) this.first;
            OidcProviderPublic provider = (OidcProviderPublic) this.second;
            s0_2 uiState;
            Object value;
            do {
               uiState = (s0_2) viewModel.state;
            } while (!uiState.i(value = uiState.getValue(), AudioProgressStore.copy((AudioProgressStore) value, false, provider.slug, null, null, 9)));
            C_2.u(P.k(viewModel), null, null, new StartOidcLogin(callback, viewModel, provider, null), 3);
            return z_2.a;
         }
         case 4:
            ScreensKt.connectToServer((AuthViewModel) this.first, (E5.a) this.second, (W_2) this.third);
            return z_2.a;
         case 5:
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
            // straight to the download. On API 33 and later, a nonzero result from the check sends
            // the permission name to second's P instead of downloading.
            if (Build.VERSION.SDK_INT >= 33 && y_2.i((Context) this.first, "android.permission.POST_NOTIFICATIONS") != 0) {
               ((f.g_2) this.second).P("android.permission.POST_NOTIFICATIONS");
            } else {
               ((BookDetailViewModel) this.third).download();
            }
            return z_2.a;
         case 6:
            ((E5.e_2) this.first).g((Integer) this.second, (String) this.third);
            return z_2.a;
         case 7:
            C_2.u((V5.c_2) this.first, null, null, new LoadIxdeRaListCoroutine((CollectionSource) this.second, (W_2) this.third, null), 3);
            return z_2.a;
         case 8:
            ((E5.c_2) this.first).b(this.second);
            ((W_2) this.third).setValue(Boolean.FALSE);
            return z_2.a;
         case 9: {
            int libraryId = ((Library) this.second).id;
            ((FilterViewModel) this.first).selectPage(libraryId);
            ((W_2) this.third).setValue(Boolean.FALSE);
            return z_2.a;
         }
         case 10: {
            String themeName = ((ReaderTheme) this.third).name;
            // A new settings object is built from second with the theme's name and handed to
            // first. Case 11 does the same with the font's value in place of the theme name.
            ReaderSettings settings = ReaderSettings.copy((ReaderSettings) this.second, 0, 0.0, null, false, themeName, null, 3071);
            ((E5.c_2) this.first).b(settings);
            return z_2.a;
         }
         case 11: {
            FontFamilyOption font = (FontFamilyOption) this.third;
            ReaderSettings settings = ReaderSettings.copy((ReaderSettings) this.second, 0, 0.0, font.value, false, null, null, 4091);
            ((E5.c_2) this.first).b(settings);
            return z_2.a;
         }
         default: {
            // Any kind above 11 or below 0 lands here. The page is read and truncated before
            // k(-1.0F) is called, so the seek uses the old value; for example, 4.7 becomes page 4.
            Z_2 pageState = (Z_2) this.second;
            int page = (int) pageState.i();
            pageState.k(-1.0F);
            SeekToPage seek = new SeekToPage((G.e_2) this.third, page, null);
            C_2.u((V5.c_2) this.first, null, null, seek, 3);
            return z_2.a;
         }
      }
   }
}
