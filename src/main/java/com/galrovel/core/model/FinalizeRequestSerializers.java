/*
 * Hands out the shared FinalizeRequest serializer instance through serializer().
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class FinalizeRequestSerializers {

   public final KSerializer serializer() {
      return FinalizeRequest.Serializer.INSTANCE;
   }
}
