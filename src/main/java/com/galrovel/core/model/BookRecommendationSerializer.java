/*
 * Hands out the single BookRecommendation serializer instance through an instance method.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookRecommendationSerializer {
    public final KSerializer serializer() {
        return BookRecommendation.$serializer.INSTANCE;
    }
}
