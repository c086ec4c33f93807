/*
 * Keeps one PagingItemsState per paging source across calls on a composer and starts two effect
 * objects tied to it. The state is reused unless the source changes, and an ItemsCollector and an
 * ItemsRefresher are passed with the state to Y.d_2.g. Each of those two is rebuilt when
 * pagerOptions or the state changes.
 */
package paging;

import Y.P;
import Y.l_2;
import Y.p_2;

import f3.A_2;
import f3.B_2;
import f3.D_2;

import w5.j_2;

public abstract class PagingFlowKt {
    public static final D_2 defaultConfig;

    static {
        // One B_2 instance fills both of the last two D_2 arguments, so both refer to the same
        // object.
        B_2 sharedState = new B_2(false);
        defaultConfig = new D_2(A_2.b, sharedState, sharedState);
    }

    // Remembers the items state for this source and launches its two collectors.
    public static final PagingItemsState rememberPagingItems(V5.i pagingSource, p_2 composer) {
        composer.X(388053246);
        j_2 pagerOptions = j_2.i;
        composer.X(1046463091);
        boolean sourceChanged = composer.g(pagingSource);
        Object remembered = composer.M();
        P pagerSourceFactory = l_2.a;
        // A new state is built only when composer.g reports the source as changed or composer.M()
        // returns l_2.a. Otherwise the stored object is cast and reused.
        if (sourceChanged || remembered == pagerSourceFactory) {
            remembered = new PagingItemsState(pagingSource);
            composer.g0(remembered);
        }
        PagingItemsState pagingItemsState = (PagingItemsState) remembered;
        composer.q(false);
        composer.X(1046463169);
        // The non-short-circuit | makes both composer.i calls run even when the first one returns
        // true.
        boolean collectorChanged = composer.i(pagerOptions) | composer.i(pagingItemsState);
        Object rememberedCollector = composer.M();
        if (collectorChanged || rememberedCollector == pagerSourceFactory) {
            rememberedCollector = new ItemsCollector(pagingItemsState, null);
            composer.g0(rememberedCollector);
        }
        composer.q(false);
        Y.d_2.g((G5.e_2) rememberedCollector, composer, pagingItemsState);
        composer.X(1046463438);
        boolean refresherChanged = composer.i(pagerOptions) | composer.i(pagingItemsState);
        Object rememberedRefresher = composer.M();
        if (refresherChanged || rememberedRefresher == pagerSourceFactory) {
            rememberedRefresher = new ItemsRefresher(pagingItemsState, null);
            composer.g0(rememberedRefresher);
        }
        composer.q(false);
        Y.d_2.g((G5.e_2) rememberedRefresher, composer, pagingItemsState);
        composer.q(false);
        return pagingItemsState;
    }
}
