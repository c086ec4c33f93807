/*
 * Owns the home screen state as a mutable flow and exposes it only through a read-only wrapper,
 * and it starts a load as soon as it is created. refresh marks the current state as loading and
 * launches a HomeRefreshTask for this view model.
 */
package app.home;

import kotlininternal.Intrinsics;

import coroutines.CoroutineBuilders;

import flows.FlowReader;
import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;

import app.books.BookRepository;

import collections.EmptyList;

public final class HomeViewModel extends W_2 {
    public final BookRepository repo;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow uiState;

    public HomeViewModel(BookRepository bookRepository) {
        Intrinsics.checkNotNullParameter(bookRepository, "repo");
        this.repo = bookRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The initial state has empty lists, loading on, no error and no widgets.
        MutableStateFlow stateFlow = FlowReader.create(new HomeUiState(emptyList, emptyList, emptyList, true, false, null, null));
        this.state = stateFlow;
        this.uiState = new ReadOnlyStateFlow(stateFlow);
        // Called from the constructor, so the first load begins as soon as the view model exists.
        refresh();
    }

    public final void refresh() {
        MutableStateFlow mutableStateFlow = this.state;
        HomeUiState homeUiState = (HomeUiState) mutableStateFlow.getValue();
        Intrinsics.checkNotNullParameter(homeUiState.continueReading, "continueReading");
        Intrinsics.checkNotNullParameter(homeUiState.continueListening, "continueListening");
        Intrinsics.checkNotNullParameter(homeUiState.recentlyAdded, "recentlyAdded");
        // Copies the current state with loading set to true and keeps the lists, widgets and error
        // flag, so a shown error panel stays up while the reload runs.
        HomeUiState loadingState = new HomeUiState(homeUiState.continueReading, homeUiState.continueListening, homeUiState.recentlyAdded, true, homeUiState.error, homeUiState.streak, homeUiState.goal);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, loadingState);
        CoroutineBuilders.launch(P.k(this), null, null, new HomeRefreshTask(this, null), 3);
    }
}
