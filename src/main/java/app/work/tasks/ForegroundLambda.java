/*
 * Runs one of three stored actions, chosen by kind, when a() is called, using the four constructor
 * objects as that action's inputs and returning z_2.a afterward. Kind 1 builds a list from the
 * third and second values, hands it to the first object, and then resets the fourth holder. Kind 2
 * passes a new ReloadFileCoroutine to C_2.u. Any other kind either toggles a file's id in the
 * library selection state or stores the file in the fourth holder.
 */
package app.work.tasks;

import T5.s0_2;
import Y.W_2;

import app.ixdera.detail.CollectionSource;
import app.ixdera.detail.ReloadFileCoroutine;
import app.ixdera.detail.SelectionState;

import com.galrovel.core.model.IxdeRaFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import q5.z_2;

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
         case 1: {
            List list = (List) this.second;
            ArrayList joined = (ArrayList) r5.l_2.b0((String) this.third, list);
            ((E5.c_2) this.first).b(joined);
            ((W_2) this.fourth).setValue("");
            return z_2.a;
         }
         case 2:
            Q5.C_2.u((V5.c_2) this.first, null, null, new ReloadFileCoroutine((CollectionSource) this.second, (E5.a) this.third, (W_2) this.fourth, null), 3);
            return z_2.a;
         default: {
            // The active flag read from the third holder decides the path: when it is set, the
            // file's id is toggled in the selection; when it is not, the file goes into the fourth
            // holder.
            boolean active = ((SelectionState) ((W_2) this.third).getValue()).active;
            IxdeRaFile file = (IxdeRaFile) this.second;
            if (active) {
               CollectionSource collectionSource = (CollectionSource) this.first;
               s0_2 mutableStateFlow;
               Object value;
               SelectionState next;
               // Each pass re-reads libraryState and builds the new state from that reading. The
               // loop repeats until i returns true for the value just read and the state built
               // from it.
               do {
                  mutableStateFlow = (s0_2) collectionSource.libraryState;
                  value = mutableStateFlow.getValue();
                  SelectionState state = (SelectionState) value;
                  boolean b = false;
                  Integer fileId = file.id;
                  // When selectAll is set, the id is toggled in excluded rather than in ids. b is
                  // true when the id is absent, which picks A over y. For example, with excluded
                  // {3}, id 5 gives b true and A(excluded, 5), while id 3 gives y(excluded, 3).
                  if (state.selectAll) {
                     Set<?> excluded = state.excluded;
                     if (!excluded.contains(fileId)) {
                        b = true;
                     }

                     next = SelectionState.copy(state, null, b ? r5.z_2.A(excluded, fileId) : r5.z_2.y(excluded, fileId), 7);
                  } else {
                     Set<?> ids = state.ids;
                     if (!ids.contains(fileId)) {
                        b = true;
                     }

                     next = SelectionState.copy(state, b ? r5.z_2.A(ids, fileId) : r5.z_2.y(ids, fileId), null, 11);
                  }
               } while (!mutableStateFlow.i(value, SelectionState.copy(next, null, null, 14)));
            } else {
               ((W_2) this.fourth).setValue(file);
            }
            return z_2.a;
         }
      }
   }
}
