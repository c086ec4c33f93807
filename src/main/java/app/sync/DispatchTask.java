/*
 * Runs one of many unrelated short jobs on the object in target, choosing the job by kind inside
 * run, so each instance is one queued unit of work. Each case casts target to its own type, so a
 * target of the wrong type for its kind fails with a ClassCastException. The font case, the
 * process-lifecycle case and countDown take locks on fields of target. Any kind outside 0 to 24
 * reaches the default case, which allows a null target.
 */
package app.sync;

import F5.Intrinsics;

import J0.Y_2;

import K0.K_2;
import K0.R0_2;
import K0.S0_2;
import K0.y_2;

import Q0.j_2;

import Q5.f0_2;

import Y0.z_2;

import a3.c0_2;
import a3.d0_2;
import a3.x_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.C_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;

import app.library.db.r_2;
import app.library.db.u_2;

import com.galrovel.feature.player.PlaybackService;

import e.l_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.reader2.A_2;
import app.reader2.B_2;
import app.reader2.q_2;

import p2.m;

/**
 * Runs one of several small tasks against {@code target}, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
  public final int kind;
  /**
   * The type this must have is set by kind and is checked only by the cast in run.
   */
  public final Object target;

  public DispatchTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * The int argument is ignored and kind is fixed at 22, whose case only calls getClass on target.
   */
  public DispatchTask(L2.d_2 target, int marker) {
    this.kind = 22;
    this.target = target;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        // Wraps the tracker in an OwnerLifecycleObserver, whose callbacks later call the tracker's
        // stopReading.
        C_2.q.n.a(new OwnerLifecycleObserver((ReadingSessionTracker) target));
        break;
      }
      case 1: {
        I1.t_2 block = (I1.t_2) target;
        Object lock = block.l;
        // Checking p under the shared lock lets the job stop early when p is already null; the
        // break leaves the whole switch, so no fonts are fetched.
        synchronized (lock) {
          if (block.p == null) break;
        }
        try {
          // Every failure from here on, including a nonzero result code or a missing buffer or
          // typeface, goes to the catch below and reaches p.G instead of escaping run.
          s1.h_2 result = block.c();
          int resultCode = result.e;
          if (resultCode == 2) {
            synchronized (block.l) {
            }
          }
          if (resultCode != 0) {
            // Only code 0 proceeds; for example, code 1 throws here with "(1)" in the message, and
            // the catch forwards it to p.G.
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
          }
          r_2 metadataRepo;
          try {
            // The outer trace section is closed by the finally at the end of this block, and each
            // inner section has its own finally, so the sections stay nested and balanced even
            // when a step throws.
            int traceCompat = r1.f_2.a;
            Trace.beginSection((String) "EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            A6.b_2 build = block.k;
            Context context = block.i;
            build.getClass();
            s1.h_2[] fonts = { result };
            A_2 inst = o1.e_2.a;
            Trace.beginSection((String) q_2.A("TypefaceCompat.createFromFontInfo"));
            Typeface typeface;
            try {
              typeface = o1.e_2.a.n(context, fonts, 0);
            }
            finally {
              Trace.endSection();
            }
            MappedByteBuffer byteBuffer = B_2.s(block.i, result.a);
            // The metadata object needs both the mapped file and the typeface, so either being
            // null counts as a failure.
            if (byteBuffer == null || typeface == null) {
              throw new RuntimeException("Unable to open file.");
            }
            try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create");
              metadataRepo = new r_2(typeface, N1.r_2.Y(byteBuffer));
            }
            finally {
              Trace.endSection();
            }
          }
          finally {
            Trace.endSection();
          }
          // p is read again under the lock because it may have been cleared while the typeface was
          // built; if p is null the result is dropped.
          synchronized (block.l) {
            android.support.v4.media.session.b_2 p = block.p;
            if (p != null) {
              p.H(metadataRepo);
            }
          }
          // b runs on both the success path and the failure path, after p has been notified.
          block.b();
        }
        catch (Throwable error) {
          synchronized (block.l) {
            android.support.v4.media.session.b_2 p = block.p;
            if (p != null) {
              p.G(error);
            }
          }
          block.b();
        }
        break;
      }
      case 2: {
        y_2 composeView = (y_2) target;
        // The flag is reset before the check, so it stays cleared even when the exception below is
        // thrown.
        composeView.B0_3 = false;
        MotionEvent event = composeView.v0;
        Intrinsics.c(event);
        // The stored event must be ACTION_HOVER_EXIT, whose masked action is 10; any other event
        // throws instead of being passed to G.
        if (event.getActionMasked() != 10)
          throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
        composeView.G(event);
        break;
      }
      case 3: {
        K_2 delegate = (K_2) target;
        // Layout with argument true runs before the semantics check. J is cleared only after both
        // calls return, so it stays set if either one throws.
        Trace.beginSection((String) "measureAndLayout");
        try {
          delegate.d.t(true);
        }
        finally {
          Trace.endSection();
        }
        Trace.beginSection((String) "checkForSemanticsChanges");
        try {
          delegate.i();
        }
        finally {
          Trace.endSection();
        }
        delegate.J = false;
        return;
      }
      case 4: {
        T.t_2.a((T.t_2) target);
        return;
      }
      case 5: {
        Y0.A_2 inputService = (Y0.A_2) target;
        // The queued requests in m are folded into restartImm and showImm, where null means that
        // no change was requested.
        inputService.n = null;
        a0.d_2 requests = inputService.m;
        Boolean restartImm = null;
        Boolean showImm = null;
        int size = requests.k;
        if (size > 0) {
          Object[] items = requests.i;
          int index = 0;
          do {
            z_2 request = (z_2) items[index];
            // Ordinal 0 sets both values to true and ordinal 1 sets both to false. Ordinals 2 and
            // 3 change only showImm, to true for ShowKeyboard, and are ignored once restartImm is
            // false. So [ordinal 0, ShowKeyboard] ends with both true, and [ordinal 1,
            // ShowKeyboard] ends with both false.
            switch (request.ordinal()) {
              case 0:
                restartImm = Boolean.TRUE;
                showImm = restartImm;
                break;
              case 1:
                restartImm = Boolean.FALSE;
                showImm = restartImm;
                break;
              case 2:
              case 3:
                if (Intrinsics.a(restartImm, (Object) Boolean.FALSE)) break;
                showImm = Boolean.valueOf(request == z_2.ShowKeyboard);
                break;
            }
          } while (++index < size);
        }
        // The queue is cleared before acting, so requests added by the calls below wait for a
        // later run.
        requests.h();
        if (Intrinsics.a(restartImm, (Object) Boolean.TRUE)) {
          u_2 imm = inputService.b;
          ((InputMethodManager) ((q5.g_2) imm.b).getValue()).restartInput((View) imm.a_2);
        }
        if (showImm != null) {
          u_2 imm = inputService.b;
          if (showImm.booleanValue()) {
            ((m6.i) ((m6.i) imm.c).j).J();
          }
          else {
            ((m6.i) ((m6.i) imm.c).j).D();
          }
        }
        // A true restart runs before the show or hide call and a false restart runs after it, so
        // the same restartInput call sits on either side depending on the value.
        if (Intrinsics.a(restartImm, (Object) Boolean.FALSE)) {
          u_2 imm = inputService.b;
          ((InputMethodManager) ((q5.g_2) imm.b).getValue()).restartInput((View) imm.a_2);
        }
        return;
      }
      case 6: {
        ((x_2) target).S0();
        break;
      }
      case 7: {
        d0_2 controller = (d0_2) target;
        c0_2 connection = controller.l;
        // Clearing l after unbinding keeps a second run from unbinding twice; the collection in
        // c.e is cleared either way.
        if (connection != null) {
          controller.d.unbindService(connection);
          controller.l = null;
        }
        controller.c.e.clear();
        break;
      }
      case 8: {
        releaseMonitor();
        break;
      }
      case 9: {
        ((Y_2) target).a();
        break;
      }
      case 10: {
        C_2 processOwner = (C_2) target;
        Intrinsics.f((Object) processOwner, (String) "this$0");
        // When the count the code names started is zero, k is set and ON_PAUSE is sent. Within one
        // run this comes before ON_STOP, which also needs i to be zero and k to be set, whether by
        // this run or an earlier one.
        int started = processOwner.j;
        v_2 outer = processOwner.n;
        if (started == 0) {
          processOwner.k = true;
          outer.s(n_2.ON_PAUSE);
        }
        if (processOwner.i == 0 && processOwner.k) {
          outer.s(n_2.ON_STOP);
          processOwner.l = true;
        }
        break;
      }
      case 11: {
        e.h_2 executor = (e.h_2) target;
        Intrinsics.f((Object) executor, (String) "this$0");
        Runnable runnable = executor.j;
        // j is cleared only after the runnable returns, so if it throws, j still holds it and a
        // later run calls it again.
        if (runnable != null) {
          runnable.run();
          executor.j = null;
        }
        break;
      }
      case 12: {
        l_2.c((l_2) target);
        break;
      }
      case 13: {
        e2.d_2 player = (e2.d_2) target;
        e2.b_2 event = new e2.b_2(29);
        player.Z(player.U(), 1028, event);
        player.g.d();
        break;
      }
      case 14: {
        f2.x_2 exoPlayer = (f2.x_2) target;
        // Once h0 has reached 300000, W0 is set and h0 starts again from 0; below that value
        // nothing changes.
        if (exoPlayer.h0 >= 300000L) {
          ((f2.z_2) exoPlayer.r.i).W0 = true;
          exoPlayer.h0 = 0L;
        }
        return;
      }
      case 15: {
        g2.e_2 listener = (g2.e_2) target;
        // k makes the detach happen once: the first run unregisters i from source, removes this
        // listener from l.n and sets k, so later runs do nothing.
        if (!listener.k) {
          g2.h_2 source = listener.j;
          if (source != null) {
            source.c(listener.i);
          }
          listener.l.n.remove(listener);
          listener.k = true;
        }
        return;
      }
      case 16: {
        ((g2.b_2) target).c(null);
        break;
      }
      case 17: {
        ((h1.g_2) target).a();
        return;
      }
      case 18: {
        ((h1.g_2) target).a();
        return;
      }
      case 19: {
        countDown();
        break;
      }
      case 20: {
        Activity activity = (Activity) target;
        // A finishing activity is left alone, and API 28 and above use a plain recreate.
        if (activity.isFinishing()) break;
        int version = Build.VERSION.SDK_INT;
        if (version >= 28) {
          activity.recreate();
          break;
        }
        // On API 26 and 27 the reflective path needs the method in l1.b_2.f; other versions below
        // 28 try it whenever l1.b_2.e or l1.b_2.d is set. Otherwise control falls through to the
        // plain recreate at the end.
        boolean isApi26Or27 = version == 26 || version == 27;
        Method relaunchMethod = l1.b_2.f;
        if ((relaunchMethod != null || !isApi26Or27) && (l1.b_2.e != null || l1.b_2.d != null)) {
          try {
            // If the token or the activity thread read from the activity is null, or any
            // reflective step throws, control reaches the plain recreate below.
            Object token = l1.b_2.c.get(activity);
            if (token != null) {
              Object activityThread = l1.b_2.b.get(activity);
              if (activityThread != null) {
                Application application = activity.getApplication();
                l1.a lifecycleCallbacks = new l1.a(activity);
                // The callbacks are registered before the relaunch. The finally posts a second
                // task built from the application and the callbacks, whether or not the relaunch
                // throws.
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                Handler handler = l1.b_2.g;
                handler.post(new R4.t_2(lifecycleCallbacks, 9, token));
                boolean invokeRelaunch = version == 26 || version == 27;
                try {
                  // On API 26 and 27 the relaunch method gets the token first and fixed values for
                  // its other eight parameters; other versions call recreate here instead.
                  if (invokeRelaunch) {
                    Object[] args = new Object[9];
                    Integer zero = 0;
                    Boolean falseValue = Boolean.FALSE;
                    args[0] = token;
                    args[1] = null;
                    args[2] = null;
                    args[3] = zero;
                    args[4] = falseValue;
                    args[5] = null;
                    args[6] = null;
                    args[7] = falseValue;
                    args[8] = falseValue;
                    relaunchMethod.invoke(activityThread, args);
                  } else {
                    activity.recreate();
                  }
                }
                finally {
                  handler.post(new R4.t_2(application, 10, lifecycleCallbacks));
                }
                // On success the fallback is skipped. A throw from the relaunch is swallowed by
                // the outer catch and followed by the plain recreate.
                break;
              }
            }
          }
          catch (Throwable throwable) {
          }
        }
        // Fall back to a plain recreate when the reflective path is unavailable or failed.
        activity.recreate();
        break;
      }
      case 21: {
        m0.d_2 captureManager = (m0.d_2) target;
        // Nothing happens when e returns false. Otherwise t is called with true before the
        // semantics root is read and passed with w to l and then to i.
        if (captureManager.e()) {
          y_2 composeView = captureManager.i_2;
          composeView.t(true);
          captureManager.l(composeView.getSemanticsOwner().a(), captureManager.w);
          captureManager.i(composeView.getSemanticsOwner().a(), captureManager.w);
          t.r_2 currentNodes = captureManager.c();
          int[] keys = currentNodes.b;
          long[] metadata = currentNodes.a_2;
          int length = metadata.length - 2;
          t.r_2 previousNodes = captureManager.v;
          if (length >= 0) {
            int p = 0;
            // Walk the occupied slots of the open-addressed map, eight control bytes at a time.
            while (true) {
              long chunk = metadata[p];
              if (((~chunk << 7) & chunk & -9187201950435737472L) != -9187201950435737472L) {
                // Each metadata word covers eight slots, except the last, p == length. There p -
                // length is 0, ~0 >>> 31 is 1, and count is 7; for earlier words p - length is
                // negative, its complement is non-negative, and count is 8.
                int count = 8 - (~(p - length) >>> 31);
                for (int q = 0; q < count; q++) {
                  // A slot counts as occupied when its low byte is below 128. The word shifts
                  // right by eight after each slot, which brings the next slot's byte to the
                  // bottom.
                  if ((chunk & 0xFF) < 128L) {
                    int key = keys[(p << 3) + q];
                    R0_2 prevNode = (R0_2) previousNodes.f(key);
                    S0_2 layoutNode = (S0_2) currentNodes.f(key);
                    Q0.n_2 newNode = null;
                    if (layoutNode != null) {
                      newNode = layoutNode.a;
                    }
                    // A key with no node ends the run: C6.a.R is called with a message, and throw
                    // null raises a NullPointerException if it returns.
                    if (newNode == null) {
                      C6.a.R("no value for specified key");
                      throw null;
                    }
                    j_2 newProps = newNode.d;
                    int id = newNode.g;
                    LinkedHashMap newPropsMap = newProps.i;
                    // A node with no previous entry has its text reported whenever it carries the
                    // text key; String.valueOf turns a missing list into the string "null".
                    if (prevNode == null) {
                      for (Map.Entry entry : (Iterable<Map.Entry>) newProps) {
                        Object key2 = entry.getKey();
                        Q0.t_2 textKey = Q0.q_2.u;
                        if (Intrinsics.a(key2, textKey)) {
                          Object value = newPropsMap.get(textKey);
                          if (value == null) value = null;
                          List valueList = (List) value;
                          captureManager.k(String.valueOf(valueList != null ? (S0.f_2) r5.l_2.R(valueList) : null), id);
                        }
                      }
                    } else {
                      // For a known node, text is reported only when the old value and the new
                      // value differ under Intrinsics.a.
                      for (Map.Entry entry : (Iterable<Map.Entry>) newProps) {
                        Q0.t_2 key2 = (Q0.t_2) entry.getKey();
                        Q0.t_2 textKey = Q0.q_2.u;
                        if (Intrinsics.a(key2, textKey)) {
                          Object prev = prevNode.a.i.get(textKey);
                          if (prev == null) prev = null;
                          List prevList = (List) prev;
                          S0.f_2 prevText = prevList != null ? (S0.f_2) r5.l_2.R(prevList) : null;
                          Object newPropsList = newPropsMap.get(textKey);
                          if (newPropsList == null) newPropsList = null;
                          List newList = (List) newPropsList;
                          S0.f_2 newText = newList != null ? (S0.f_2) r5.l_2.R(newList) : null;
                          if (Intrinsics.a(prevText, newText)) continue;
                          captureManager.k(String.valueOf(newText), id);
                        }
                      }
                    }
                  }
                  chunk >>= 8;
                }
                if (count != 8) break;
              }
              if (p == length) break;
              p++;
            }
          }
          // previousNodes is emptied and refilled from the current map, pairing each key's node
          // with a fresh c() result, so the next run compares against this one.
          previousNodes.a();
          t.r_2 newMap = captureManager.c();
          int[] newKeys = newMap.b;
          Object[] newValues = newMap.c;
          long[] newMetadata = newMap.a_2;
          int newLength = newMetadata.length - 2;
          if (newLength >= 0) {
            int q = 0;
            while (true) {
              long entry = newMetadata[q];
              if (((~entry << 7) & entry & -9187201950435737472L) != -9187201950435737472L) {
                int count = 8 - (~(q - newLength) >>> 31);
                for (int r = 0; r < count; r++) {
                  if ((entry & 0xFF) < 128L) {
                    int index = (q << 3) + r;
                    int key = newKeys[index];
                    S0_2 layoutNode = (S0_2) newValues[index];
                    previousNodes.i(key, new R0_2(layoutNode.a, captureManager.c()));
                  }
                  entry >>= 8;
                }
                if (count != 8) break;
              }
              if (q == newLength) break;
              q++;
            }
          }
          // w is replaced and x is cleared only on this path; when e is false, both keep their
          // values.
          captureManager.w = new R0_2(composeView.getSemanticsOwner().a(), captureManager.c());
          captureManager.x = false;
          return;
        }
        return;
      }
      case 22: {
        ((L2.d_2) target).getClass();
        break;
      }
      case 23: {
        ((m) target).m--;
        break;
      }
      case 24: {
        View view = (View) target;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
        return;
      }
      default: {
        // A null target is skipped; otherwise d is called with null.
        f0_2 cancellable = (f0_2) target;
        if (cancellable != null) {
          cancellable.d(null);
        }
        break;
      }
    }
  }

  /**
   * Takes and releases the player's stateLock at once, so the call blocks until any thread holding
   * that lock lets go, then returns without changing state.
   */
  private void releaseMonitor() {
    synchronized (((PlaybackService) target).stateLock) {
    }
  }

  /**
   * Counts l down under the lock on watcher.a and does nothing once m is set. From 1 the count
   * reaches 0 and a() is called; from 0 it goes to -1 and an IllegalStateException is stored in n.
   * A positive result just returns.
   */
  private void countDown() {
    i2.e_2 watcher = (i2.e_2) target;
    synchronized (watcher.a) {
      if (watcher.m)
        return;
      long remaining = watcher.l - 1;
      watcher.l = remaining;
      if (remaining > 0) return;
      if (remaining < 0) {
        IllegalStateException e = new IllegalStateException();
        // The lock is already held on this same object, so Java monitor reentry lets this block
        // proceed without waiting.
        synchronized (watcher.a) {
          watcher.n = e;
        }
        return;
      }
      watcher.a();
    }
  }

}
