/*
 * Holds a page number and a page size as two ints and converts them through kotlinx.serialization.
 * Code creates values with the two-int constructor. The nested $serializer decodes page and size
 * in any order, tracks each in the seen bitmask, and calls the seen-taking constructor, which
 * throws unless both arrived. serialize writes page and then size. equals and hashCode compare
 * both ints, so equal pairs hash alike.
 */
package com.galrovel.core.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Pagination {
   public static final PaginationCompanion Companion = new PaginationCompanion();
   public final int page;
   public final int size;

   // Used by the serializer; both elements are required.
   public Pagination(int seen, int page, int size) {
      // Both bits are required. Example: seen 2 (only size decoded) gives 2 & 3 = 2, so the helper
      // throws, naming page. throw null only ends the path.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, Pagination.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.page = page;
      this.size = size;
   }

   /**
    * Stores the values exactly as given, with no range enforced, so zero or negative ints are kept
    * unchanged.
    */
   public Pagination(int page, int size) {
      super();
      this.page = page;
      this.size = size;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Pagination)) return false;
      Pagination that = (Pagination)other;
      // Compares both ints directly, with page first.
      if (this.page != that.page) return false;
      if (this.size != that.size) return false;
      return true;
   }

   public String toString() {
      return "Pagination(page=" + this.page + ", size=" + this.size + ")";
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself. Example: page 2 and size 20 give 2 * 31 + 20 =
      // 82.
      int result = Integer.hashCode(this.page);
      result = result * 31 + Integer.hashCode(this.size);
      return result;
   }

   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final Pagination.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         Pagination.$serializer serializer = new Pagination.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // The serial name is the qualified class name. page is index 0 and size is index 1, and
         // both are required.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.Pagination", (GeneratedSerializer)serializer, 2);
         generatedDescriptor.addElement("page", false);
         generatedDescriptor.addElement("size", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Both indices use the plain int serializer, which matches the decodeIntElement calls
         // below.
         return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)intSerializer};
      }

      public Pagination deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         // These zero starting values never reach a built object unless decoded, because a missing
         // element fails the constructor's mask check.
         int page = 0;
         int size = 0;

         // Runs until decodeElementIndex gives -1. Indices other than 0 and 1 throw
         // UnknownFieldException.
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  page = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  size = input.decodeIntElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before the constructor validates seen.
         input.endStructure(descriptor);
         return new Pagination(seen, page, size);
      }

      public final void serialize(Encoder encoder, Pagination value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both ints are always written, even when they are 0, since neither element is optional.
         output.encodeIntElement(descriptor, 0, value.page);
         output.encodeIntElement(descriptor, 1, value.size);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. It casts and then delegates to the typed
         // serialize.
         serialize(encoder, (Pagination)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // The class is not generic, so the shared empty serializer array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
