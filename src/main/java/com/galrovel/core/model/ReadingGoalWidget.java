/*
 * Holds an optional goal count, a completed count and a year, and converts them through
 * kotlinx.serialization with every element optional. The nested $serializer decodes whichever
 * elements appear and marks each one in the seen bitmask. The seen-taking constructor then
 * supplies defaults for the fields whose bits are unset, so an empty structure still yields a
 * value. serialize mirrors this by omitting elements that still hold their default. An absent
 * element and a default-valued one therefore come back as the same object.
 */
package com.galrovel.core.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ReadingGoalWidget {
   public static final ReadingGoalWidgetCompanion Companion = new ReadingGoalWidgetCompanion();
   /**
    * Null both when the element is absent and when it was decoded as null; the two cases cannot be
    * told apart afterwards.
    */
   public final Integer goalBooks;
   public final int completedBooks;
   public final int year;

   // Used by the serializer; elements missing from seen fall back to null or 0.
   public ReadingGoalWidget(int seen, Integer goalBooks, int completedBooks, int year) {
      // There is no missing-field check, so this constructor never throws. Example: input with
      // only completedBooks 3 gives seen 2, so goalBooks becomes null, completedBooks 3 and year
      // 0.
      this.goalBooks = (seen & 1) == 0 ? null : goalBooks;
      if ((seen & 2) == 0) {
         this.completedBooks = 0;
      } else {
         this.completedBooks = completedBooks;
      }
      if ((seen & 4) == 0) {
         this.year = 0;
         return;
      }
      this.year = year;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ReadingGoalWidget)) return false;
      ReadingGoalWidget that = (ReadingGoalWidget)other;
      // goalBooks is compared null-safely as an Integer object; the two ints are compared by
      // value.
      if (!Intrinsics.areEqual(this.goalBooks, that.goalBooks)) return false;
      if (this.completedBooks != that.completedBooks) return false;
      if (this.year != that.year) return false;
      return true;
   }

   public String toString() {
      Integer goalBooksValue = this.goalBooks;
      return "ReadingGoalWidget(goalBooks=" + goalBooksValue + ", completedBooks=" + this.completedBooks + ", year=" + this.year + ")";
   }

   @Override
   public int hashCode() {
      // A null goalBooks contributes 0, then the two ints are folded in with multiplier 31.
      // Example: goalBooks null, completedBooks 3 and year 0 give (0 * 31 + 3) * 31 + 0 = 93.
      int result = this.goalBooks == null ? 0 : this.goalBooks.hashCode();
      result = result * 31 + Integer.hashCode(this.completedBooks);
      result = result * 31 + Integer.hashCode(this.year);
      return result;
   }

   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final ReadingGoalWidget.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         ReadingGoalWidget.$serializer serializer = new ReadingGoalWidget.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // All three elements are registered as optional, which is why a missing one never makes
         // decoding fail.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.ReadingGoalWidget", (GeneratedSerializer)serializer, 3);
         generatedDescriptor.addElement("goalBooks", true);
         generatedDescriptor.addElement("completedBooks", true);
         generatedDescriptor.addElement("year", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Index 0 uses the nullable int wrapper so goalBooks may be null; indices 1 and 2 use
         // plain ints.
         return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)intSerializer), (KSerializer)intSerializer, (KSerializer)intSerializer};
      }

      public ReadingGoalWidget deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         Integer goalBooks = null;
         int completedBooks = 0;
         int year = 0;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current goalBooks is passed in as the previous value for this element.
                  goalBooks = (Integer)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)goalBooks);
                  seen |= 1;
                  break;
               case 1:
                  completedBooks = input.decodeIntElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  year = input.decodeIntElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  // Any index other than -1, 0, 1 or 2 aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction; the constructor then fills in any element
         // that did not arrive.
         input.endStructure(descriptor);
         return new ReadingGoalWidget(seen, goalBooks, completedBooks, year);
      }

      public final void serialize(Encoder encoder, ReadingGoalWidget value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Each element is skipped while it holds its default, unless defaults are encoded.
         boolean encodeGoalDefault = output.shouldEncodeElementDefault(descriptor, 0);
         Integer goalBooks = value.goalBooks;
         // An explicit null goalBooks is only written when the encoder asks for defaults.
         // Otherwise it is omitted and decodes back to null through the constructor.
         if (encodeGoalDefault || goalBooks != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, goalBooks);
         }
         boolean encodeCompletedDefault = output.shouldEncodeElementDefault(descriptor, 1);
         int completedBooks = value.completedBooks;
         // Dropping a 0 loses nothing: an absent completedBooks is restored as 0 by the
         // constructor.
         if (encodeCompletedDefault || completedBooks != 0) {
            output.encodeIntElement(descriptor, 1, completedBooks);
         }
         boolean encodeYearDefault = output.shouldEncodeElementDefault(descriptor, 2);
         int year = value.year;
         // Likewise, a year of 0 is omitted and comes back as 0 on decode.
         if (encodeYearDefault || year != 0) {
            output.encodeIntElement(descriptor, 2, year);
         }
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. It casts and delegates, so a value of another
         // type fails with ClassCastException.
         serialize(encoder, (ReadingGoalWidget)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // The class is not generic, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
