/*
 * Hands out the shared HubAnnotation serializer instance through serializer().
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class HubAnnotationSerializers {

   public final KSerializer serializer() {
      return HubAnnotation.Serializer.INSTANCE;
   }
}
