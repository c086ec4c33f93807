/*
 * Carries a batch summary to and from its serialized form through the nested $serializer.
 * deserialize collects whichever of the four elements appear and marks each one in a seen mask.
 * The constructor uses that mask to choose between a decoded value and a default, which is 0 for
 * the counts and r5.t_2.i for results. serialize leaves out an element that holds that default
 * when output.z is false, so an omitted element decodes back to the same default.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Batch summary holding three counts and a results list whose elements go through
 * IxdeRaFinalizeFileResult.$serializer. All four elements are optional. The counts are stored as
 * decoded, and none is derived from results.
 */
@a6.d_2
public final class IxdeRaFinalizeResult {
   public static final IxdeRaFinalizeResultCompanion Companion = new IxdeRaFinalizeResultCompanion();
   /**
    * Entries are indexed by element position. The null entries stand for the three int elements,
    * whose serializer childSerializers supplies itself.
    */
   public static final KSerializer[] $childSerializers;
   public final int total;
   public final int succeeded;
   public final int failed;
   /**
    * When its element is absent, results becomes r5.t_2.i rather than null, and hashCode
    * dereferences it without a null test.
    */
   public final List results;

   static {
      // Only the results list needs its own element serializer
      $childSerializers = new KSerializer[]{null, null, null, new e6.c_2(IxdeRaFinalizeFileResult.$serializer.INSTANCE, 0)};
   }

   // Bit n of seen is set when element n was present in the decoded input.
   public IxdeRaFinalizeResult(int seen, int total, int succeeded, int failed, List results) {
      // No element is required. With seen = 0 every count is 0 and results is r5.t_2.i; with seen
      // = 5 (bits 0 and 2), total and failed keep their decoded values while succeeded becomes 0.
      if ((seen & 1) == 0) {
         this.total = 0;
      } else {
         this.total = total;
      }

      if ((seen & 2) == 0) {
         this.succeeded = 0;
      } else {
         this.succeeded = succeeded;
      }

      if ((seen & 4) == 0) {
         this.failed = 0;
      } else {
         this.failed = failed;
      }

      if ((seen & 8) == 0) {
         this.results = r5.t_2.i;
      } else {
         this.results = results;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IxdeRaFinalizeResult)) {
         return false;
      } else {
         IxdeRaFinalizeResult result = (IxdeRaFinalizeResult)other;
         // The counts are compared first and the list last through F5.k_2.a, so two summaries with
         // equal counts but different results are unequal.
         if (this.total != result.total) {
            return false;
         } else if (this.succeeded != result.succeeded) {
            return false;
         } else if (this.failed != result.failed) {
            return false;
         } else {
            return F5.k_2.a(this.results, result.results);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode(total) equals total, and the other ints are added directly. For total =
      // 3, succeeded = 2 and failed = 1, the prefix is ((3 * 31 + 2) * 31 + 1) * 31 = 91326, and
      // the list hash is added to it.
      return ((Integer.hashCode(this.total) * 31 + this.succeeded) * 31 + this.failed) * 31 + this.results.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IxdeRaFinalizeResult(total=");
      builder.append(this.total);
      builder.append(", succeeded=");
      builder.append(this.succeeded);
      builder.append(", failed=");
      builder.append(this.failed);
      builder.append(", results=");
      builder.append(this.results);
      builder.append(')');
      return builder.toString();
   }

   @q5.c_2
   public static final class $serializer implements e6.y_2 {
      public static final IxdeRaFinalizeResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         IxdeRaFinalizeResult.$serializer instance = new IxdeRaFinalizeResult.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // There are four elements, all flagged true, which matches the constructor's defaulting
         // of every field. The indices 0 to 3 are shared with deserialize, serialize and the seen
         // bits.
         app.codec.V_2 serialDescriptor = new app.codec.V_2("com.galrovel.core.model.IxdeRaFinalizeResult", instance, 4);
         serialDescriptor.m("total", true);
         serialDescriptor.m("succeeded", true);
         serialDescriptor.m("failed", true);
         serialDescriptor.m("results", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Slots 0 to 2 use app.codec.D_2.a in place of the null entries of $childSerializers, and
         // slot 3 is the list serializer.
         KSerializer[] serializers = IxdeRaFinalizeResult.$childSerializers;
         KSerializer resultsSerializer = serializers[3];
         KSerializer intSerializer = app.codec.D_2.a;
         return new KSerializer[]{intSerializer, intSerializer, intSerializer, resultsSerializer};
      }

      @Override
      public final IxdeRaFinalizeResult deserialize(Decoder decoder) {
         F5.k_2.f(decoder, "decoder");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.a input = decoder.a(serialDescriptor);
         KSerializer[] serializers = IxdeRaFinalizeResult.$childSerializers;
         int total = 0;
         int seen = 0;
         int failed = 0;
         int succeeded = 0;
         boolean done = false;
         List results = null;

         // The nested ifs select on the index like a switch: 0 is total, 1 is succeeded, 2 is
         // failed and 3 is results, -1 sets done, and anything else throws a6.f_2 with the index.
         // A repeated index overwrites the earlier value, and results passes its previous value
         // back to input.u.
         while (!done) {
            int index = input.m(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new a6.f_2(index);
                        }

                        results = (List)input.u(serialDescriptor, 3, serializers[3], results);
                        seen |= 8;
                     } else {
                        failed = input.w(serialDescriptor, 2);
                        seen |= 4;
                     }
                  } else {
                     succeeded = input.w(serialDescriptor, 1);
                     seen |= 2;
                  }
               } else {
                  total = input.w(serialDescriptor, 0);
                  seen |= 1;
               }
            } else {
               done = true;
            }
         }

         // The structure is closed after the loop and before construction. Because no element is
         // mandatory, any subset of indices decodes without error.
         input.b(serialDescriptor);
         return new IxdeRaFinalizeResult(seen, total, succeeded, failed, results);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return app.codec.T_2.b;
      }

      public final void serialize(Encoder encoder, IxdeRaFinalizeResult value) {
         F5.k_2.f(encoder, "encoder");
         F5.k_2.f(value, "value");
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.b_2 output = encoder.a(serialDescriptor);
         // Elements holding their default value are skipped unless defaults must be encoded
         boolean encodeTotal = output.z(serialDescriptor);
         int total = value.total;
         // With total = 0 and encodeTotal false, nothing is written for element 0; decoding then
         // leaves bit 0 clear and the constructor sets total to 0 again.
         if (encodeTotal || total != 0) {
            output.s(0, total, serialDescriptor);
         }

         boolean encodeSucceeded = output.z(serialDescriptor);
         int succeeded = value.succeeded;
         if (encodeSucceeded || succeeded != 0) {
            output.s(1, succeeded, serialDescriptor);
         }

         boolean encodeFailed = output.z(serialDescriptor);
         int failed = value.failed;
         if (encodeFailed || failed != 0) {
            output.s(2, failed, serialDescriptor);
         }

         boolean encodeResults = output.z(serialDescriptor);
         List results = value.results;
         // results is skipped when encodeResults is false and F5.k_2.a finds it matches r5.t_2.i,
         // the same value the constructor assigns when bit 3 is missing.
         if (encodeResults || !F5.k_2.a(results, r5.t_2.i)) {
            output.j(serialDescriptor, 3, IxdeRaFinalizeResult.$childSerializers[3], results);
         }

         output.b(serialDescriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The cast throws ClassCastException for a non-null value that is not an
         // IxdeRaFinalizeResult.
         serialize(encoder, (IxdeRaFinalizeResult)value);
      }
   }
}
