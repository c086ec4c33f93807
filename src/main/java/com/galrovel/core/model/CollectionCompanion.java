/*
 * Returns the shared serializer singleton used for Collection values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class CollectionCompanion {
   public final KSerializer serializer() {
      return Collection.$serializer.INSTANCE;
   }
}
