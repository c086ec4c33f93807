package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class DashboardWidgetResponseCompanion {
    /**
     * Returns DashboardWidgetResponse.$serializer.INSTANCE, the serializer used for DashboardWidgetResponse values.
     */
    public final KSerializer serializer() {
        return DashboardWidgetResponse.$serializer.INSTANCE;
    }
}
