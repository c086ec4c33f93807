/*
 * Returns the plugin-generated LibraryFolder serializer singleton, typed as a raw KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class LibraryFolderSerializers {
   public final KSerializer serializer() {
      return (KSerializer)LibraryFolder.$serializer.INSTANCE;
   }
}
