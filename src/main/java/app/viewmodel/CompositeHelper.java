/*
 * Collects unrelated helpers in one class. kind changes several interface methods: kind 10 makes
 * g, l and b throw UnsupportedOperationException, other kinds return or give a new r2.l_2, and
 * kind 8 prints as "RectangleShape". The static members need no instance: a binary search over
 * newline-separated suffix rules, protocol filtering and encoding, HSV-to-color conversion, a
 * shared float array and a VM name check.
 */
package app.viewmodel;

import F5.k_2;

import M2.j_2;

import android.content.Context;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m6.z_2;

import o.l_2;
import o.x_2;

import o3.c_2;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import p2.u_2;

import r0.G_2;
import r0.I_2;
import r0.K_2;
import r0.P;

import r2.E_2;
import r2.o_2;
import r2.y_2;

import r5.n_2;

import s0.q_2;

import w.t_2;

public final class CompositeHelper implements x_2, u_2, o3.b_2, P, r2.f_2, o_2 {
    public final int kind;

    public CompositeHelper(int kind) {
        this.kind = kind;
    }

    // Binary search over newline-separated rules for the labels starting at labelIndex.
    public static final String searchSuffixRule(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] ignoredDatabase = PublicSuffixDatabase.e;
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Backs up from the midpoint to just after the previous newline (byte 10), or to -1,
            // so lineStart is a line's first byte; the forward scan then needs every line to be
            // non-empty and to end with a newline, the last line included.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {}
            int lineStart = mid + 1;
            int lineLength = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + lineLength;
                if (rules[lineEnd] == 10) {
                    break;
                }
                lineLength++;
            }
            int ruleLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int ruleByte = 0;
            int compare;
            while (true) {
                int current;
                // Between labels an ASCII '.' (46) is compared instead of a label byte; resetting
                // labelByte to -1 on a label switch lets the shared increment leave it at 0.
                if (expectDot != 0) {
                    current = 46;
                    expectDot = 0;
                } else {
                    byte labelValue = labels[currentLabel][labelByte];
                    byte[] ignoredBytes = n6.b_2.a_2;
                    current = labelValue & 0xff;
                }
                byte ruleValue = rules[lineStart + ruleByte];
                byte[] ignoredBytes = n6.b_2.a_2;
                // Bytes compare as unsigned values, so the rules must be sorted in unsigned byte
                // order for the search to narrow correctly.
                compare = current - (ruleValue & 0xff);
                if (compare != 0) {
                    break;
                }
                ruleByte++;
                labelByte++;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = 1;
                labelByte = -1;
            }
            // Negative: high becomes mid. Positive: low moves past this line's newline. Zero: one
            // side ran out, and the remaining lengths decide.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // Example: labels {"co","uk"} against rule "co.uk" leave 0 bytes on both sides, so
                // the rule text is returned; {"co","ukx"} leaves 1 label byte, so the search moves
                // past this line.
                int ruleBytesLeft = ruleLength - ruleByte;
                int labelBytesLeft = labels[currentLabel].length - labelByte;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelBytesLeft += labels[next].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        k_2.e(charset, "UTF_8");
                        return new String(rules, lineStart, ruleLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    @Override
    public long j(long value) {
        return value;
    }

    public static final float[] getFloatBuffer() {
        float[] fArr = t_2.s;
        // Created on the first call and kept in the static t_2.s, so later calls return the same
        // 91-element array and all callers share its contents.
        return fArr != null ? fArr : (t_2.s = new float[91]);
    }

    public static ArrayList filterProtocols(List list) {
        k_2.f(list, "protocols");
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element is cast to z_2, so other types throw ClassCastException; HTTP_1_0
            // entries are dropped and the rest map to their i field in list order.
            if ((z_2) next != z_2.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(n_2.F(arrayList, 10));
        for (z_2 protocol : (ArrayList<z_2>) arrayList) {
            arrayList2.add(protocol.i);
        }
        return arrayList2;
    }

    public static byte[] encodeProtocols(List list) throws EOFException {
        k_2.f(list, "protocols");
        ArrayList names = filterProtocols(list);
        A6.i buffer = new A6.i();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each kept name is written as its str.length() value followed by its text, in list
            // order; y then reads buffer.j bytes out as the result.
            buffer.V(str.length());
            buffer.a0(str);
        }
        return buffer.y(buffer.j);
    }

    @Override
    public void g(y_2 value) {
        switch (kind) {
            case 10:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public c_2 f(o3.a configuration) {
        Context context = configuration.a;
        String name = configuration.b;
        j_2 callback = configuration.c;
        boolean firstOption = configuration.d;
        boolean secondOption = configuration.e;
        return new p3.g_2(context, name, callback, firstOption, secondOption);
    }

    @Override
    public void i() {}

    private final void noOpSeekMap(y_2 value) {}

    @Override
    public E_2 l(int id, int type) {
        switch (kind) {
            case 10:
                throw new UnsupportedOperationException();
            default:
                return new r2.l_2();
        }
    }

    private final void noOp() {}

    public static long hsvToColor(float f, float f2, float f3) {
        int ignoredValue = r0.u_2.h;
        q_2 colorSpace = s0.d_2.c;
        // All bounds are inclusive; NaN fails the comparisons and takes the error path, which
        // never returns a color.
        if (0.0f <= f && f <= 360.0f && 0.0f <= f2 && f2 <= 1.0f && 0.0f <= f3 && f3 <= 1.0f) {
            // Offsets 5, 3 and 1 are the standard HSV-to-RGB red, green and blue terms, with alpha
            // 1.0; (0, 1, 1) gives 1, 0, 0.
            return K_2.b(hsvChannel(f, f2, f3, 5), hsvChannel(f, f2, f3, 3), hsvChannel(f, f2, f3, 1), 1.0f, colorSpace);
        }
        K_2.t("HSV (" + f + ", " + f2 + ", " + f3 + ") must be in range (0..360, 0..1, 0..1)");
        throw null;
    }

    public static float hsvChannel(float f, float f2, float f3, int i) {
        // k = (n + h/60) mod 6 and the result is v - v·s·clamp(min(k, 4 - k), 0, 1); for h=120,
        // s=v=1, n=3, k is 5, the clamp gives 0, so the channel is 1.
        float f4 = (i + (f / 60.0f)) % 6.0f;
        return f3 - (Math.max(0.0f, Math.min(f4, Math.min(4 - f4, 1.0f))) * (f2 * f3));
    }

    public static boolean isAndroidVm() {
        // Calling equals on the literal makes a missing property give false instead of an
        // exception.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public I_2 n(long size, e1.k_2 direction, e1.b_2 density) {
        // direction and density are ignored; only size, paired with 0L, shapes the result.
        return (I_2) (Object) new G_2(k5.a.e(0L, size));
    }

    @Override
    public void c(l_2 target, boolean flag) {}

    @Override
    public boolean p(l_2 target) {
        return false;
    }

    @Override
    public void b() {
        switch (kind) {
            case 10:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    public int mapIndex(int i) {
        // 7 maps to 6; every other value maps to 3.
        return i == 7 ? 6 : 3;
    }

    @Override
    public void m() {}

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
