/*
 * Wraps one optional, nullable string name and converts it to and from kotlinx.serialization
 * formats. The nested $serializer decodes element 0 whenever it appears and sets bit 1 of
 * seenMask. The masked constructor keeps name null unless that bit is set, so an absent name and
 * an explicit null both end up as null. When encoding, name is handed to the composite only when z
 * returns true or name is non-null; otherwise the element is skipped.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NamedResult {

   public static final NamedResultCompanion Companion = new NamedResultCompanion();
   public final String name;

   // Used by the serializer: name stays null unless bit 0 of seenMask is set.
   public NamedResult(String name, int seenMask) {
      // An absent name leaves the field null; for example, an empty object gives seenMask 0 and
      // name null, which is the same result as name: null with mask 1.
      if((seenMask & 1) == 0) {
         this.name = null;
         return;
      }
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NamedResult)) {
         return false;
      } else if(!Intrinsics.areEqual(this.name, ((NamedResult)other).name)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      int hash;
      // A null name hashes to 0, which agrees with equals treating two null-named instances as
      // equal.
      if(name == null) {
         hash = 0;
      } else {
         hash = name.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      // StringBuilder.append writes "null" for a null name, giving NamedResult(name=null).
      return new StringBuilder("NamedResult(name=").append(this.name).append(")").toString();
   }

   /**
    * Singleton over a one-element descriptor whose only element, name, is optional.
    */
   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {

      public static final int $stable;
      public static final NamedResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      static {
         NamedResult.$serializer serializer = new NamedResult.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.NamedResult", serializer, 1);
         // The true flag marks name as optional, so input without it still decodes, with the
         // constructor supplying null.
         elements.addElement("name", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Element 0 is wrapped as nullable, so an explicit null value decodes instead of failing.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final NamedResult deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         String name = null;
         int reading = 1;
         int seenMask = 0;

         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  // Only index 0 exists, so any other index aborts decoding.
                  throw new UnknownFieldException(index);
               }

               // The bit is set even when the decoded value is null, and the constructor produces
               // null in that case as well as when the element is absent.
               name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
               seenMask |= 1;
            } else {
               reading = 0;
            }
         }

         composite.endStructure(serialDescriptor);
         return new NamedResult(name, seenMask);
      }

      public final void serialize(Encoder encoder, NamedResult value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.b_2 composite = encoder.a(serialDescriptor);
         // A null name with z returning false skips element 0 entirely, and decoding turns that
         // absence back into null through the constructor default, so the value survives a round
         // trip.
         if(composite.z(serialDescriptor) || value.name != null) {
            composite.D(serialDescriptor, 0, StringSerializer.INSTANCE, value.name);
         }

         composite.b(serialDescriptor);
      }

      // Bridge for the untyped KSerializer.serialize.
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (NamedResult)value);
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
