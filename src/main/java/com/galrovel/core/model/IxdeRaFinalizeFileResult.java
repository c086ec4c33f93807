/*
 * Holds the outcome of finalizing one file and moves it to and from a serialized form through the
 * nested $serializer. deserialize walks element indices and records each element it finds as a bit
 * in a seen mask. It then hands the mask and the values to the mask-taking constructor, which
 * rejects input lacking fileId, fileName or success and sets the other five fields to null when
 * they are absent. serialize writes the same eight elements in the same order and leaves out
 * optional ones that are null when output.z is false, so an omitted value decodes back to null.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class IxdeRaFinalizeFileResult {
   public static final IxdeRaFinalizeFileResultCompanion Companion = new IxdeRaFinalizeFileResultCompanion();
   public final int fileId;
   public final String fileName;
   /**
    * newName, bookId, isDuplicate, existingBookId and message are null whenever their element was
    * absent from the decoded input, so callers must handle null for each of them.
    */
   public final String newName;
   public final boolean success;
   public final Integer bookId;
   public final Boolean isDuplicate;
   public final Integer existingBookId;
   public final String message;

   // Bit n of seen is set when element n was present in the decoded input.
   public IxdeRaFinalizeFileResult(int seen, int fileId, String fileName, String newName, boolean success, Integer bookId, Boolean isDuplicate, Integer existingBookId, String message) {
      // fileId, fileName and success (bits 0, 1 and 3) are required
      if (11 != (seen & 11)) {
         // With seen = 7 (bits 0, 1 and 2), 7 & 11 = 3, so the check fails because success is
         // missing; seen = 11 passes and leaves every optional field null. The throw on the next
         // line means construction never completes past this branch.
         app.codec.T_2.h(seen, 11, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.fileId = fileId;
      this.fileName = fileName;
      // Each optional bit is tested separately, so a value passed for an absent element is
      // ignored; a parameter only matters when its bit is set.
      if ((seen & 4) == 0) {
         this.newName = null;
      } else {
         this.newName = newName;
      }

      this.success = success;
      if ((seen & 16) == 0) {
         this.bookId = null;
      } else {
         this.bookId = bookId;
      }

      if ((seen & 32) == 0) {
         this.isDuplicate = null;
      } else {
         this.isDuplicate = isDuplicate;
      }

      if ((seen & 64) == 0) {
         this.existingBookId = null;
      } else {
         this.existingBookId = existingBookId;
      }

      if ((seen & 128) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IxdeRaFinalizeFileResult)) {
         return false;
      } else {
         IxdeRaFinalizeFileResult result = (IxdeRaFinalizeFileResult)other;
         // Fields are compared in declaration order and the first mismatch returns false; the
         // primitive fields use != and the rest go through F5.k_2.a.
         if (this.fileId != result.fileId) {
            return false;
         } else if (!F5.k_2.a(this.fileName, result.fileName)) {
            return false;
         } else if (!F5.k_2.a(this.newName, result.newName)) {
            return false;
         } else if (this.success != result.success) {
            return false;
         } else if (!F5.k_2.a(this.bookId, result.bookId)) {
            return false;
         } else if (!F5.k_2.a(this.isDuplicate, result.isDuplicate)) {
            return false;
         } else if (!F5.k_2.a(this.existingBookId, result.existingBookId)) {
            return false;
         } else {
            return F5.k_2.a(this.message, result.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built over all eight fields in declaration order with multiplier 31, and a
      // null optional field adds 0. For fileId = 2 it starts as (2 * 31 + fileName.hashCode()) *
      // 31. fileName is hashed without a null test, unlike the optional fields.
      int hash = (Integer.hashCode(this.fileId) * 31 + this.fileName.hashCode()) * 31;
      String newName = this.newName;
      hash = (hash + (newName == null ? 0 : newName.hashCode())) * 31;
      hash = (hash + Boolean.hashCode(this.success)) * 31;
      Integer bookId = this.bookId;
      hash = (hash + (bookId == null ? 0 : bookId.hashCode())) * 31;
      Boolean isDuplicate = this.isDuplicate;
      hash = (hash + (isDuplicate == null ? 0 : isDuplicate.hashCode())) * 31;
      Integer existingBookId = this.existingBookId;
      hash = (hash + (existingBookId == null ? 0 : existingBookId.hashCode())) * 31;
      String message = this.message;
      return hash + (message != null ? message.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Fields print in declaration order, and absent optional values appear as null, as in
      // "IxdeRaFinalizeFileResult(fileId=1, fileName=a.txt, newName=null, ...)".
      StringBuilder builder = new StringBuilder("IxdeRaFinalizeFileResult(fileId=");
      builder.append(this.fileId);
      builder.append(", fileName=");
      builder.append(this.fileName);
      builder.append(", newName=");
      builder.append(this.newName);
      builder.append(", success=");
      builder.append(this.success);
      builder.append(", bookId=");
      builder.append(this.bookId);
      builder.append(", isDuplicate=");
      builder.append(this.isDuplicate);
      builder.append(", existingBookId=");
      builder.append(this.existingBookId);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(')');
      return builder.toString();
   }

   @q5.c_2
   public static final class $serializer implements e6.y_2 {
      public static final IxdeRaFinalizeFileResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         IxdeRaFinalizeFileResult.$serializer instance = new IxdeRaFinalizeFileResult.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // The element order here fixes the indices 0 to 7 used by deserialize, serialize,
         // childSerializers and the constructor's seen bits. The true flag sits on exactly the
         // five elements the constructor may set to null, so reordering or renaming an element
         // must be mirrored in all of those places.
         app.codec.V_2 serialDescriptor = new app.codec.V_2("com.galrovel.core.model.IxdeRaFinalizeFileResult", instance, 8);
         serialDescriptor.m("fileId", false);
         serialDescriptor.m("fileName", false);
         serialDescriptor.m("newName", true);
         serialDescriptor.m("success", false);
         serialDescriptor.m("bookId", true);
         serialDescriptor.m("isDuplicate", true);
         serialDescriptor.m("existingBookId", true);
         serialDescriptor.m("message", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Positions match the descriptor indices: the five optional elements get serializers
         // wrapped by C6.a.z, while fileId, fileName and success use bare ones.
         KSerializer intSerializer = app.codec.D_2.a;
         KSerializer stringSerializer = e6.g0_2.a;
         KSerializer nullableStringSerializer = C6.a.z(e6.g0_2.a);
         KSerializer booleanSerializer = e6.f_2.a;
         return new KSerializer[]{intSerializer, stringSerializer, nullableStringSerializer, booleanSerializer, C6.a.z(app.codec.D_2.a), C6.a.z(e6.f_2.a), C6.a.z(app.codec.D_2.a), C6.a.z(e6.g0_2.a)};
      }

      @Override
      public final IxdeRaFinalizeFileResult deserialize(Decoder decoder) {
         F5.k_2.f(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.a input = decoder.a(serialDescriptor);
         // Each index returned by input.m selects one element, and -1 ends the loop. An index that
         // arrives twice overwrites the earlier value, and the optional reads pass the current
         // value back as their last argument.
         int index = input.m(serialDescriptor);
         // The locals start at 0, false or null. These placeholders reach the constructor with
         // their bit unset only when the element never arrived; there the required ones fail the
         // mask check and the optional ones are replaced by null.
         int seen = 0;
         int fileId = 0;
         boolean success = false;
         String newName = null;
         String fileName = null;
         Integer bookId = null;
         Boolean isDuplicate = null;
         Integer existingBookId = null;
         String message = null;

         while (index != -1) {
            switch (index) {
               case 0:
                  fileId = input.w(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  fileName = input.h(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  newName = (String)input.p(serialDescriptor, 2, e6.g0_2.a, newName);
                  seen |= 4;
                  break;
               case 3:
                  success = input.e(serialDescriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  bookId = (Integer)input.p(serialDescriptor, 4, app.codec.D_2.a, bookId);
                  seen |= 16;
                  break;
               case 5:
                  isDuplicate = (Boolean)input.p(serialDescriptor, 5, e6.f_2.a, isDuplicate);
                  seen |= 32;
                  break;
               case 6:
                  existingBookId = (Integer)input.p(serialDescriptor, 6, app.codec.D_2.a, existingBookId);
                  seen |= 64;
                  break;
               case 7:
                  message = (String)input.p(serialDescriptor, 7, e6.g0_2.a, message);
                  seen |= 128;
                  break;
               default:
                  // An index outside 0 to 7 aborts decoding with an a6.f_2 that carries the index.
                  throw new a6.f_2(index);
            }

            index = input.m(serialDescriptor);
         }

         // input.b runs only after the loop has reached -1 and before the object is built, so a
         // missing required element is detected by the constructor after all input has been read.
         input.b(serialDescriptor);
         return new IxdeRaFinalizeFileResult(seen, fileId, fileName, newName, success, bookId, isDuplicate, existingBookId, message);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return app.codec.T_2.b;
      }

      public final void serialize(Encoder encoder, IxdeRaFinalizeFileResult value) {
         F5.k_2.f(encoder, "encoder");
         F5.k_2.f(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.b_2 output = encoder.a(serialDescriptor);
         // Elements 0, 1 and 3 are written without any condition, so output decoded by deserialize
         // passes the constructor's mask of 11.
         output.s(0, value.fileId, serialDescriptor);
         output.C(serialDescriptor, 1, value.fileName);
         // Optional elements are written only when not null unless defaults must be encoded
         boolean encodeNewName = output.z(serialDescriptor);
         String newName = value.newName;
         // When newName is null and encodeNewName is false, element 2 is left out; decoding then
         // leaves bit 2 clear and the constructor restores null, so the round trip keeps the
         // value. The same pattern repeats for elements 4 to 7.
         if (encodeNewName || newName != null) {
            output.D(serialDescriptor, 2, e6.g0_2.a, newName);
         }

         output.A(serialDescriptor, 3, value.success);
         boolean encodeBookId = output.z(serialDescriptor);
         Integer bookId = value.bookId;
         if (encodeBookId || bookId != null) {
            output.D(serialDescriptor, 4, app.codec.D_2.a, bookId);
         }

         boolean encodeIsDuplicate = output.z(serialDescriptor);
         Boolean isDuplicate = value.isDuplicate;
         if (encodeIsDuplicate || isDuplicate != null) {
            output.D(serialDescriptor, 5, e6.f_2.a, isDuplicate);
         }

         boolean encodeExistingBookId = output.z(serialDescriptor);
         Integer existingBookId = value.existingBookId;
         if (encodeExistingBookId || existingBookId != null) {
            output.D(serialDescriptor, 6, app.codec.D_2.a, existingBookId);
         }

         boolean encodeMessage = output.z(serialDescriptor);
         String message = value.message;
         if (encodeMessage || message != null) {
            output.D(serialDescriptor, 7, e6.g0_2.a, message);
         }

         output.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This is the untyped entry point: the cast throws ClassCastException for a non-null
         // value of any other type.
         serialize(encoder, (IxdeRaFinalizeFileResult)value);
      }
   }
}
