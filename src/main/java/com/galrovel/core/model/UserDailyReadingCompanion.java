/*
 * Returns the shared UserDailyReading.$serializer.INSTANCE as the KSerializer for UserDailyReading
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class UserDailyReadingCompanion {
    public final KSerializer serializer() {
        return UserDailyReading.$serializer.INSTANCE;
    }
}
