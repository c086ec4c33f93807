/*
 * Models a two-field record, an access token string and an AuthUser, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads elements by index in any order and
 * records each one it sees as a bit in seenMask. It then passes that mask to the masked
 * constructor, which refuses to build the object unless both bits are set. When writing, serialize
 * hands both fields to the composite in index order with no condition. equals, hashCode and
 * toString all cover the same two fields.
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
public final class LoginResponse {

   public static final LoginResponseCompanion Companion = new LoginResponseCompanion();
   public final String accessToken;
   public final AuthUser user;

   // Used by the serializer: each bit of seenMask marks a field that was present.
   public LoginResponse(int seenMask, String accessToken, AuthUser user) {
      // Bit 1 stands for accessToken and bit 2 for user, and both are required; for example, a
      // mask of 1 means user never arrived, so 1 & 3 = 1, which is not 3, and construction is
      // refused.
      if(3 != (seenMask & 3)) {
         // Always throws for the missing required fields.
         app.codec.T_2.h(seenMask, 3, $serializer.INSTANCE.getDescriptor());
         // Ends the branch for Java's definite-assignment rules, because the final fields are
         // still unassigned here; if the call above ever returned, this line would throw a
         // NullPointerException.
         throw null;
      }
      this.accessToken = accessToken;
      this.user = user;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoginResponse)) {
         return false;
      } else {
         LoginResponse response = (LoginResponse)other;
         if(!Intrinsics.areEqual(this.accessToken, response.accessToken)) {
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
      // Combines the hashes as accessToken.hashCode() * 31 + user.hashCode(), consistent with
      // equals comparing the same two fields; both fields are dereferenced without a null check,
      // so a null field makes this throw.
      return this.user.hashCode() + this.accessToken.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "LoginResponse(accessToken=" + this.accessToken + ", user=" + this.user + ")";
   }

   /**
    * Stateless singleton that maps LoginResponse to a two-element structure: index 0 is
    * accessToken (a string) and index 1 is user (an AuthUser).
    */
   @q5.c_2
   public static final class $serializer implements GeneratedSerializer {

      public static final int $stable;
      public static final LoginResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      static {
         LoginResponse.$serializer serializer = new LoginResponse.$serializer();
         INSTANCE = serializer;
         $stable = 8;
         // The order in which elements are added fixes the indexes that deserialize, serialize and
         // childSerializers rely on, and the false flag marks each element as not optional.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.LoginResponse", serializer, 2);
         elements.addElement("accessToken", false);
         elements.addElement("user", false);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order must match the descriptor indexes: the string serializer for 0 and the
         // AuthUser serializer for 1.
         return new KSerializer[]{StringSerializer.INSTANCE, AuthUser.$serializer.INSTANCE};
      }

      @Override
      public final LoginResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         String accessToken = null;
         AuthUser user = null;
         // reading stays 1 until decodeElementIndex returns -1, the library's signal that no
         // elements remain.
         int reading = 1;
         // seenMask collects bit 1 for accessToken and bit 2 for user; a repeated field overwrites
         // the earlier value and sets the same bit again.
         int seenMask = 0;

         while(reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     // Any index beyond the two declared elements aborts decoding.
                     throw new UnknownFieldException(index);
                  }

                  // The current user is passed as the previous value, so a repeated user element
                  // is decoded against what was already read.
                  user = (AuthUser)composite.decodeSerializableElement(serialDescriptor, 1, AuthUser.$serializer.INSTANCE, user);
                  seenMask |= 2;
               } else {
                  String decoded = composite.decodeStringElement(serialDescriptor, 0);
                  seenMask |= 1;
                  accessToken = decoded;
               }
            } else {
               reading = 0;
            }
         }

         // The structure is closed before the object is built, and missing fields are detected
         // afterwards by the masked constructor, not inside the loop.
         composite.endStructure(serialDescriptor);
         return new LoginResponse(seenMask, accessToken, user);
      }

      public final void serialize(Encoder encoder, LoginResponse value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         // Both fields go to the composite unconditionally, index 0 and then index 1, matching
         // their non-optional descriptor entries.
         d6.b_2 composite = encoder.a(serialDescriptor);
         composite.C(serialDescriptor, 0, value.accessToken);
         composite.j(serialDescriptor, 1, AuthUser.$serializer.INSTANCE, value.user);
         composite.b(serialDescriptor);
      }

      // Bridge for the untyped KSerializer.serialize.
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (LoginResponse)value);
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
