/*
 * Exposes a repository's data as read-only flows of the UI state and the selected id, plus a state
 * derived from the selection. Construction also starts the first load, so state may change right
 * after the model is created.
 */
package app.ui;

import H5.k_2;

import S5.C_2;

import V5.X_2;
import V5.Y_2;
import V5.d0_2;
import V5.q0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.Repository;

import t5.u_2;

import util.FlowUtils;

public final class RepositoryViewModel extends ViewModel {

    public final Repository repository;
    public final q0_2 mutableState;
    public final Y_2 uiState;
    public final q0_2 mutableSelectedId;
    public final Y_2 selectedIdFlow;
    public final X_2 combinedState;

    public RepositoryViewModel(Repository repo) {
        super();
        k_2.f(repo, "repo");
        this.repository = repo;
        this.mutableState = d0_2.c(u_2.i);
        // Read-only view over mutableState; only this class can write the state.
        this.uiState = new Y_2(this.mutableState);
        // Starts with no selection.
        this.mutableSelectedId = d0_2.c(null);
        this.selectedIdFlow = new Y_2(this.mutableSelectedId);
        // Recomputed through SelectionMapLambda each time mutableSelectedId changes, and shared
        // while the view model scope is alive.
        this.combinedState = FlowUtils.stateIn(d0_2.s(this.mutableSelectedId, new SelectionMapLambda(null, this, 0)), ViewModelKt.getViewModelScope(this));
        // Launched last, so every flow above already exists before the initial load can write to
        // them.
        C_2.v(ViewModelKt.getViewModelScope(this), null, null, new InitialLoadLambda(this, null), 3);
    }

}
