package app.search;

import C3.m;

import F5.k_2;

import T5.a0_2;
import T5.f0_2;
import T5.i0_2;
import T5.r_2;
import T5.s0_2;

import androidx.lifecycle.P;
import androidx.lifecycle.W_2;

public final class SearchViewModel extends W_2 {

   public final a0_2 queryText;
   public final s0_2 queryState;
   public final a0_2 searchResults;
   public final o4.c_2 repo;


   public SearchViewModel(o4.c_2 repo) {
      k_2.f(repo, "repo");
      super();
      this.repo = repo;
      s0_2 state = f0_2.c("");
      this.queryState = state;
      a0_2 text = new a0_2(state);
      this.queryText = text;
      SearchItemMapper delayMillis = new SearchItemMapper(13);
      r_2 delayed = new r_2(delayMillis, state, null);
      // The query state starts as "" and feeds r_2 with mapper kind 13. The stream's initial value
      // is UiState(7, false): results t_2.i, not loading, hint shown.
      this.searchResults = f0_2.q(f0_2.r(f0_2.k(new m(4, delayed)), new B4.d_2(null, this, 1)), P.k(this), i0_2.a(2), new UiState(7, false));
   }
}
