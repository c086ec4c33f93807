/*
 * Builds the content of one list row per call of l(scope, index, composer, changed): kind 0
 * handles SearchResult items, kind 1 BookCard items and any other kind HubAnnotation items, each
 * read from items by index. Every branch first derives a dirty mask from changed, then either
 * calls composer.Q() or builds a click action and hands the item and that action to the row
 * composable. The action is reused from composer.M() unless the handler or item changed, and is a
 * DispatchTask that passes the item's id or bookId to onItemClick.
 */
package app.search;

import F5.l_2;

import U.C1_2;

import Y.p_2;

import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.SearchResult;

import java.util.List;

import dedupe.n_2;

import q5.z_2;

public final class ItemContentFactory extends l_2 implements E5.g_2 {

   public final int kind;
   public final List items;
   public final E5.c_2 onItemClick;


   public ItemContentFactory(List items, E5.c_2 onItemClick, int kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         D.c_2 scope = (D.c_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         p_2 composer = (p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         // When the caller's bits under mask 6 are empty, the composer.g(scope) result picks 4 or
         // 2; bits under mask 48 are filled the same way from composer.e(index) with 32 or 16.
         // Example: changed 128 with both calls false gives dirty 128|2|16 = 146, which meets the
         // skip test below when composer.D() is true, while changed 0 gives 18 and falls through.
         if((changed & 6) == 0) {
            dirty = (composer.g(scope) ? 4 : 2) | changed;
         }

         if((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
         }

         // Skips the item when nothing it depends on has changed.
         if((dirty & 147) == 146 && composer.D()) {
            composer.Q();
         } else {
            SearchResult result = (SearchResult)this.items.get(index);
            composer.W(-1216281327);
            composer.W(-454875586);
            E5.c_2 onClick = this.onItemClick;
            boolean argsChanged = composer.g(onClick) | composer.i(result);
            Object cached = composer.M();
            // A new DispatchTask replaces the cached value when onClick or the item changed or the
            // cached value is Y.l_2.a; otherwise the earlier action object is reused.
            if(argsChanged || cached == Y.l_2.a) {
               cached = new DispatchTask(0, onClick, result);
               composer.g0(cached);
            }

            E5.a clickAction = (E5.a)cached;
            composer.q(false);
            C6.SearchRoute.SearchResultRow(result, clickAction, composer, 0);
            // Only the SearchResult branch calls C1_2.f after each row.
            C1_2.f(null, 0.0F, 0L, composer, 0, 7);
            composer.q(false);
         }

         return z_2.a;
      }
      case 1: {
         D.c_2 scope = (D.c_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         p_2 composer = (p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         if((changed & 6) == 0) {
            dirty = (composer.g(scope) ? 4 : 2) | changed;
         }

         if((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
         }

         if((dirty & 147) == 146 && composer.D()) {
            composer.Q();
         } else {
            BookCard card = (BookCard)this.items.get(index);
            composer.W(-388265520);
            composer.W(1372950739);
            E5.c_2 onClick = this.onItemClick;
            boolean argsChanged = composer.g(onClick) | composer.i(card);
            Object cached = composer.M();
            if(argsChanged || cached == Y.l_2.a) {
               cached = new DispatchTask(2, onClick, card);
               composer.g0(cached);
            }

            E5.a clickAction = (E5.a)cached;
            composer.q(false);
            app.cache.BookCardKt.BookCard(card, clickAction, composer, 0);
            composer.q(false);
         }

         return z_2.a;
      }
      default: {
         D.c_2 scope = (D.c_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         p_2 composer = (p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         if((changed & 6) == 0) {
            dirty = (composer.g(scope) ? 4 : 2) | changed;
         }

         if((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
         }

         if((dirty & 147) == 146 && composer.D()) {
            composer.Q();
         } else {
            HubAnnotation annotation = (HubAnnotation)this.items.get(index);
            composer.W(1241215492);
            composer.W(1841155270);
            E5.c_2 onClick = this.onItemClick;
            // The annotation is checked with composer.g, while the other two branches check their
            // item with composer.i.
            boolean argsChanged = composer.g(onClick) | composer.g(annotation);
            Object cached = composer.M();
            if(argsChanged || cached == Y.l_2.a) {
               // Kind 6 makes the action pass annotation.bookId, not an id field.
               cached = new DispatchTask(6, onClick, annotation);
               composer.g0(cached);
            }

            E5.a clickAction = (E5.a)cached;
            composer.q(false);
            app.reader2.AppUtilsKt.HubAnnotationItem(annotation, clickAction, composer, 0);
            composer.q(false);
         }

         return z_2.a;
      }
      }
   }
}
