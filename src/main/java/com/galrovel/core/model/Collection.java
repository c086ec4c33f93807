/*
 * Represents a named collection with an optional icon, display order and book count, plus
 * createdAt and updatedAt strings, and serializes it with kotlinx.serialization through the nested
 * $serializer. Decoding collects elements in any order into locals and a bit mask. The masked
 * constructor then checks the four required elements, id, name, createdAt and updatedAt, and
 * defaults the rest. Encoding writes those four every time and writes the three optional ones only
 * when they are non-default or the format asks for defaults.
 */
package com.galrovel.core.model;

import app.codec.EmptySerializers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Collection {
   public final int id;
   public final String name;
   public final String icon;
   public final int displayOrder;
   public final Integer bookCount;
   public final String createdAt;
   public final String updatedAt;
   public static final CollectionCompanion Companion = new CollectionCompanion();

   // Used by the serializer: each bit of seenMask marks a field that was present in the input.
   public Collection(int seenMask, int id, String name, String icon, int displayOrder, Integer bookCount, String createdAt, String updatedAt) {
      super();
      // 99 is the set of required bits, 1 + 2 + 32 + 64, standing for id, name, createdAt and
      // updatedAt. Example: input lacking updatedAt gives at most mask 63, and 63 & 99 = 35, which
      // is not 99, so the mask goes to EmptySerializers.throwMissingFieldException with the
      // descriptor.
      if (99 != (seenMask & 99)) {
         EmptySerializers.throwMissingFieldException(seenMask, 99, Collection.$serializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      // name, createdAt and updatedAt are stored without their own bit test because the
      // required-bit check above already covers them.
      this.name = name;
      String iconValue;
      // Bits 4, 8 and 16 mark icon, displayOrder and bookCount; when absent these become null, 0
      // and null.
      if ((seenMask & 4) == 0) {
         iconValue = null;
      } else {
         iconValue = icon;
      }

      this.icon = iconValue;
      if ((seenMask & 8) == 0) {
         this.displayOrder = 0;
      } else {
         this.displayOrder = displayOrder;
      }

      Integer bookCountValue;
      if ((seenMask & 16) == 0) {
         bookCountValue = null;
      } else {
         bookCountValue = bookCount;
      }

      this.bookCount = bookCountValue;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   /**
    * Compares field by field in declaration order and stops at the first difference. The nullable
    * icon and bookCount compare null-safely through Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Collection)) {
         return false;
      } else {
         Collection that = (Collection)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
         } else if (this.displayOrder != that.displayOrder) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookCount, that.bookCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatedAt, that.updatedAt);
         }
      }
   }

   public int hashCode() {
      // Dereferences name, createdAt and updatedAt directly, relying on their presence as required
      // elements, while a null icon or bookCount adds 0. The order matches equals, so equal
      // objects hash alike.
      int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
      String icon = this.icon;
      hash = (hash + (icon == null ? 0 : icon.hashCode())) * 31;
      hash = (hash + Integer.hashCode(this.displayOrder)) * 31;
      Integer bookCount = this.bookCount;
      hash = ((hash + (bookCount != null ? bookCount.hashCode() : 0)) * 31 + this.createdAt.hashCode()) * 31;
      return this.updatedAt.hashCode() + hash;
   }

   public String toString() {
      return (new StringBuilder()).append("Collection(id=").append(this.id).append(", name=").append(this.name).append(", icon=").append(this.icon).append(", displayOrder=").append(this.displayOrder).append(", bookCount=").append(this.bookCount).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(")").toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared before the static block, so INSTANCE is already set when the descriptor is built
       * with it.
       */
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (Collection)value);
      }

      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      public KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The order follows descriptor indices 0 to 6, and only icon and bookCount get nullable
         // wrappers, matching their nullable fields.
         return new KSerializer[]{intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(intSerializer), stringSerializer, stringSerializer};
      }

      public Collection deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int displayOrder = 0;
         int id = 0;
         int seenMask = 0;
         String createdAt = null;
         Integer bookCount = null;
         String icon = null;
         String name = null;
         String updatedAt = null;

         int index;
         // Reads until -1. name, createdAt and updatedAt use decodeStringElement because those
         // fields are non-null, while icon and bookCount go through nullable decoding with their
         // earlier value. An index above 6 throws UnknownFieldException.
         while(reading) {
            index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               name = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               icon = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon);
               seenMask |= 4;
               break;
            case 3:
               displayOrder = composite.decodeIntElement(descriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               bookCount = (Integer)composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, bookCount);
               seenMask |= 16;
               break;
            case 5:
               createdAt = composite.decodeStringElement(descriptor, 5);
               seenMask |= 32;
               break;
            case 6:
               updatedAt = composite.decodeStringElement(descriptor, 6);
               seenMask |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Required elements that were never seen are caught by the constructor's mask test, not
         // in this loop.
         return new Collection(seenMask, id, name, icon, displayOrder, bookCount, createdAt, updatedAt);
      }

      public void serialize(Encoder encoder, Collection value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         composite.encodeIntElement(descriptor, 0, value.id);
         composite.encodeStringElement(descriptor, 1, value.name);
         // icon and bookCount are skipped when null and displayOrder when 0, unless the format
         // asks for defaults; each decodes back to that same default.
         if (composite.shouldEncodeElementDefault(descriptor, 2) || value.icon != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.icon);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 3) || value.displayOrder != 0) {
            composite.encodeIntElement(descriptor, 3, value.displayOrder);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 4) || value.bookCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.bookCount);
         }

         // createdAt and updatedAt are written unconditionally because decoding requires them.
         composite.encodeStringElement(descriptor, 5, value.createdAt);
         composite.encodeStringElement(descriptor, 6, value.updatedAt);
         composite.endStructure(descriptor);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.Collection", INSTANCE, 7);
         // The boolean marks optional elements, and the four false entries are the elements whose
         // bits add up to 99.
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("name", false);
         serialDescriptor.addElement("icon", true);
         serialDescriptor.addElement("displayOrder", true);
         serialDescriptor.addElement("bookCount", true);
         serialDescriptor.addElement("createdAt", false);
         serialDescriptor.addElement("updatedAt", false);
         descriptor = serialDescriptor;
      }
   }
}
