/*
 * Library code that R8 merged into DispatchTask, moved here unchanged, out of the build: kind 5 and
 * its constructor are OkHttp's HTTP/2 reader loop (Http2Connection.ReaderRunnable: read frames,
 * then close the connection with the codes of how it ended). Nothing in the app builds that kind;
 * the real OkHttp runs its own.
 */
package app.search;

import java.io.IOException;

import q5.z_2;

import t6.n_2;
import t6.r_2;

final class DispatchTaskLibrary {

   public final int kind;
   public final Object handler;
   public final Object payload;

   /**
    * Kind 5 stores owner as payload and reader as handler, the reverse of what the field names
    * suggest.
    */
   public DispatchTaskLibrary(n_2 owner, r_2 reader) {
      this.kind = 5;
      this.payload = owner;
      this.handler = reader;
   }

   public final Object a() {
      switch(this.kind) {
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
      }
      return null;
   }
}
