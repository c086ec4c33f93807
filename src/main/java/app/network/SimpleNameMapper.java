/*
 * Maps a D3.e_2 value to the getSimpleName of its runtime class, so each subclass yields its own
 * name; any other input fails the cast with ClassCastException.
 */
package app.network;

import F5.l_2;

import E5.c_2;

import F5.k_2;

import D3.e_2;

public final class SimpleNameMapper extends l_2 implements c_2 {

   public static final SimpleNameMapper INSTANCE = new SimpleNameMapper(1);


   public SimpleNameMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object b(Object value) {
      e_2 item = (e_2)value;
      k_2.f(item, "it");
      return item.getClass().getSimpleName();
   }
}
