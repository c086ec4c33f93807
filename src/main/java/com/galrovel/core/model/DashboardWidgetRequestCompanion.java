package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class DashboardWidgetRequestCompanion {
    /**
     * Returns DashboardWidgetRequest.$serializer.INSTANCE, the serializer used for DashboardWidgetRequest values.
     */
    public final KSerializer serializer() {
        return DashboardWidgetRequest.$serializer.INSTANCE;
    }
}
