/*
 * Library code that R8 merged into IxdeRaDialogsKt, moved aside here unchanged and left out of the
 * build (as app/cache/UiHelpersLibrary.kt is): WorkManager's traced executor, OkHttp's
 * CacheControl.parse, Kotlin's CoroutineContext.plus and Compose foundation's Canvas
 * (drawContentBox). They name library internals under obfuscated names, nothing in the tree calls
 * them, and the real libraries are built.
 */
package app.ixdera.ui;

import Y.k0_2;
import Y.p_2;

import androidx.lifecycle.y_2;

import dedupe.q_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import x3.B_2;
import x3.x_2;

import y3.s_2;

import java.util.concurrent.Executor;

/**
 * The class is abstract and holds only static helpers, so it is never instantiated.
 */
abstract class IxdeRaDialogsLibrary {
    /**
     * The block is handed, with the executor, tracer and label, to a B_2 passed to s_2.W along
     * with a fresh y_2; the returned x_2(0) is built without reading any of them.
     */
    public static final x_2 traceExecutor(x_2 tracer, String label, Executor executor, Function0 block) {
        y_2 state = new y_2();
        s_2.W(new B_2(executor, tracer, label, block, state));
        return new x_2(0);
    }

    public static m6.c_2 parseCacheControl(m6.q_2 headers) {
        int headerValue = headers.size();
        // A second Cache-Control header or any Pragma header makes the raw header value unusable.
        boolean directivesChanged = true;
        String directives$delegate = null;
        boolean noCache = false;
        boolean noStore = false;
        // For the numeric directives, -1 stands for "not given".
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean inPrivate = false;
        boolean inPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < headerValue; i++) {
            String name = headers.f(i);
            String value$delegate = headers.k(i);
            if (N5.q_2.S(name, "Cache-Control", true)) {
                if (directives$delegate == null) {
                    directives$delegate = value$delegate;
                } else {
                    directivesChanged = false;
                }
            } else if (!N5.q_2.S(name, "Pragma", true)) {
                continue;
            } else {
                directivesChanged = false;
            }
            // Each round of this loop reads one directive and its optional parameter and leaves
            // pos after them, so the value is consumed left to right.
            int pos = 0;
            while (pos < value$delegate.length()) {
                // The directive token runs from tokenStart until the end of the value, or until
                // the check against "=,;" holds.
                int tokenStart = pos;
                int pos2 = tokenStart;
                while (true) {
                    if (pos2 >= value$delegate.length()) {
                        pos2 = value$delegate.length();
                        break;
                    }
                    if (N5.j_2.d0("=,;", value$delegate.charAt(pos2))) {
                        break;
                    }
                    pos2++;
                }
                String directive = N5.j_2.I0(value$delegate.substring(tokenStart, pos2)).toString();
                String parameter;
                // A parameter follows only when the token stopped at neither the end nor ',' nor
                // ';'; the leading spaces and tabs after that character are skipped first.
                if (pos2 != value$delegate.length() && value$delegate.charAt(pos2) != ',' && value$delegate.charAt(pos2) != ';') {
                    pos2++;
                    byte[] emptyBytes = n6.b_2.a_2;
                    while (true) {
                        if (pos2 >= value$delegate.length()) {
                            pos2 = value$delegate.length();
                            break;
                        }
                        char c = value$delegate.charAt(pos2);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        pos2++;
                    }
                    // A quoted parameter is the text up to the next quote, and pos jumps past that
                    // quote; in max-age="60" the parameter is 60.
                    if (pos2 < value$delegate.length() && value$delegate.charAt(pos2) == '\"') {
                        int parameterStart = pos2 + 1;
                        int pos4 = N5.j_2.k0(value$delegate, '\"', parameterStart, 4);
                        parameter = value$delegate.substring(parameterStart, pos4);
                        pos = pos4 + 1;
                    } else {
                        // An unquoted parameter runs until the check against ",;" holds, and pos
                        // stays on that delimiter for the next round.
                        pos = pos2;
                        while (true) {
                            if (pos >= value$delegate.length()) {
                                pos = value$delegate.length();
                                break;
                            }
                            if (N5.j_2.d0(",;", value$delegate.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = N5.j_2.I0(value$delegate.substring(pos2, pos)).toString();
                    }
                } else {
                    // With no parameter, pos steps over the delimiter and parameter is null; in
                    // "no-cache, max-age=30" the first round sets only noCache.
                    pos = pos2 + 1;
                    parameter = null;
                }
                // Directives are compared ignoring case; unknown ones are ignored, and a repeated
                // numeric directive overwrites the earlier value.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = n6.b_2.y(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = n6.b_2.y(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    inPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    inPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE as the fallback, where the other numeric
                    // directives pass -1.
                    maxStaleSeconds = n6.b_2.y(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = n6.b_2.y(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        // The raw directive text survives only while directivesChanged is still true; otherwise
        // null is passed.
        return new m6.c_2(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, inPrivate, inPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, directivesChanged ? directives$delegate : null);
    }

    /**
     * An empty context yields the element alone; any other context is folded starting from the
     * element, using u5.b_2.l.
     */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext) context.fold(element, u5.b_2.l);
    }

    public static final void drawContentBox(final q_2 modifier, final Function1 onDraw, p_2 composer, final int $changed) {
        int $dirty;
        composer.Y(-932836462);
        // When $changed carries no bits under mask 6, they are derived from composer.g(modifier)
        // as 4 or 2; likewise 32 or 16 come from composer.i(onDraw) under mask 48. With $changed 0
        // and both checks true, $dirty is 4|32 = 36.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onDraw) ? 32 : 16;
        }
        // Drawing is skipped only when $dirty & 19 equals 18 and D() holds: 36 & 19 is 0, so that
        // case draws, while both checks false give 2|16 = 18 and leave it to D().
        if (($dirty & 19) != 18 || !composer.D()) {
            C.c_2.b(composer, androidx.compose.ui.draw.a.a(modifier, onDraw));
        } else {
            composer.Q();
        }
        // When v() returns a scope, a D.k_2 over the same modifier, onDraw and $changed is stored
        // in its d field.
        k0_2 scopeUpdateScopeV = composer.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new D.k_2(modifier, onDraw, $changed, 15);
        }
    }
}
