package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class DashboardWidgetResultCompanion {
    /**
     * Returns DashboardWidgetResult.$serializer.INSTANCE, the serializer used for DashboardWidgetResult values.
     */
    public final KSerializer serializer() {
        return DashboardWidgetResult.$serializer.INSTANCE;
    }
}
