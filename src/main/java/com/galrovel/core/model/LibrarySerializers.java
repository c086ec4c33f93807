/*
 * Returns the plugin-generated Library serializer singleton as a raw KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class LibrarySerializers {
   public final KSerializer serializer() {
      return (KSerializer)Library.$serializer.INSTANCE;
   }
}
