/*
 * Zero-argument callback whose kind selects one of six actions on a captured source and index.
 * Kinds 0, 1, 2 and 4 build a new PagedSource for a view model, kind 3 calls k on an a0_2 state,
 * and the default toggles the selected id in a ShelfFilter state.
 */
package app.ui;

import Y.W_2;
import Y.a0_2;

import androidx.lifecycle.ViewModel;

import collection.CollectionViewModel;

import hub.HubViewModel;

import items.ItemsViewModel;

import paging.PagedSource;

import s5.z_2;

import v4.ShelfFilter;

public final class SupplierLambda implements G5.a_2 {

    public final int kind;

    public final Object source;

    public final int index;

    /**
     * Used with a W_2 state, which only kinds 3 and 5 read.
     */
    public SupplierLambda(int index, W_2 state, int kind) {
        this.kind = kind;
        this.source = state;
        this.index = index;
    }

    /**
     * Used with a view model, which kinds 0, 1, 2 and 4 cast source to.
     */
    public SupplierLambda(ViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.source = viewModel;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Every call builds a fresh source; page size is 50 here and for HubViewModel, but
                // 100 for items and collections.
                return new PagedSource(50, new PageLoadLambda((RepositoryViewModel) this.source, this.index, null, 0));
            }
            case 1: {
                // The last PageLoadLambda argument, here 1, differs from this switch's own kind,
                // e.g. kind 4 passes 3.
                return new PagedSource(100, new PageLoadLambda((ItemsViewModel) this.source, this.index, null, 1));
            }
            case 2: {
                return new PagedSource(100, new PageLoadLambda((CollectionViewModel) this.source, this.index, null, 2));
            }
            case 3: {
                ((a0_2) this.source).k(this.index);
                return z_2.a;
            }
            case 4: {
                return new PagedSource(50, new PageLoadLambda((HubViewModel) this.source, this.index, null, 3));
            }
            default: {
                // Toggles the selected id: selecting the current one clears it.
                W_2 state = (W_2) this.source;
                ShelfFilter value = (ShelfFilter) state.getValue();
                Integer current = ((ShelfFilter) state.getValue()).selectedId;
                int id = this.index;
                // Worked cases: with selectedId 5 and index 5 the new value is null; with 3 or
                // null it becomes 5. Only the selected id comes from this call; the other nulls
                // and the final constant are passed to ShelfFilter.copy.
                state.setValue(ShelfFilter.copy(value, null, null, null, null, null, null, null, null, (current == null || current.intValue() != id) ? Integer.valueOf(id) : null, null, null, 1791));
                return z_2.a;
            }
        }

    }
}
