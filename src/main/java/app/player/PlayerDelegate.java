/*
 * Implements the Y_2 interface on top of a delegate object chosen by kind. Many methods forward
 * straight to that delegate, cast to Y_2, whatever the kind. The rest branch on kind: for kind 1
 * they cast this instance to x_2 and work out navigation, seeking and status from its timeline
 * from j0(). Kind 1 keeps a g0_2 in delegate and reuses it as the output window for every
 * timeline.m lookup. Navigation finds a neighbouring index through the timeline's e or k method,
 * using this instance's G and H fields, and ends in the abstract seekInternal, or in syncState
 * when nothing is to be done.
 */
package app.player;

import N4.O_2;

import W1.H_2;
import W1.K_2;
import W1.Q;
import W1.S;
import W1.W_2;
import W1.Y_2;
import W1.g0_2;
import W1.h0_2;
import W1.j_2;
import W1.n0_2;
import W1.p0_2;
import W1.q_2;
import W1.s0_2;

import Y.P;
import Y.d_2;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.crypto.tink.shaded.protobuf.C_2;
import com.google.crypto.tink.shaded.protobuf.i;

import d2.x_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The kind selects the behaviour: kind 1 runs the player logic on this instance,
 * the other kinds forward calls to the delegate object.
 */
public abstract class PlayerDelegate implements Y_2 {
    /**
     * Fixed at construction. The constructor gives kinds 1 and 4 their own delegate types, but the
     * method switches test only for 1, so every other kind takes the forwarding branch.
     */
    public final int kind;
    /**
     * For kind 1 this is the g0_2 window that timeline.m overwrites on each lookup; for kind 0 it
     * is a LinkedHashMap, which ExtrasPlayer fills with putAll. Methods without a switch cast it
     * to Y_2 for every kind.
     */
    public final Object delegate;

    /**
     * Stores the given delegate as is, skipping the kind-based choice made by the one-argument
     * constructor.
     */
    public PlayerDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public PlayerDelegate(int kind) {
        this.kind = kind;
        // For example, kind 0 gets a new LinkedHashMap, kind 1 a new g0_2, and kind 4 whatever
        // d_2.M(Boolean.FALSE, P.n) returns.
        switch (kind) {
            case 1:
                this.delegate = new g0_2();
                break;
            case 4:
                this.delegate = d_2.M(Boolean.FALSE, P.n);
                break;
            default:
                this.delegate = new LinkedHashMap();
                break;
        }
    }

    @Override
    public void A() {
        switch (this.kind) {
            // Kind 1 calls s0 with the range from 0 up to Integer.MAX_VALUE, so the upper bound is
            // the largest int rather than a counted size.
            case 1:
                ((x_2) this).s0(0, Integer.MAX_VALUE);
                return;
            default:
                ((Y_2) this.delegate).A();
                return;
        }
    }

    @Override
    public void A0(H_2 mediaItem, long positionMs) {
        switch (this.kind) {
            // The single item goes through O_2.u and is passed to t0 at index 0 with the given
            // position.
            case 1:
                ((x_2) this).t0(0, positionMs, O_2.u(mediaItem));
                return;
            default:
                ((Y_2) this.delegate).A0(mediaItem, positionMs);
                return;
        }
    }

    @Override
    public void B(boolean value) {
        ((Y_2) this.delegate).B(value);
    }

    @Override
    public void B0() {
        switch (this.kind) {
            case 1:
                ((x_2) this).A1();
                // The offset is the negation of field v, read after A1, so the target lies behind
                // the value from I0(); seekByOffset keeps it within 0 and the duration.
                seekByOffset(-((x_2) this).v, 11);
                return;
            default:
                ((Y_2) this.delegate).B0();
                return;
        }
    }

    @Override
    public void C() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                // Next-index lookup: the timeline's e method gets the index from T() and the mode
                // taken from field G. It is skipped when p() reports the timeline as empty, which
                // leaves -1.
                h0_2 timeline = exoPlayerImpl.j0();
                int nextIndex = -1;
                if (!timeline.p()) {
                    int currentIndex = exoPlayerImpl.T();
                    exoPlayerImpl.A1();
                    int mode = exoPlayerImpl.G;
                    // A G value of 1 reaches the timeline as 0; other values pass unchanged. H, Z,
                    // seekToNeighbor and w0 repeat this same mapping, so a change here has to be
                    // made in all of them.
                    if (mode == 1) {
                        mode = 0;
                    }
                    exoPlayerImpl.A1();
                    nextIndex = timeline.e(currentIndex, mode, exoPlayerImpl.H);
                }
                // Three outcomes. -1 only calls syncState. An index equal to T() seeks that index
                // again with the flag set to true. Any other index is sought with the flag false.
                // Each seek passes the sentinel -9223372036854775807 (Long.MIN_VALUE + 1) as the
                // position, the same value F, K, t and seekByOffset test for.
                if (nextIndex == -1) {
                    syncState();
                    return;
                } else if (nextIndex == exoPlayerImpl.T()) {
                    seekInternal(exoPlayerImpl.T(), -9223372036854775807L, true);
                    return;
                } else {
                    seekInternal(nextIndex, -9223372036854775807L, false);
                    return;
                }
            default:
                ((Y_2) this.delegate).C();
                return;
        }
    }

    @Override
    public void C0(long positionMs, int index) {
        switch (this.kind) {
            case 1:
                // The interface order is position first, then index; the two are swapped here to
                // match seekInternal(index, position, flag).
                seekInternal(index, positionMs, false);
                return;
            default:
                ((Y_2) this.delegate).C0(positionMs, index);
                return;
        }
    }

    @Override
    public void D(int value) {
        ((Y_2) this.delegate).D(value);
    }

    /**
     * A new q_2 is built from this instance and the listener on each call, and the delegate
     * receives that wrapper instead of the raw listener; z0 does the same.
     */
    @Override
    public void D0(W_2 listener) {
        ((Y_2) this.delegate).D0(new q_2(this, listener));
    }

    @Override
    public p0_2 E() {
        return ((Y_2) this.delegate).E();
    }

    @Override
    public void E0(float value) {
        ((Y_2) this.delegate).E0(value);
    }

    @Override
    public int F() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                // Both values must differ from the sentinel, otherwise the result is 0 without any
                // division.
                long position = exoPlayerImpl.y();
                long duration = exoPlayerImpl.i0();
                if (position != -9223372036854775807L && duration != -9223372036854775807L) {
                    // A zero duration returns 100 before dividing, since long division by zero
                    // would throw ArithmeticException.
                    if (duration == 0) {
                        return 100;
                    }
                    // The multiplication by 100 happens in long before the division, keeping
                    // integer precision. For example, 30000 and 120000 give 3000000 / 120000 = 25,
                    // which is passed with the bounds 0 and 100 to Z1.x_2.g.
                    return Z1.x_2.g((int) (position * ((long) 100) / duration), 0, 100);
                }
                return 0;
            default:
                return ((Y_2) this.delegate).F();
        }
    }

    @Override
    public long G() {
        return ((Y_2) this.delegate).G();
    }

    @Override
    public void G0(List list) {
        ((Y_2) this.delegate).G0(list);
    }

    /**
     * Has no kind switch and casts this to x_2 for every instance. The result is true when the
     * next-index lookup finds an index; w0 uses it before redoing the same lookup.
     */
    @Override
    public boolean H() {
        x_2 exoPlayerImpl = (x_2) this;
        h0_2 timeline = exoPlayerImpl.j0();
        int nextIndex = -1;
        if (!timeline.p()) {
            int currentIndex = exoPlayerImpl.T();
            exoPlayerImpl.A1();
            int mode = exoPlayerImpl.G;
            if (mode == 1) {
                mode = 0;
            }
            exoPlayerImpl.A1();
            nextIndex = timeline.e(currentIndex, mode, exoPlayerImpl.H);
        }
        return nextIndex != -1;
    }

    @Override
    public void H0() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                // Goes no further when the timeline is empty or q() is true; only syncState runs.
                if (exoPlayerImpl.j0().p() || exoPlayerImpl.q()) {
                    syncState();
                    return;
                }
                boolean hasPrevious = Z();
                // When R0() is true and K0() is false, the only choices are a jump to the
                // neighbour through seekToNeighbor(7) or doing nothing; the position check below
                // is not reached.
                if (R0() && !K0()) {
                    if (hasPrevious) {
                        seekToNeighbor(7);
                        return;
                    } else {
                        syncState();
                        return;
                    }
                }
                if (hasPrevious) {
                    // For example, with field x at 3000, a value of 2000 from I0() jumps to the
                    // neighbour, while 10000 falls through and restarts the current index.
                    long position = exoPlayerImpl.I0();
                    exoPlayerImpl.A1();
                    if (position <= exoPlayerImpl.x) {
                        seekToNeighbor(7);
                        return;
                    }
                }
                // Unlike C and w0, this passes an explicit 0L rather than the sentinel.
                seekInternal(exoPlayerImpl.T(), 0L, false);
                return;
            default:
                ((Y_2) this.delegate).H0();
                return;
        }
    }

    @Override
    public K_2 I() {
        return ((Y_2) this.delegate).I();
    }

    @Override
    public boolean J() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                // True only when e() is 3, z() is true and e0() is 0 together.
                return exoPlayerImpl.e() == 3 && exoPlayerImpl.z() && exoPlayerImpl.e0() == 0;
            default:
                return ((Y_2) this.delegate).J();
        }
    }

    @Override
    public long K() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                h0_2 timeline = exoPlayerImpl.j0();
                // Fills the shared window for index T() and passes its field l through Z1.x_2.M.
                // An empty timeline gives the sentinel instead.
                return timeline.p() ? -9223372036854775807L : Z1.x_2.M(timeline.m(exoPlayerImpl.T(), (g0_2) this.delegate, 0L).l);
            default:
                return i0();
        }
    }

    @Override
    public boolean K0() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                h0_2 timeline = exoPlayerImpl.j0();
                // K0, N0 and R0 read field g, field h and a() of the shared window right after
                // timeline.m has filled it, because the next lookup overwrites the same object.
                return !timeline.p() && timeline.m(exoPlayerImpl.T(), (g0_2) this.delegate, 0L).g;
            default:
                return ((Y_2) this.delegate).K0();
        }
    }

    @Override
    public int L() {
        return ((Y_2) this.delegate).L();
    }

    @Override
    public H_2 L0() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                h0_2 timeline = exoPlayerImpl.j0();
                // Returns null for an empty timeline, so callers must handle a missing item.
                return timeline.p() ? null : timeline.m(exoPlayerImpl.T(), (g0_2) this.delegate, 0L).c;
            default:
                return ((Y_2) this.delegate).L0();
        }
    }

    @Override
    public Y1.c_2 M() {
        return ((Y_2) this.delegate).M();
    }

    @Override
    public boolean M0(int command) {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                exoPlayerImpl.A1();
                // A1 runs before field M is asked through its a method for the command.
                return exoPlayerImpl.M.a(command);
            default:
                return ((Y_2) this.delegate).M0(command);
        }
    }

    @Override
    public s0_2 N() {
        return ((Y_2) this.delegate).N();
    }

    @Override
    public boolean N0() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                h0_2 timeline = exoPlayerImpl.j0();
                return !timeline.p() && timeline.m(exoPlayerImpl.T(), (g0_2) this.delegate, 0L).h;
            default:
                return ((Y_2) this.delegate).N0();
        }
    }

    @Override
    public void O() {
        switch (this.kind) {
            case 1:
                seekToNeighbor(6);
                return;
            default:
                ((Y_2) this.delegate).O();
                return;
        }
    }

    @Override
    public Looper O0() {
        return ((Y_2) this.delegate).O0();
    }

    @Override
    public float P() {
        return ((Y_2) this.delegate).P();
    }

    @Override
    public boolean P0() {
        switch (this.kind) {
            case 1:
                // Kind 1 answers true without consulting anything.
                return true;
            default:
                return ((Y_2) this.delegate).P0();
        }
    }

    @Override
    public void Q() {
        switch (this.kind) {
            case 1:
                seekInternal(((x_2) this).T(), -9223372036854775807L, false);
                return;
            default:
                ((Y_2) this.delegate).Q();
                return;
        }
    }

    @Override
    public int Q0() {
        switch (this.kind) {
            case 1:
                // Kind 1 takes the count from the timeline's o() rather than from the delegate.
                return ((x_2) this).j0().o();
            default:
                return ((Y_2) this.delegate).Q0();
        }
    }

    @Override
    public W1.d_2 R() {
        return ((Y_2) this.delegate).R();
    }

    @Override
    public boolean R0() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                h0_2 timeline = exoPlayerImpl.j0();
                return !timeline.p() && timeline.m(exoPlayerImpl.T(), (g0_2) this.delegate, 0L).a();
            default:
                return ((Y_2) this.delegate).R0();
        }
    }

    @Override
    public int S() {
        return ((Y_2) this.delegate).S();
    }

    public abstract Object buildDefaultState();

    @Override
    public int T() {
        return ((Y_2) this.delegate).T();
    }

    public abstract Object buildExtras();

    @Override
    public void U(int value, boolean flag) {
        ((Y_2) this.delegate).U(value, flag);
    }

    /**
     * Its only work is A1 on this as an x_2. Navigation methods call it on the paths that end
     * without a seek.
     */
    public void syncState() {
        ((x_2) this).A1();
    }

    @Override
    public j_2 V() {
        return ((Y_2) this.delegate).V();
    }

    public Map emptyExtras() {
        // Collections.EMPTY_MAP is a shared immutable map, so a caller's put throws
        // UnsupportedOperationException.
        Map map = Collections.EMPTY_MAP;
        return map;
    }

    @Override
    public void W() {
        ((Y_2) this.delegate).W();
    }

    public abstract com.google.crypto.tink.shaded.protobuf.a parseMessage(i bytes) throws C_2;

    @Override
    public void X(int first, int second) {
        ((Y_2) this.delegate).X(first, second);
    }

    /**
     * Every seek in this class ends here. The flag is true only when a next or previous lookup
     * returns the index already reported by T().
     */
    public abstract void seekInternal(int index, long positionMs, boolean repeatCurrent);

    @Override
    public void Y(boolean value) {
        ((Y_2) this.delegate).Y(value);
    }

    public void seekByOffset(long offsetMs, int command) {
        // For example, 3000 from I0() with an offset of -5000 gives -2000, which the floor below
        // turns into 0.
        long target = ((x_2) this).I0() + offsetMs;
        long duration = i0();
        // The upper clamp applies only when i0() returns something other than the sentinel. For
        // example, 58000 plus 5000 against a duration of 60000 becomes 60000.
        if (duration != -9223372036854775807L) {
            target = Math.min(target, duration);
        }
        // The target stays on the index from T(); only the position changes.
        seekInternal(T(), Math.max(target, 0L), false);
    }

    /**
     * Like H, this runs for every kind and casts this to x_2. It uses the timeline's k method
     * instead of e, with the same mode mapping.
     */
    @Override
    public boolean Z() {
        int previousIndex;
        x_2 exoPlayerImpl = (x_2) this;
        h0_2 timeline = exoPlayerImpl.j0();
        if (timeline.p()) {
            previousIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.T();
            exoPlayerImpl.A1();
            int mode = exoPlayerImpl.G;
            if (mode == 1) {
                mode = 0;
            }
            exoPlayerImpl.A1();
            previousIndex = timeline.k(currentIndex, mode, exoPlayerImpl.H);
        }
        return previousIndex != -1;
    }

    /**
     * Does the same k lookup as Z, then seeks or, when the lookup gives -1, only calls syncState.
     */
    public void seekToNeighbor(int command) {
        x_2 exoPlayerImpl = (x_2) this;
        h0_2 timeline = exoPlayerImpl.j0();
        int previousIndex;
        if (timeline.p()) {
            previousIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.T();
            exoPlayerImpl.A1();
            int mode = exoPlayerImpl.G;
            if (mode == 1) {
                mode = 0;
            }
            exoPlayerImpl.A1();
            previousIndex = timeline.k(currentIndex, mode, exoPlayerImpl.H);
        }
        if (previousIndex == -1) {
            syncState();
            return;
        }
        int target = -1;
        // When the neighbour equals the index from T(), target stays -1, which routes to the
        // repeat seek with the flag true.
        if (previousIndex != exoPlayerImpl.T()) {
            target = previousIndex;
        }
        if (target == -1) {
            seekInternal(exoPlayerImpl.T(), -9223372036854775807L, true);
        } else {
            seekInternal(target, -9223372036854775807L, false);
        }
    }

    public abstract com.google.crypto.tink.shaded.protobuf.a normalizeMessage(com.google.crypto.tink.shaded.protobuf.a message);

    @Override
    public void a0(int value) {
        ((Y_2) this.delegate).a0(value);
    }

    public abstract void restoreState(Object obj);

    @Override
    public void b() {
        ((Y_2) this.delegate).b();
    }

    @Override
    public int b0() {
        return ((Y_2) this.delegate).b0();
    }

    public abstract void applyCommands(w.s0_2 playerCommands);

    @Override
    public boolean c() {
        return ((Y_2) this.delegate).c();
    }

    @Override
    public void c0(int from, int to) {
        switch (this.kind) {
            case 1:
                // A move to the same place does nothing. Otherwise, for example, c0(2, 5) becomes
                // d0(2, 3, 5), moving the one-wide range starting at 2.
                if (from != to) {
                    ((x_2) this).d0(from, from + 1, to);
                    return;
                }
                return;
            default:
                ((Y_2) this.delegate).c0(from, to);
                return;
        }
    }

    public abstract void resetState();

    @Override
    public void d(S playbackParameters) {
        ((Y_2) this.delegate).d(playbackParameters);
    }

    @Override
    public void d0(int from, int to, int newIndex) {
        ((Y_2) this.delegate).d0(from, to, newIndex);
    }

    /**
     * Subclasses report a rejected message by throwing GeneralSecurityException, the only checked
     * exception this hook declares.
     */
    public abstract void validateMessage(com.google.crypto.tink.shaded.protobuf.a message) throws GeneralSecurityException;

    @Override
    public int e() {
        return ((Y_2) this.delegate).e();
    }

    @Override
    public int e0() {
        return ((Y_2) this.delegate).e0();
    }

    @Override
    public void f() {
        switch (this.kind) {
            // Kind 1 turns f() into o(true), and h() below into o(false).
            case 1:
                ((x_2) this).o(true);
                return;
            default:
                ((Y_2) this.delegate).f();
                return;
        }
    }

    @Override
    public void f0(int from, int to, List list) {
        ((Y_2) this.delegate).f0(from, to, list);
    }

    @Override
    public void g(int value) {
        ((Y_2) this.delegate).g(value);
    }

    @Override
    public void g0(List list) {
        switch (this.kind) {
            // Kind 1 calls w with index Integer.MAX_VALUE rather than a counted size.
            case 1:
                ((x_2) this).w(Integer.MAX_VALUE, list);
                return;
            default:
                ((Y_2) this.delegate).g0(list);
                return;
        }
    }

    @Override
    public void h() {
        switch (this.kind) {
            case 1:
                ((x_2) this).o(false);
                return;
            default:
                ((Y_2) this.delegate).h();
                return;
        }
    }

    @Override
    public void h0(H_2 mediaItem) {
        switch (this.kind) {
            case 1:
                ((x_2) this).G0(O_2.u(mediaItem));
                return;
            default:
                ((Y_2) this.delegate).h0(mediaItem);
                return;
        }
    }

    @Override
    public int i() {
        return ((Y_2) this.delegate).i();
    }

    @Override
    public S j() {
        return ((Y_2) this.delegate).j();
    }

    @Override
    public h0_2 j0() {
        return ((Y_2) this.delegate).j0();
    }

    @Override
    public void k(long positionMs) {
        switch (this.kind) {
            case 1:
                seekInternal(((x_2) this).T(), positionMs, false);
                return;
            default:
                ((Y_2) this.delegate).k(positionMs);
                return;
        }
    }

    @Override
    public boolean k0() {
        return ((Y_2) this.delegate).k0();
    }

    @Override
    public void l(float speed) {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                S current = exoPlayerImpl.j();
                // Only the speed is replaced; field b of the current S value is carried into the
                // new one.
                exoPlayerImpl.d(new S(speed, current.b));
                return;
            default:
                ((Y_2) this.delegate).l(speed);
                return;
        }
    }

    @Override
    public void l0(W1.d_2 deviceInfo, boolean value) {
        ((Y_2) this.delegate).l0(deviceInfo, value);
    }

    @Override
    public Q m() {
        return ((Y_2) this.delegate).m();
    }

    @Override
    public void m0(int index) {
        switch (this.kind) {
            // Kind 1 turns the single index into the range index to index + 1 for s0.
            case 1:
                ((x_2) this).s0(index, index + 1);
                return;
            default:
                ((Y_2) this.delegate).m0(index);
                return;
        }
    }

    @Override
    public int n() {
        return ((Y_2) this.delegate).n();
    }

    @Override
    public void n0() {
        ((Y_2) this.delegate).n0();
    }

    @Override
    public void o(boolean value) {
        ((Y_2) this.delegate).o(value);
    }

    @Override
    public boolean o0() {
        return ((Y_2) this.delegate).o0();
    }

    @Override
    public void p(Surface surface) {
        ((Y_2) this.delegate).p(surface);
    }

    @Override
    public n0_2 p0() {
        return ((Y_2) this.delegate).p0();
    }

    @Override
    public boolean q() {
        return ((Y_2) this.delegate).q();
    }

    @Override
    public void q0(n0_2 playlistMetadata) {
        ((Y_2) this.delegate).q0(playlistMetadata);
    }

    @Override
    public void r(int index) {
        switch (this.kind) {
            case 1:
                seekInternal(index, -9223372036854775807L, false);
                return;
            default:
                ((Y_2) this.delegate).r(index);
                return;
        }
    }

    @Override
    public long r0() {
        // r0 returns y() directly, and u returns I0(), with no kind switch and no delegate call.
        return y();
    }

    @Override
    public void s0(int from, int to) {
        ((Y_2) this.delegate).s0(from, to);
    }

    @Override
    public void stop() {
        ((Y_2) this.delegate).stop();
    }

    @Override
    public long t() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                h0_2 timeline = exoPlayerImpl.j0();
                // An empty timeline, or a window whose field e is the sentinel, gives the
                // sentinel.
                if (timeline.p()) {
                    return -9223372036854775807L;
                }
                g0_2 window = (g0_2) this.delegate;
                if (timeline.m(exoPlayerImpl.T(), window, 0L).e == -9223372036854775807L) {
                    return -9223372036854775807L;
                }
                long offset = window.f;
                // When field f is the sentinel, wall-clock time is used; otherwise f plus
                // elapsedRealtime. For example, f 1000, elapsedRealtime 500000, e 400000 and u()
                // 20000 give 501000 - 400000 - 20000 = 81000.
                return (offset == -9223372036854775807L ? System.currentTimeMillis() : offset + SystemClock.elapsedRealtime()) - window.e - exoPlayerImpl.u();
            default:
                return ((Y_2) this.delegate).t();
        }
    }

    @Override
    public void t0(int index, long positionMs, List list) {
        ((Y_2) this.delegate).t0(index, positionMs, list);
    }

    @Override
    public long u() {
        return I0();
    }

    @Override
    public void u0(int value) {
        ((Y_2) this.delegate).u0(value);
    }

    @Override
    public long v() {
        return ((Y_2) this.delegate).v();
    }

    @Override
    public void v0(int index, H_2 mediaItem) {
        switch (this.kind) {
            // Kind 1 replaces the one-wide range index to index + 1 with the item wrapped by
            // O_2.u.
            case 1:
                ((x_2) this).f0(index, index + 1, O_2.u(mediaItem));
                return;
            default:
                ((Y_2) this.delegate).v0(index, mediaItem);
                return;
        }
    }

    @Override
    public void w(int index, List list) {
        ((Y_2) this.delegate).w(index, list);
    }

    @Override
    public void w0() {
        switch (this.kind) {
            case 1:
                x_2 exoPlayerImpl = (x_2) this;
                // Same early stop as H0: an empty timeline or q() being true leads only to
                // syncState.
                if (exoPlayerImpl.j0().p() || exoPlayerImpl.q()) {
                    syncState();
                    return;
                }
                // H() has already done the lookup, but it is repeated here so the index itself is
                // available.
                if (H()) {
                    h0_2 timeline = exoPlayerImpl.j0();
                    int nextIndex = -1;
                    if (!timeline.p()) {
                        int currentIndex = exoPlayerImpl.T();
                        exoPlayerImpl.A1();
                        int mode = exoPlayerImpl.G;
                        if (mode == 1) {
                            mode = 0;
                        }
                        exoPlayerImpl.A1();
                        nextIndex = timeline.e(currentIndex, mode, exoPlayerImpl.H);
                    }
                    if (nextIndex == -1) {
                        syncState();
                        return;
                    } else if (nextIndex == exoPlayerImpl.T()) {
                        seekInternal(exoPlayerImpl.T(), -9223372036854775807L, true);
                        return;
                    } else {
                        seekInternal(nextIndex, -9223372036854775807L, false);
                        return;
                    }
                }
                // With no next index, this falls back to seeking the current index with the
                // sentinel position, but only when both R0() and N0() are true.
                if (R0() && N0()) {
                    seekInternal(exoPlayerImpl.T(), -9223372036854775807L, false);
                    return;
                } else {
                    syncState();
                    return;
                }
            default:
                ((Y_2) this.delegate).w0();
                return;
        }
    }

    @Override
    public void x0(K_2 playbackException) {
        ((Y_2) this.delegate).x0(playbackException);
    }

    @Override
    public void y0() {
        switch (this.kind) {
            case 1:
                ((x_2) this).A1();
                // The mirror of B0: it moves forward by field w, read after A1, with 12 passed as
                // the command.
                seekByOffset(((x_2) this).w, 12);
                return;
            default:
                ((Y_2) this.delegate).y0();
                return;
        }
    }

    @Override
    public boolean z() {
        return ((Y_2) this.delegate).z();
    }

    /**
     * Wraps the listener in a new q_2 paired with this instance, the same way D0 does.
     */
    @Override
    public void z0(W_2 listener) {
        ((Y_2) this.delegate).z0(new q_2(this, listener));
    }

}
