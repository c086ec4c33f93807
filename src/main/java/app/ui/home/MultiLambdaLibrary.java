/*
 * Library code that R8 merged into MultiLambda's switch, moved here unchanged, out of the build:
 * kind 2 is kotlinx.coroutines' SafeCollector context check (the fold over the emitting
 * coroutine's context that refuses an emission from another coroutine). Nothing in the app builds
 * that kind; the real library's flow collector does this check.
 */
package app.ui.home;

import Q5.f0_2;
import Q5.m0_2;

final class MultiLambdaLibrary {

    static Object g(int kind, Object target, Object a, Object b) {
        switch (kind) {
            case 2:
                // Fold step: a is the running count and b is one context element, compared against
                // the element with the same key in target's m_2.
                int intValue = (Integer) a;
                u5.g_2 existing = (u5.g_2) b;
                u5.h_2 context = existing.getKey();
                u5.g_2 this_ = ((U5.z_2) target).m_2.p(context);
                if (context == Q5.x_2.j) {
                    f0_2 facet = (f0_2) this_;
                    f0_2 param = (f0_2) existing;
                    // Walk up from the emitting job through scope coroutines until the collector's job is reached.
                    while (true) {
                        if (param == null) {
                            break;
                        }
                        if (param == facet || !(param instanceof V5.p_2)) {
                            break;
                        }
                        Q5.o_2 jobHandle = (Q5.o_2) m0_2.j.get((V5.p_2) param);
                        param = jobHandle != null ? jobHandle.getParent() : null;
                    }
                    // If the walk ends anywhere other than the collector's element, the emission
                    // came from another coroutine and collection is refused.
                    if (param != facet) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + param + ", expected child of " + facet + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no element under this key on the collector side, the count stays as it
                    // is.
                    if (facet != null) {
                        return Integer.valueOf(intValue + 1);
                    }
                    return Integer.valueOf(intValue);
                }
                // Other keys add one only when both sides hold the identical element; a mismatch
                // yields Integer.MIN_VALUE. For example, a count of 2 becomes 3 on a match and
                // MIN_VALUE on a mismatch.
                return Integer.valueOf(existing == this_ ? intValue + 1 : Integer.MIN_VALUE);
        }
        return null;
    }
}
