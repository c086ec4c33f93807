/*
 * Carries a required int id and string name, plus an optional nullable sortName and an optional
 * int displayOrder that defaults to 0, and converts them to and from kotlinx.serialization
 * formats. The nested $serializer decodes elements 0 to 3 in any order, setting bits 1, 2, 4 and 8
 * of seenMask for id, name, sortName and displayOrder. It passes the mask to the masked
 * constructor, which insists on bits 1 and 2 and fills in defaults for the rest. When encoding, id
 * and name are always handed to the composite, while the two optional fields go only when z
 * returns true or they differ from their defaults.
 */
package com.galrovel.core.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NarratorRef {

   public static final NarratorRefCompanion Companion = new NarratorRefCompanion();
   public final int displayOrder;
   public final int id;
   public final String name;
   /**
    * sortName ends up null both when it is absent from the input and when it is given as null.
    */
   public final String sortName;


   // Used by the serializer: each bit of seenMask marks a field that was present.
   public NarratorRef(int seenMask, int id, int displayOrder, String name, String sortName) {
      // Only id (bit 1) and name (bit 2) are required; for example, seenMask 13 (1 + 4 + 8) lacks
      // name, so 13 & 3 = 1, which is not 3, and construction is refused.
      if(3 != (seenMask & 3)) {
         // Always throws for the missing required fields.
         app.codec.T_2.h(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.name = name;
      // sortName falls back to null when bit 4 is clear, whatever argument was passed.
      if((seenMask & 4) == 0) {
         this.sortName = null;
      } else {
         this.sortName = sortName;
      }
      // displayOrder falls back to 0 when bit 8 is clear; for example, seenMask 3 yields
      // displayOrder 0 and sortName null.
      if((seenMask & 8) == 0) {
         this.displayOrder = 0;
         return;
      }
      this.displayOrder = displayOrder;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NarratorRef)) {
         return false;
      } else {
         NarratorRef ref = (NarratorRef)other;
         // All four fields take part in the comparison, the same set that hashCode mixes, so equal
         // objects hash alike.
         if(this.id != ref.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, ref.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sortName, ref.sortName)) {
            return false;
         } else if(this.displayOrder != ref.displayOrder) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // name is dereferenced directly, while the nullable sortName is checked first and counts as
      // 0 when null.
      int nameHash = this.name.hashCode();
      String sortName = this.sortName;
      int sortNameHash;
      if(sortName == null) {
         sortNameHash = 0;
      } else {
         sortNameHash = sortName.hashCode();
      }

      // Expands to ((id * 31 + nameHash) * 31 + sortNameHash) * 31 + displayOrder; for example, id
      // 1, a name hash of 2, a null sortName and displayOrder 0 give ((31 + 2) * 31 + 0) * 31 + 0
      // = 31713.
      return Integer.hashCode(this.displayOrder) + (sortNameHash + (Integer.hashCode(this.id) * 31 + nameHash) * 31) * 31;
   }

   @Override
   public final String toString() {
      return new StringBuilder("NarratorRef(id=").append(this.id).append(", name=").append(this.name).append(", sortName=")
            .append(this.sortName).append(", displayOrder=").append(this.displayOrder).append(")").toString();
   }

   /**
    * Singleton over a four-element descriptor: index 0 is id, 1 is name, 2 is sortName and 3 is
    * displayOrder.
    */
   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {

      public static final int $stable;
      public static final NarratorRef.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      static {
         NarratorRef.$serializer serializer = new NarratorRef.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.NarratorRef", serializer, 4);
         elements.addElement("id", false);
         elements.addElement("name", false);
         // The true flags mark sortName and displayOrder as optional, matching the bits the
         // constructor fills with defaults.
         elements.addElement("sortName", true);
         elements.addElement("displayOrder", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The array order must match indexes 0 to 3, and only index 2 is wrapped as nullable;
         // displayOrder is read with decodeIntElement, which yields a plain int.
         KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
         return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, nullableString, IntSerializer.INSTANCE};
      }

      @Override
      public final NarratorRef deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         int id = 0;
         String name = null;
         String sortName = null;
         int reading = 1;
         int displayOrder = 0;
         // seenMask bits are 1 for id, 2 for name, 4 for sortName and 8 for displayOrder.
         int seenMask = 0;

         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index != 3) {
                           // Any index outside 0 to 3 aborts decoding.
                           throw new UnknownFieldException(index);
                        }

                        displayOrder = composite.decodeIntElement(serialDescriptor, 3);
                        seenMask |= 8;
                     } else {
                        // The current sortName is passed as the previous value, and bit 4 is set
                        // even when the decoded value is null.
                        String decodedSortName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sortName);
                        seenMask |= 4;
                        sortName = decodedSortName;
                     }
                  } else {
                     String decodedName = composite.decodeStringElement(serialDescriptor, 1);
                     seenMask |= 2;
                     name = decodedName;
                  }
               } else {
                  id = composite.decodeIntElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = 0;
            }
         }

         // The structure is closed before construction, and the required-field check happens in
         // the masked constructor.
         composite.endStructure(serialDescriptor);
         return new NarratorRef(seenMask, id, displayOrder, name, sortName);
      }

      public final void serialize(Encoder encoder, NarratorRef value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.b_2 composite = encoder.a(serialDescriptor);
         // id and name are handed over unconditionally as indexes 0 and 1, matching their
         // non-optional descriptor entries.
         composite.s(0, value.id, serialDescriptor);
         composite.C(serialDescriptor, 1, value.name);
         // sortName goes to the composite only when z returns true or it is non-null.
         if(composite.z(serialDescriptor) || value.sortName != null) {
            composite.D(serialDescriptor, 2, StringSerializer.INSTANCE, value.sortName);
         }

         // displayOrder goes only when z returns true or it is non-zero; a skipped 0 decodes back
         // to 0 through the constructor default, so the value survives a round trip.
         if(composite.z(serialDescriptor) || value.displayOrder != 0) {
            composite.s(3, value.displayOrder, serialDescriptor);
         }

         composite.b(serialDescriptor);
      }

      // Bridge for the untyped KSerializer.serialize.
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (NarratorRef)value);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return app.codec.T_2.b;
      }
   }
}
