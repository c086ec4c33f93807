package app.search;

import J4.j_2;

import com.galrovel.core.model.BookCard;
import com.galrovel.core.model.BookRecommendation;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.SearchResult;

import java.io.IOException;

import q5.z_2;

import t6.n_2;
import t6.r_2;

import x4.P;

import app.reader3.U0_2;

/**
 * Deferred action chosen by kind. Most kinds pass an id or the payload to handler. Kind 5 instead
 * drives a frame reader.
 */
public final class DispatchTask implements E5.a {

   public final int kind;
   public final Object handler;
   public final Object payload;


   public DispatchTask(int kind, E5.c_2 handler, Object payload) {
      this.kind = kind;
      this.handler = handler;
      this.payload = payload;
   }

   /**
    * Kind 5 stores owner as payload and reader as handler, the reverse of what the field names
    * suggest.
    */
   public DispatchTask(n_2 owner, r_2 reader) {
      this.kind = 5;
      this.payload = owner;
      this.handler = reader;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         Integer resultId = ((SearchResult)this.payload).id;
         ((E5.c_2)this.handler).b(resultId);
         return z_2.a;
      case 1:
         Integer rowId = ((j_2)this.payload).a_2;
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
      case 4:
         Integer itemId = ((c4.n_2)this.payload).a_2;
         ((E5.c_2)this.handler).b(itemId);
         return z_2.a;
      case 5:
         // Reads frames until the stream ends, then reports how it closed.
         n_2 owner = (n_2)this.payload;
         r_2 reader = (r_2)this.handler;

         try {
            // The first read, with flag true, must yield the SETTINGS preface. Without it the
            // IOException path below runs.
            if(!reader.b(true, this)) {
               throw new IOException("Required SETTINGS preface not received");
            }

            while(reader.b(false, this)) {
               ;
            }
         } catch (IOException e) {
            // Each exit reports a distinct code pair to owner and then passes reader to n6.b_2.d.
            // A normal end gives (1, 9). An IOException gives (2, 2) and is swallowed. Anything
            // else gives (3, 3) and is rethrown.
            owner.b(2, 2, e);
            n6.b_2.d(reader);
            return z_2.a;
         } catch (Throwable t) {
            owner.b(3, 3, null);
            n6.b_2.d(reader);
            throw t;
         }

         owner.b(1, 9, null);
         n6.b_2.d(reader);
         return z_2.a;
      case 6:
         Integer annotationId = ((HubAnnotation)this.payload).bookId;
         ((E5.c_2)this.handler).b(annotationId);
         return z_2.a;
      case 7:
         ((E5.c_2)this.handler).b((P)this.payload);
         return z_2.a;
      default:
         // Every unlisted kind lands here and needs a U0_2 payload.
         String key = ((U0_2)this.payload).a_2;
         ((E5.c_2)this.handler).b(key);
         return z_2.a;
      }
   }
}
