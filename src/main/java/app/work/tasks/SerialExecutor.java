/*
 * Wraps each submitted command, together with a reference to this executor, and queues it in
 * tasks. The head of the queue goes to the underlying executor only when no task is recorded in
 * active. Each constructor sets kind, which fixes both the wrapper class used in execute and the
 * cast used in scheduleNext.
 */
package app.work.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import l.D_2;

public final class SerialExecutor implements Executor {
   public final Executor executor;
   public final ArrayDeque tasks;
   /**
    * Null means nothing has been dispatched, so the next execute call starts dispatch itself.
    * While it is non-null, new commands only wait in tasks.
    */
   public Runnable active;
   public final Object lock;
   // Which constructor built this instance: 0 ExecutorService, 1 Executor, 2 D_2.
   public final int kind;

   public SerialExecutor(Executor executor) {
      this.kind = 1;
      this.executor = executor;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   public SerialExecutor(ExecutorService executor) {
      this.kind = 0;
      this.executor = executor;
      this.tasks = new ArrayDeque();
      this.lock = new Object();
   }

   public SerialExecutor(D_2 executor) {
      this.kind = 2;
      this.lock = new Object();
      this.tasks = new ArrayDeque();
      this.executor = executor;
   }

   /**
    * Polling an empty queue yields null, which clears active and dispatches nothing. Kinds 1 and 2
    * lock again here; Java monitors are reentrant, so a call from execute while it already holds
    * the lock does not block.
    */
   public final void scheduleNext() {
      switch (this.kind) {
         case 0: {
            Runnable next = (Runnable) tasks.poll();
            active = next;
            if (next != null) {
               ((ExecutorService) executor).execute(next);
            }
            return;
         }
         case 1:
            synchronized (this.lock) {
               Object next = tasks.poll();
               active = (Runnable) next;
               if (next != null) {
                  executor.execute((Runnable) next);
               }
            }
            return;
         default:
            synchronized (this.lock) {
               Runnable next = (Runnable) tasks.poll();
               active = next;
               if (next != null) {
                  ((D_2) executor).execute(next);
               }
            }
            return;
      }
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.kind) {
         case 0:
            synchronized (this.lock) {
               tasks.add(new R4.t_2(this, 3, command));
               if (active == null) {
                  scheduleNext();
               }
            }
            return;
         case 1:
            synchronized (this.lock) {
               // Kind 1 uses offer while the other kinds use add; on an ArrayDeque both append at
               // the tail.
               tasks.offer(new E3.f_2(command, 21, this));
               if (active == null) {
                  scheduleNext();
               }
            }
            return;
         default:
            synchronized (this.lock) {
               tasks.add(new E3.f_2(this, 24, command));
               if (active == null) {
                  scheduleNext();
               }
            }
            return;
      }
   }
}
