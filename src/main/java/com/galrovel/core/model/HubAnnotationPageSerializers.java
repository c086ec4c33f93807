/*
 * Hands out the shared HubAnnotationPage serializer instance through serializer().
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class HubAnnotationPageSerializers {

   public final KSerializer serializer() {
      return HubAnnotationPage.$serializer.INSTANCE;
   }
}
