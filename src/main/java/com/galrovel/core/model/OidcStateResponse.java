/*
 * Carries a state string and an authorization endpoint string as an immutable pair and converts it
 * through kotlinx.serialization. The nested $serializer reads elements in whatever order the
 * decoder reports them. It sets bit 1 for state and bit 2 for authorizationEndpoint, then passes
 * the mask to the seen-taking constructor, which throws unless both bits are present. serialize
 * always writes both strings in index order. equals, hashCode and toString all cover both fields.
 */
package com.galrovel.core.model;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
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
public final class OidcStateResponse {
   public static final OidcStateResponseCompanion Companion = new OidcStateResponseCompanion();
   public final String state;
   public final String authorizationEndpoint;

   // Used by the serializer; both elements are required.
   public OidcStateResponse(int seen, String state, String authorizationEndpoint) {
      // Example: seen 1 (only state decoded) gives 1 & 3 = 1, so the check fails. The helper then
      // throws, naming authorizationEndpoint, and throw null only ends the path so the final
      // fields stay unassigned.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, OidcStateResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.state = state;
      this.authorizationEndpoint = authorizationEndpoint;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OidcStateResponse)) return false;
      OidcStateResponse that = (OidcStateResponse)other;
      // Both strings are compared with the null-safe Intrinsics.areEqual, in declaration order.
      if (!Intrinsics.areEqual(this.state, that.state)) return false;
      if (!Intrinsics.areEqual(this.authorizationEndpoint, that.authorizationEndpoint)) return false;
      return true;
   }

   public String toString() {
      String stateValue = this.state;
      return "OidcStateResponse(state=" + stateValue + ", authorizationEndpoint=" + this.authorizationEndpoint + ")";
   }

   @Override
   public int hashCode() {
      // The result is state.hashCode() * 31 + authorizationEndpoint.hashCode(), which is
      // consistent with equals because it uses the same two fields.
      int result = this.state.hashCode();
      result = result * 31 + this.authorizationEndpoint.hashCode();
      return result;
   }

   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {
      /**
       * A single shared serializer instance, created in the static block below together with the
       * descriptor.
       */
      public static final OidcStateResponse.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         OidcStateResponse.$serializer serializer = new OidcStateResponse.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // Two elements, neither optional: state at index 0 and authorizationEndpoint at index 1.
         // These names are the keys a format such as JSON reads and writes.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.OidcStateResponse", (GeneratedSerializer)serializer, 2);
         generatedDescriptor.addElement("state", false);
         generatedDescriptor.addElement("authorizationEndpoint", false);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Both indices use the plain string serializer, so a null value is not accepted for
         // either element.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      public OidcStateResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String state = null;
         String authorizationEndpoint = null;

         // Decodes until -1 is returned. Any index other than 0 or 1 raises UnknownFieldException.
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  state = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  authorizationEndpoint = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed first, so the constructor's mask check runs on the complete set
         // of decoded elements.
         input.endStructure(descriptor);
         return new OidcStateResponse(seen, state, authorizationEndpoint);
      }

      public final void serialize(Encoder encoder, OidcStateResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both elements are always written, state first.
         output.encodeStringElement(descriptor, 0, value.state);
         output.encodeStringElement(descriptor, 1, value.authorizationEndpoint);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. It casts and delegates, so a value of another
         // type fails with ClassCastException.
         serialize(encoder, (OidcStateResponse)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer[] typeParametersSerializers() {
         // There are no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
