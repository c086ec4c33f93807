/*
 * Holds one OIDC provider entry of six values and converts it to and from any
 * kotlinx.serialization format. The nested $serializer handles both directions. deserialize walks
 * the element indices the decoder reports, records each decoded element as a bit in seen, and
 * hands all values to the seen-taking constructor, which rejects input that lacks a required
 * element. serialize writes the elements in descriptor order. equals, hashCode and toString cover
 * all six fields, so two entries are equal only when every field matches.
 */
package com.galrovel.core.model;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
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
public final class OidcProviderPublic {
   public static final OidcProviderPublicCompanion Companion = new OidcProviderPublicCompanion();
   public final String slug;
   public final String displayName;
   public final boolean enabled;
   /**
    * The only nullable field: null both when the element was absent and when it was decoded as
    * null, and the two cases cannot be told apart afterwards.
    */
   public final String iconUrl;
   public final String clientId;
   public final String scopes;

   // Used by the serializer; each bit of seen marks a decoded element, only iconUrl (bit 3) is optional.
   public OidcProviderPublic(int seen, String slug, String displayName, boolean enabled, String iconUrl, String clientId, String scopes) {
      // 0x37 equals 55, the sum of the bit values 1, 2, 4, 16 and 32. Example: seen 47 (clientId
      // never decoded) gives 47 & 55 = 39, which is not 55, so construction fails.
      if (55 != (seen & 0x37)) {
         // The helper always throws, naming the elements whose bits are missing from seen. The
         // throw null after it only ends this path, so the final fields need no assignment on it.
         PluginExceptionsKt.throwMissingFieldException(seen, 55, OidcProviderPublic.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.slug = slug;
      this.displayName = displayName;
      this.enabled = enabled;
      // An absent iconUrl is set to null instead of taking the passed argument.
      if ((seen & 8) == 0) {
         this.iconUrl = null;
      } else {
         this.iconUrl = iconUrl;
      }
      this.clientId = clientId;
      this.scopes = scopes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OidcProviderPublic)) return false;
      OidcProviderPublic that = (OidcProviderPublic)other;
      // Fields are compared in declaration order, stopping at the first difference.
      // Intrinsics.areEqual copes with a null iconUrl on either side.
      if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
      if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
      if (this.enabled != that.enabled) return false;
      if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) return false;
      if (!Intrinsics.areEqual(this.clientId, that.clientId)) return false;
      if (!Intrinsics.areEqual(this.scopes, that.scopes)) return false;
      return true;
   }

   public String toString() {
      String slugValue = this.slug;
      return "OidcProviderPublic(slug=" + slugValue + ", displayName=" + this.displayName + ", enabled=" + this.enabled + ", iconUrl=" + this.iconUrl + ", clientId=" + this.clientId + ", scopes=" + this.scopes + ")";
   }

   @Override
   public int hashCode() {
      // Combines the six fields with multiplier 31 in the same order as equals, so equal values
      // get equal hashes. Only iconUrl is null-guarded, and a null there contributes 0.
      int result = this.slug.hashCode();
      result = result * 31 + this.displayName.hashCode();
      result = result * 31 + Boolean.hashCode(this.enabled);
      result = result * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
      result = result * 31 + this.clientId.hashCode();
      result = result * 31 + this.scopes.hashCode();
      return result;
   }

   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {
      /**
       * The private constructor keeps this the only instance, and the static block creates it
       * before the descriptor is built.
       */
      public static final OidcProviderPublic.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         OidcProviderPublic.$serializer serializer = new OidcProviderPublic.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // The serial name is the fully qualified class name and 6 is the element count. The order
         // of addElement calls fixes indices 0-5, which deserialize, serialize and
         // childSerializers all rely on. The boolean marks an element as optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.OidcProviderPublic", (GeneratedSerializer)serializer, 6);
         generatedDescriptor.addElement("slug", false);
         generatedDescriptor.addElement("displayName", false);
         generatedDescriptor.addElement("enabled", false);
         generatedDescriptor.addElement("iconUrl", true);
         generatedDescriptor.addElement("clientId", false);
         generatedDescriptor.addElement("scopes", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One serializer per descriptor index. Index 3 is the nullable wrapper, which lets
         // iconUrl be null on the wire.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      public OidcProviderPublic deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String slug = null;
         String displayName = null;
         boolean enabled = false;
         String iconUrl = null;
         String clientId = null;
         String scopes = null;

         // Loops until decodeElementIndex returns -1, meaning no elements remain. Elements may
         // arrive in whatever order the format yields, and each case sets only its own bit in
         // seen.
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  slug = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  displayName = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  enabled = input.decodeBooleanElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  StringSerializer stringSerializer = StringSerializer.INSTANCE;
                  // The current iconUrl is passed in as the previous value for this element.
                  iconUrl = (String)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)stringSerializer, (Object)iconUrl);
                  seen |= 8;
                  break;
               case 4:
                  clientId = input.decodeStringElement(descriptor, 4);
                  seen |= 16;
                  break;
               case 5:
                  scopes = input.decodeStringElement(descriptor, 5);
                  seen |= 32;
                  break;
               default:
                  // Any index outside 0-5 aborts the whole decode.
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before the object is built. The constructor then catches any
         // required element that never arrived.
         input.endStructure(descriptor);
         return new OidcProviderPublic(seen, slug, displayName, enabled, iconUrl, clientId, scopes);
      }

      public final void serialize(Encoder encoder, OidcProviderPublic value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The five required elements are written unconditionally, in index order.
         output.encodeStringElement(descriptor, 0, value.slug);
         output.encodeStringElement(descriptor, 1, value.displayName);
         output.encodeBooleanElement(descriptor, 2, value.enabled);
         boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 3);
         String iconUrl = value.iconUrl;
         // The optional icon is only written when it is set or defaults are encoded.
         if (encodeDefault || iconUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, iconUrl);
         }
         output.encodeStringElement(descriptor, 4, value.clientId);
         output.encodeStringElement(descriptor, 5, value.scopes);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. A value of another type fails at the cast with
         // ClassCastException.
         serialize(encoder, (OidcProviderPublic)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
