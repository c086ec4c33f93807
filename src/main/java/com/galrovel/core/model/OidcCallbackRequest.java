/*
 * Carries five required strings, code, codeVerifier, redirectUri, nonce and state, and converts
 * them to and from kotlinx.serialization formats. The four-argument constructor builds a request
 * in code and pins redirectUri to a constant. The masked constructor serves
 * $serializer.deserialize, which decodes elements 0 to 4 in any order, sets one seenMask bit for
 * each, and is refused unless all five bits (mask 31) are present. When encoding, all five values
 * go to the composite in index order without any condition.
 */
package com.galrovel.core.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OidcCallbackRequest {

   public static final OidcCallbackRequestCompanion Companion = new OidcCallbackRequestCompanion();
   public final String code;
   public final String codeVerifier;
   public final String nonce;
   public final String redirectUri;
   public final String state;


   // Used by the serializer: each bit of seenMask marks a field that was present.
   public OidcCallbackRequest(int seenMask, String code, String codeVerifier, String redirectUri, String nonce, String state) {
      // All five elements are required, and their bits 1, 2, 4, 8 and 16 sum to 31; for example, a
      // payload missing state gives 15, and 15 & 31 = 15, which is not 31, so construction is
      // refused.
      if(31 != (seenMask & 31)) {
         // Always throws for the missing required fields.
         app.codec.T_2.h(seenMask, 31, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.code = code;
      this.codeVerifier = codeVerifier;
      // A decoded redirectUri is kept exactly as received, so it can differ from the constant that
      // the four-argument constructor sets.
      this.redirectUri = redirectUri;
      this.nonce = nonce;
      this.state = state;
   }

   /**
    * redirectUri is not a parameter here and always takes the fixed value below, so a request
    * built this way equals a decoded one only if the decoded redirectUri matches that constant.
    */
   public OidcCallbackRequest(String code, String codeVerifier, String nonce, String state) {
      super();
      this.code = code;
      this.codeVerifier = codeVerifier;
      this.redirectUri = "galrovel://oauth2-callback";
      this.nonce = nonce;
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OidcCallbackRequest)) {
         return false;
      } else {
         OidcCallbackRequest request = (OidcCallbackRequest)other;
         // Every one of the five fields must match, the same set that hashCode mixes.
         if(!Intrinsics.areEqual(this.code, request.code)) {
            return false;
         } else if(!Intrinsics.areEqual(this.codeVerifier, request.codeVerifier)) {
            return false;
         } else if(!Intrinsics.areEqual(this.redirectUri, request.redirectUri)) {
            return false;
         } else if(!Intrinsics.areEqual(this.nonce, request.nonce)) {
            return false;
         } else if(!Intrinsics.areEqual(this.state, request.state)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Expands to (((code * 31 + codeVerifier) * 31 + redirectUri) * 31 + nonce) * 31 + state,
      // using each string's hash; all five fields are dereferenced, so a null passed to the
      // four-argument constructor makes this throw.
      return this.state.hashCode() + (((this.code.hashCode() * 31 + this.codeVerifier.hashCode()) * 31 + this.redirectUri.hashCode()) * 31 + this.nonce.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // Prints all five fields in descriptor order, including codeVerifier, nonce and state.
      StringBuilder builder = new StringBuilder("OidcCallbackRequest(code=");
      builder.append(this.code);
      builder.append(", codeVerifier=");
      builder.append(this.codeVerifier);
      builder.append(", redirectUri=");
      builder.append(this.redirectUri);
      builder.append(", nonce=");
      builder.append(this.nonce);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Singleton over a five-element descriptor whose elements are all marked non-optional.
    */
   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {

      public static final int $stable;
      public static final OidcCallbackRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      static {
         OidcCallbackRequest.$serializer serializer = new OidcCallbackRequest.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // The element order here defines indexes 0 to 4, which deserialize, serialize and
         // childSerializers rely on, and which the seenMask bits follow.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.OidcCallbackRequest", serializer, 5);
         elements.addElement("code", false);
         elements.addElement("codeVerifier", false);
         elements.addElement("redirectUri", false);
         elements.addElement("nonce", false);
         elements.addElement("state", false);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Every element uses the same non-nullable string serializer, so a null value is not part
         // of the declared shape.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final OidcCallbackRequest deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         String code = null;
         String codeVerifier = null;
         String nonce = null;
         String redirectUri = null;
         String state = null;
         int reading = 1;
         // seenMask bits are 1 for code, 2 for codeVerifier, 4 for redirectUri, 8 for nonce and 16
         // for state.
         int seenMask = 0;

         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index != 3) {
                           if(index != 4) {
                              // Any index outside 0 to 4 aborts decoding.
                              throw new UnknownFieldException(index);
                           }

                           state = composite.decodeStringElement(serialDescriptor, 4);
                           seenMask |= 16;
                        } else {
                           nonce = composite.decodeStringElement(serialDescriptor, 3);
                           seenMask |= 8;
                        }
                     } else {
                        redirectUri = composite.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                     }
                  } else {
                     String decodedVerifier = composite.decodeStringElement(serialDescriptor, 1);
                     seenMask |= 2;
                     codeVerifier = decodedVerifier;
                  }
               } else {
                  code = composite.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = 0;
            }
         }

         // The structure is closed first, and then the masked constructor decides whether all five
         // elements arrived.
         composite.endStructure(serialDescriptor);
         // Arguments follow descriptor order, which the masked constructor expects, rather than
         // the order in which the fields are declared (nonce before redirectUri).
         return new OidcCallbackRequest(seenMask, code, codeVerifier, redirectUri, nonce, state);
      }

      public final void serialize(Encoder encoder, OidcCallbackRequest value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.b_2 composite = encoder.a(serialDescriptor);
         // All five values go to the composite unconditionally, in index order from 0 to 4.
         composite.C(serialDescriptor, 0, value.code);
         composite.C(serialDescriptor, 1, value.codeVerifier);
         composite.C(serialDescriptor, 2, value.redirectUri);
         composite.C(serialDescriptor, 3, value.nonce);
         composite.C(serialDescriptor, 4, value.state);
         composite.b(serialDescriptor);
      }

      // Bridge for the untyped KSerializer.serialize.
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (OidcCallbackRequest)value);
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
