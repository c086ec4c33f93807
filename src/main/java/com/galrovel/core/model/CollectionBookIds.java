/*
 * Wraps the list of book ids for a collection and converts it with kotlinx.serialization through
 * the nested $serializer. Its single element, bookIds, is required. Decoding sets bit 1 when
 * bookIds is seen, and the masked constructor passes the mask to EmptySerializers when it is not;
 * the one-argument constructor builds a value directly with no check. Encoding writes bookIds
 * every time, even when the list is empty.
 */
package com.galrovel.core.model;

import java.util.List;

import app.codec.ElementSerializer;
import app.codec.EmptySerializers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CollectionBookIds {
   public final List bookIds;
   /**
    * Element serializer for bookIds, built from IntSerializer and shared by childSerializers,
    * deserialize and serialize.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{new ElementSerializer(IntSerializer.INSTANCE, 0)};
   public static final CollectionBookIdsSerializerProvider Companion = new CollectionBookIdsSerializerProvider();

   // Used by the serializer: bit 0 of seenMask marks that bookIds was present in the input.
   public CollectionBookIds(int seenMask, List bookIds) {
      super();
      // Mask 0 from an input with no elements fails this test, so the missing bookIds is reported
      // together with the descriptor.
      if (1 != (seenMask & 1)) {
         EmptySerializers.throwMissingFieldException(seenMask, 1, CollectionBookIds.$serializer.INSTANCE.getDescriptor());
      }

      this.bookIds = bookIds;
   }

   /**
    * Direct construction path, which stores the given list with no presence check.
    */
   public CollectionBookIds(List bookIds) {
      super();
      this.bookIds = bookIds;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionBookIds)) {
         return false;
      } else {
         CollectionBookIds that = (CollectionBookIds)other;
         return Intrinsics.areEqual(this.bookIds, that.bookIds);
      }
   }

   public int hashCode() {
      // Delegates to the list's own hash, so bookIds must be non-null; this matches equals, which
      // compares only the list.
      return this.bookIds.hashCode();
   }

   public String toString() {
      return "CollectionBookIds(bookIds=" + this.bookIds + ")";
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (CollectionBookIds)value);
      }

      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{CollectionBookIds.$childSerializers[0]};
      }

      public CollectionBookIds deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = CollectionBookIds.$childSerializers;
         List bookIds = null;
         int seenMask = 0;
         int reading = 1;

         // reading is an int used as a flag, and the loop ends when decodeElementIndex returns -1.
         // Index 0 decodes bookIds, passing any earlier value as the previous one, and any other
         // index throws UnknownFieldException.
         while(reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               bookIds = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], bookIds);
               seenMask |= 1;
            } else {
               reading = 0;
            }
         }

         composite.endStructure(descriptor);
         return new CollectionBookIds(seenMask, bookIds);
      }

      public void serialize(Encoder encoder, CollectionBookIds value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // There is no default comparison here because bookIds has no default, so it is always
         // written.
         composite.encodeSerializableElement(descriptor, 0, CollectionBookIds.$childSerializers[0], value.bookIds);
         composite.endStructure(descriptor);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.CollectionBookIds", INSTANCE, 1);
         // false makes bookIds required, which matches the bit-1 test in the masked constructor.
         serialDescriptor.addElement("bookIds", false);
         descriptor = serialDescriptor;
      }
   }
}
