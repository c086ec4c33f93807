/*
 * Carries a mode string that defaults to "login", an access token string and an AuthUser, and
 * converts them to and from kotlinx.serialization formats. The nested $serializer decodes elements
 * 0 to 2 in any order, setting bits 1, 2 and 4 of seenMask for mode, accessToken and user. The
 * masked constructor requires bits 2 and 4 and substitutes "login" for mode when bit 1 is clear.
 * When encoding, mode is handed over only when z returns true or it differs from "login", while
 * accessToken and user are always handed over.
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
public final class OidcCallbackResponse {

   public static final OidcCallbackResponseCompanion Companion = new OidcCallbackResponseCompanion();
   public final String accessToken;
   public final String mode;
   public final AuthUser user;

   // Used by the serializer: each bit of seenMask marks a field that was present; mode defaults to "login".
   public OidcCallbackResponse(int seenMask, String mode, String accessToken, AuthUser user) {
      // The required bits are 2 (accessToken) and 4 (user), a total of 6; for example, seenMask 5
      // (mode and user) gives 5 & 6 = 4, which is not 6, so construction is refused.
      if(6 != (seenMask & 6)) {
         // Always throws for the missing required fields.
         app.codec.T_2.h(seenMask, 6, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // mode is optional: seenMask 6 yields mode "login", and seenMask 7 keeps the decoded value.
      if((seenMask & 1) == 0) {
         this.mode = "login";
      } else {
         this.mode = mode;
      }
      this.accessToken = accessToken;
      this.user = user;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OidcCallbackResponse)) {
         return false;
      } else {
         OidcCallbackResponse response = (OidcCallbackResponse)other;
         // Because mode is compared by value, an explicit "login" equals one filled in by the
         // default.
         if(!Intrinsics.areEqual(this.mode, response.mode)) {
            return false;
         } else if(!Intrinsics.areEqual(this.accessToken, response.accessToken)) {
            return false;
         } else if(!Intrinsics.areEqual(this.user, response.user)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Expands to (mode * 31 + accessToken) * 31 + user, using each field's hash, with all three
      // fields dereferenced without a null check.
      return this.user.hashCode() + (this.mode.hashCode() * 31 + this.accessToken.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OidcCallbackResponse(mode=");
      builder.append(this.mode);
      builder.append(", accessToken=");
      builder.append(this.accessToken);
      builder.append(", user=");
      builder.append(this.user);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Singleton over a three-element descriptor: index 0 is mode (optional), and indexes 1 and 2
    * are accessToken and user (required).
    */
   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {

      public static final int $stable;
      public static final OidcCallbackResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      static {
         OidcCallbackResponse.$serializer serializer = new OidcCallbackResponse.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.OidcCallbackResponse", serializer, 3);
         // Putting mode first gives it bit 1, which is why the required mask is 6 rather than 3.
         elements.addElement("mode", true);
         elements.addElement("accessToken", false);
         elements.addElement("user", false);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Indexes 0 and 1 share the string serializer, and index 2 uses AuthUser's serializer, in
         // descriptor order.
         return new KSerializer[]{stringSerializer, stringSerializer, AuthUser.$serializer.INSTANCE};
      }

      @Override
      public final OidcCallbackResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         String mode = null;
         String accessToken = null;
         int reading = 1;
         // seenMask bits are 1 for mode, 2 for accessToken and 4 for user.
         int seenMask = 0;
         AuthUser user = null;

         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        // Any index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     // The current user is passed as the previous value, so a repeated user
                     // element is decoded against what was already read.
                     user = (AuthUser)composite.decodeSerializableElement(serialDescriptor, 2, AuthUser.$serializer.INSTANCE, user);
                     seenMask |= 4;
                  } else {
                     String decodedToken = composite.decodeStringElement(serialDescriptor, 1);
                     seenMask |= 2;
                     accessToken = decodedToken;
                  }
               } else {
                  String decodedMode = composite.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
                  mode = decodedMode;
               }
            } else {
               reading = 0;
            }
         }

         composite.endStructure(serialDescriptor);
         // The masked constructor enforces the two required bits and supplies "login" if mode
         // never arrived.
         return new OidcCallbackResponse(seenMask, mode, accessToken, user);
      }

      public final void serialize(Encoder encoder, OidcCallbackResponse value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         d6.b_2 composite = encoder.a(serialDescriptor);
         // A mode of "login" with z returning false skips element 0, and decoding restores "login"
         // through the constructor default, so the value survives a round trip.
         if(composite.z(serialDescriptor) || !Intrinsics.areEqual(value.mode, "login")) {
            composite.C(serialDescriptor, 0, value.mode);
         }

         // accessToken and user go unconditionally as indexes 1 and 2, matching their non-optional
         // descriptor entries.
         composite.C(serialDescriptor, 1, value.accessToken);
         composite.j(serialDescriptor, 2, AuthUser.$serializer.INSTANCE, value.user);
         composite.b(serialDescriptor);
      }

      // Bridge for the untyped KSerializer.serialize.
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (OidcCallbackResponse)value);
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
