/*
 * Takes a numeric index and reads items at that position, returning null; every value of kind, the
 * default included, runs the same lookup.
 */
package app.search;

import F5.l_2;

import java.util.List;

public final class IndexedItemLookup extends l_2 implements E5.c_2 {

   public final int kind;
   public final List items;


   public IndexedItemLookup(int kind, List items) {
      super(1);
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object b(Object index) {
      switch(this.kind) {
      case 0:
         this.items.get(((Number)index).intValue());
         return null;
      case 1:
         this.items.get(((Number)index).intValue());
         return null;
      case 2:
         this.items.get(((Number)index).intValue());
         return null;
      case 3:
         this.items.get(((Number)index).intValue());
         return null;
      case 4:
         this.items.get(((Number)index).intValue());
         return null;
      case 5:
         this.items.get(((Number)index).intValue());
         return null;
      case 6:
         this.items.get(((Number)index).intValue());
         return null;
      case 7:
         this.items.get(((Number)index).intValue());
         return null;
      case 8:
         this.items.get(((Number)index).intValue());
         return null;
      case 9:
         this.items.get(((Number)index).intValue());
         return null;
      default:
         this.items.get(((Number)index).intValue());
         return null;
      }
   }
}
