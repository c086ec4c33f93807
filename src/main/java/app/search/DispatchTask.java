/*
 * Zero-argument action that, when a() runs, feeds one value taken from its payload to a
 * one-argument E5.c_2 handler and returns z_2.a; ItemContentFactory builds kinds 0, 2 and 6 for
 * row clicks. Kind and payload type must agree, or the cast in a() throws ClassCastException.
 */
package app.search;

import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.BookRecommendation;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.SearchResult;

import q5.z_2;

import x4.P;

import app.reader3.SearchHit;

/**
 * Deferred action chosen by kind. Most kinds pass an id or the payload to handler.
 */
public final class DispatchTask implements E5.a {

   public final int kind;
   /**
    * Stored as Object although the constructor only accepts E5.c_2, so every branch casts it back
    * before calling b.
    */
   public final Object handler;
   public final Object payload;


   public DispatchTask(int kind, E5.c_2 handler, Object payload) {
      this.kind = kind;
      this.handler = handler;
      this.payload = payload;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         Integer resultId = ((SearchResult)this.payload).id;
         ((E5.c_2)this.handler).b(resultId);
         return z_2.a;
      case 1:
         Integer rowId = ((app.ui.bookcard.ChipItem)this.payload).id;
         ((E5.c_2)this.handler).b(rowId);
         return z_2.a;
      case 2:
         Integer cardId = ((BookCard)this.payload).id;
         ((E5.c_2)this.handler).b(cardId);
         return z_2.a;
      case 3:
         Integer recommendationId = ((BookRecommendation)this.payload).id;
         ((E5.c_2)this.handler).b(recommendationId);
         return z_2.a;
      // Kinds 4 and 6 pass the bookId field rather than an id field.
      case 4:
         Integer itemId = ((app.library.db.DownloadEntity)this.payload).bookId;
         ((E5.c_2)this.handler).b(itemId);
         return z_2.a;
      case 6:
         Integer annotationId = ((HubAnnotation)this.payload).bookId;
         ((E5.c_2)this.handler).b(annotationId);
         return z_2.a;
      case 7:
         ((E5.c_2)this.handler).b((P)this.payload);
         return z_2.a;
      default:
         // Every unlisted kind lands here and needs a SearchHit payload.
         String key = ((SearchHit)this.payload).cfi;
         ((E5.c_2)this.handler).b(key);
         return z_2.a;
      }
   }
}
