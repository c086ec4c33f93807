/*
 * Returns the shared SmartScope.$serializer INSTANCE as its KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SmartScopeCompanion {
    public final KSerializer<SmartScope> serializer() {
        return SmartScope.$serializer.INSTANCE;
    }
}
