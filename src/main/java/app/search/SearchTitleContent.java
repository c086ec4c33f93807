/*
 * Single E5.e_2 instance that either passes the search_books string resource to U.F4_2.b or calls
 * composer.Q().
 */
package app.search;

import N5.k_2;

import U.F4_2;

import Y.p_2;

import com.galrovel.R;

import q5.z_2;

public final class SearchTitleContent implements E5.e_2 {

   public static final SearchTitleContent INSTANCE = new SearchTitleContent();


   @Override
   public final Object g(Object composerArg, Object changed) {
      p_2 composer = (p_2)composerArg;
      // Takes the Q() path only when the low two bits of changed equal 2 and composer.D() is true;
      // changed 6 qualifies, while changed 3 always reaches F4_2.b.
      if((((Number)changed).intValue() & 3) == 2 && composer.D()) {
         composer.Q();
      } else {
         F4_2.b(k_2.J(R.string.search_books, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      }

      return z_2.a;
   }
}
