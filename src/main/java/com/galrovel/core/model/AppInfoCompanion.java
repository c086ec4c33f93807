/*
 * Returns the shared AppInfo.$serializer INSTANCE as its KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AppInfoCompanion {
    public final KSerializer<AppInfo> serializer() {
        return AppInfo.$serializer.INSTANCE;
    }
}
