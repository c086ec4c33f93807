package app.search;

import F5.k_2;

import T5.a0_2;
import T5.f0_2;
import T5.s0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;

import app.books.BookRepository;

import kotlinx.coroutines.flow.FlowKt;

import reshaped.ComposeLibrary;

public final class SearchViewModel extends W_2 {

   public final a0_2 queryText;
   public final s0_2 queryState;
   public final a0_2 searchResults;
   public final BookRepository repo;


   public SearchViewModel(BookRepository repo) {
      super();
      k_2.f(repo, "repo");
      this.repo = repo;
      s0_2 state = f0_2.c("");
      this.queryState = state;
      a0_2 text = new a0_2(state);
      this.queryText = text;
      // The query state starts as "" and is debounced by 300 ms (SearchItemMapper kind 13). The
      // stream's initial value is UiState(7, false): results t_2.i, not loading, hint shown.
      kotlinx.coroutines.flow.Flow delayed = FlowKt.debounce(state, query -> 300L);
      this.searchResults = f0_2.q(FlowKt.transformLatest(FlowKt.distinctUntilChanged(delayed), new B4.d_2(null, this, 1)), P.k(this), ComposeLibrary.whileSubscribed(2), new UiState(7, false));
   }
}
