package app.work.tasks;

import T5.s0_2;
import Y.W_2;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.ReloadFileCoroutine;
import app.ixdera.detail.SelectionState;

import com.galrovel.core.model.IxdeRaFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import q5.z_2;

import x3.C_2;
import x3.w_2;

import y3.D_2;

/**
 * One callback type covering several actions, chosen by kind. The four slots hold arguments for
 * that action and are cast when used.
 */
public final class ForegroundLambda implements E5.a {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ForegroundLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         // Moves a running work spec to the foreground and sends its notification details to
         // SystemForegroundService.
         case 0: {
            ForegroundUpdater updater = (ForegroundUpdater) this.first;
            UUID id = (UUID) this.second;
            x3.n_2 foregroundInfo = (x3.n_2) this.third;
            Context context = (Context) this.fourth;
            String workSpecId = id.toString();
            G3.p_2 workSpec = updater.workSpecDao.k(workSpecId);
            // A missing spec, or one whose state passes C_2.a, skips all of this and ends in the
            // IllegalStateException below.
            if (workSpec != null && !C_2.a(workSpec.b)) {
               y3.e_2 processor = updater.processor;
               // Under the processor lock the wrapper moves from g to f, so it sits in only one of
               // the two maps at a time.
               synchronized (processor.k) {
                  w_2.d().e(y3.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                  D_2 wrapper = (D_2) processor.g.remove(workSpecId);
                  if (wrapper != null) {
                     // The wake lock is created and acquired only when none is held, so repeated
                     // moves take it once.
                     if (processor.a_2 == null) {
                        PowerManager.WakeLock wakeLock = k_2.a(processor.b, "ProcessorForegroundLck");
                        processor.a_2 = wakeLock;
                        wakeLock.acquire();
                     }
                     processor.f.put(workSpecId, wrapper);
                     G3.j_2 generationalId = N5.k_2.y(wrapper.a_2);
                     Intent startIntent = F3.a.a(processor.b, generationalId, foregroundInfo);
                     processor.b.startForegroundService(startIntent);
                  }
               }

               G3.j_2 specGenerationalId = N5.k_2.y(workSpec);
               String ignored = F3.a.r;
               // Carries the notification id, service type, notification, work spec id and
               // generation to the service.
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
               intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
               intent.putExtra("KEY_WORKSPEC_ID", specGenerationalId.a);
               intent.putExtra("KEY_GENERATION", specGenerationalId.b);
               context.startService(intent);
               return null;
            }

            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }
         // Passes the joined list to the callback, then clears the text state to an empty string.
         case 1: {
            List list = (List) this.second;
            ArrayList joined = r5.l_2.b0((String) this.third, list);
            ((E5.c_2) this.first).b(joined);
            ((W_2) this.fourth).setValue("");
            return z_2.a;
         }
         case 2:
            Q5.C_2.u((V5.c_2) this.first, null, null, new ReloadFileCoroutine((CollectionSource) this.second, (E5.a) this.third, (W_2) this.fourth, null), 3);
            return z_2.a;
         // In selection mode this toggles the file's selection; otherwise the file is stored in
         // the fourth state.
         default: {
            boolean active = ((SelectionState) ((W_2) this.third).getValue()).active;
            IxdeRaFile file = (IxdeRaFile) this.second;
            if (active) {
               CollectionSource collectionSource = (CollectionSource) this.first;
               s0_2 mutableStateFlow;
               Object value;
               SelectionState next;
               // Compare-and-set loop: the next state is rebuilt from the latest value and retried
               // if another writer changed libraryState in between.
               do {
                  mutableStateFlow = collectionSource.libraryState;
                  value = mutableStateFlow.getValue();
                  SelectionState state = (SelectionState) value;
                  boolean b = false;
                  Integer fileId = file.id;
                  // With select-all on, the excluded set is toggled; otherwise the ids set is. A
                  // is used when the id is absent, y when it is present.
                  if (state.selectAll) {
                     Set<?> excluded = state.excluded;
                     if (!excluded.contains(fileId)) {
                        b = true;
                     }

                     next = SelectionState.copy$default(state, null, b ? r5.z_2.A(excluded, fileId) : r5.z_2.y(excluded, fileId), 7);
                  } else {
                     Set<?> ids = state.ids;
                     if (!ids.contains(fileId)) {
                        b = true;
                     }

                     next = SelectionState.copy$default(state, b ? r5.z_2.A(ids, fileId) : r5.z_2.y(ids, fileId), null, 11);
                  }
               } while (!mutableStateFlow.i(value, SelectionState.copy$default(next, null, null, 14)));
            } else {
               ((W_2) this.fourth).setValue(file);
            }
            return z_2.a;
         }
      }
   }
}
