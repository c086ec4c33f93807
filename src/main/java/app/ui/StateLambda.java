/*
 * Dispatches one two-argument callback to one of seventeen behaviours picked by kind, each using
 * the same two captured objects. Most kinds treat the first argument as the p_2 composer, ignore
 * the second, and call a screen or card function with the captured pair and a fixed changed value.
 * Kinds 9 and 13 instead treat both arguments as data: they update a view model, then reset the
 * W_2 state held in second. The captured objects are cast only when i runs, so a wrong pairing
 * fails with a ClassCastException at call time, not at construction.
 */
package app.ui;

import account.HostNormalizerKt;

import actions.ActionsViewModel;
import actions.RunActionLambda;

import H5.k_2;

import S5.C_2;

import Y.W_2;
import Y.p_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import annotations.AnnotationsViewModel;

import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.ReadingStreakWidget;
import com.galrovel.core.model.SearchResult;
import com.galrovel.core.model.SeriesSummary;
import com.galrovel.core.model.SourceDistribution;

import app.audio.AudioBookUtils;
import components.HubScreenKt;
import components.PlaybackState;

import app.ui.home.HomeScreenKt;

import hub.HubViewModel;

import java.util.ArrayList;

import k0.n_2;
import k0.q_2;

import s5.z_2;

import screens.PagerSourceFactory;

import search.SearchViewModel;

import shelves.ApplyFiltersLambda;
import shelves.ShelfViewModel;

import stats.StatsKt;

import v4.ShelfFilter;
import v4.ShelfSort;

public final class StateLambda implements G5.e_2 {

    /**
     * Selects the branch in i; values from 0 to 15 have their own case, and any other value falls
     * to the default case.
     */
    public final int kind;
    /**
     * The meaning of first and second depends on kind; for example, kind 9 expects an
     * ActionsViewModel and a W_2, and kind 4 expects an ArrayList and a q_2.
     */
    public final Object first;
    public final Object second;

    /**
     * Used where the pair is a view model plus a W_2 state, as kinds 9 and 13 require.
     */
    public StateLambda(ViewModel viewModel, W_2 state, int kind)
    {
        this.kind = kind;
        this.first = viewModel;
        this.second = state;
    }

    /**
     * The third int is never stored or read; only kind affects behaviour.
     */
    public StateLambda(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object obj, Object obj2) {

        switch (kind) {
            case 0: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // Every composable case builds its changed value the same way, from the constant 1
                // or 49 depending on the callee.
                int changed = Y.d_2.c0(1);
                PagerSourceFactory.RepositoryScreen((G5.c_2) this.first, (RepositoryViewModel) this.second, composer, changed);
                return z_2.a;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                android.support.v4.media.session.b_2.e((SearchResult) this.first, (G5.a_2) this.second, composer, changed);
                return z_2.a;
            }
            case 2: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                android.support.v4.media.session.b_2.f((G5.c_2) this.first, (SearchViewModel) this.second, composer, changed);
                return z_2.a;
            }
            case 3: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                android.support.v4.media.session.b_2.h((SeriesSummary) this.first, (G5.a_2) this.second, composer, changed);
                return z_2.a;
            }
            case 4: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // Chart cases pass 49 rather than 1, matching what StatsKt.ItemsChart and
                // SourceDistributionChart receive.
                int changed = Y.d_2.c0(49);
                StatsKt.ItemsChart((ArrayList) this.first, (q_2) this.second, composer, changed);
                return z_2.a;
            }
            case 5: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(49);
                StatsKt.SourceDistributionChart((SourceDistribution) this.first, (q_2) this.second, composer, changed);
                return z_2.a;
            }
            case 6: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                HostNormalizerKt.UserCard((AuthUser) this.first, (G5.a_2) this.second, composer, changed);
                return z_2.a;
            }
            case 7: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(49);
                g0.a_2 callbacks = (g0.a_2) this.second;
                PlaybackState.TitledSection((String) this.first, callbacks, composer, changed);
                return z_2.a;
            }
            case 8: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                AudioBookUtils.BookDropStatusBadge((String) this.first, (n_2) this.second, composer, changed);
                return z_2.a;
            }
            case 9: {
                // Here both arguments are ints: obj is the row and obj2 the action index, e.g. (2,
                // 0) runs action 0 of row 2.
                int row = ((Number) obj).intValue();
                int actionIndex = ((Number) obj2).intValue();
                ActionsViewModel viewModel = (ActionsViewModel) this.first;
                viewModel.launch(new RunActionLambda(viewModel, row, actionIndex, null), true);
                ((W_2) this.second).setValue(null);
                return z_2.a;
            }
            case 10: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                HubScreenKt.HubScreen((G5.c_2) this.first, (HubViewModel) this.second, composer, changed);
                return z_2.a;
            }
            case 11: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                HomeScreenKt.GreetingHeader((String) this.first, (G5.a_2) this.second, composer, changed);
                return z_2.a;
            }
            case 12: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                HomeScreenKt.ReadingStreakCard((ReadingStreakWidget) this.first, (q_2) this.second, composer, changed);
                return z_2.a;
            }
            case 13: {
                // Both arguments are data here, not a composer: the chosen filter and sort.
                ShelfFilter filterState = (ShelfFilter) obj;
                ShelfSort sortState = (ShelfSort) obj2;
                k_2.f(filterState, "f");
                k_2.f(sortState, "s");
                ShelfViewModel vm = (ShelfViewModel) this.first;
                // Filter and sort are stored before the shelf id is checked, so they are kept even
                // when no shelf is loaded yet.
                vm.filter.l(null, filterState);
                vm.sort.l(null, sortState);
                Integer shelfId = (Integer) vm.shelfId.getValue();
                // With no shelf id, nothing is reloaded; only the stored filter and sort change.
                if (shelfId != null) {
                    int id = shelfId.intValue();
                    // Starts the reload in the view model's scope with the same filter and sort
                    // just stored, so the coroutine does not read them back from vm.
                    C_2.v(ViewModelKt.getViewModelScope(vm), null, null, new ApplyFiltersLambda(id, vm, filterState, sortState, null), 3);
                }
                ((W_2) this.second).setValue(Boolean.FALSE);
                return z_2.a;
            }
            case 14: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                PlaybackState.ShelfContent((G5.c_2) this.first, (ShelfViewModel) this.second, composer, changed);
                return z_2.a;
            }
            case 15: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                HubScreenKt.AnnotationItem((HubAnnotation) this.first, (G5.a_2) this.second, composer, changed);
                return z_2.a;
            }
            // Covers kind 16 and any value outside 0 to 15.
            default: {
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                int changed = Y.d_2.c0(1);
                HubScreenKt.AnnotationsScreen((G5.c_2) this.first, (AnnotationsViewModel) this.second, composer, changed);
                return z_2.a;
            }
        }
    }
}
