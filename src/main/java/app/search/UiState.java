/*
 * Immutable snapshot of a results List plus loading and showHint flags, with value-based equals,
 * hashCode and toString.
 */
package app.search;

import F5.k_2;

import java.util.List;

import r5.t_2;

public final class UiState {

   public final List results;
   public final boolean loading;
   public final boolean showHint;


   public UiState(List results, boolean loading, boolean showHint) {
      k_2.f(results, "results");
      this.results = results;
      this.loading = loading;
      this.showHint = showHint;
   }

   /**
    * Uses t_2.i as results; loading is true only when mask bit 2 is clear, and bit 4 forces
    * showHint true regardless of the argument. Example: mask 0 with false gives loading true and
    * showHint false; mask 6 with false gives loading false and showHint true.
    */
   public UiState(int mask, boolean showHint) {
      this(t_2.i, (mask & 2) == 0, (mask & 4) != 0 ? true : showHint);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UiState)) {
         return false;
      } else {
         UiState state = (UiState)other;
         if(!k_2.a(this.results, state.results)) {
            return false;
         } else if(this.loading != state.loading) {
            return false;
         } else {
            return this.showHint == state.showHint;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The results hash times 31 is folded with loading through c_2.g, then
      // Boolean.hashCode(showHint) is added.
      int partial = this.results.hashCode() * 31;
      int combined = android.support.v4.media.c_2.g(partial, 31, this.loading);
      return Boolean.hashCode(this.showHint) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UiState(results=");
      builder.append(this.results);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", showHint=");
      builder.append(this.showHint);
      builder.append(')');
      return builder.toString();
   }
}
