/*
 * Pairs a list of book ids with one rating, where rating may be null, and carries the
 * kotlinx.serialization serializer for it. Both elements are required on input, and both are
 * written on output with no default check. One constructor serves deserialize and checks the
 * seen-bits mask. The other builds an instance directly from its two arguments with no checks.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SetRatingRequest {
    public static final SetRatingRequestCompanion Companion = new SetRatingRequestCompanion();
    /**
     * Slot 0 wraps IntSerializer for the bookIds list. Slot 1 is null because rating's serializer
     * is built in childSerializers.
     */
    public static final KSerializer[] SERIALIZERS = {new e6.c_2(IntSerializer.INSTANCE, 0), null};

    public final List bookIds;
    public final Integer rating;

    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are added with false. rating must therefore appear in the input even
            // though its value may be null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SetRatingRequest", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("bookIds", false);
            pluginGeneratedSerialDescriptor.addElement("rating", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The rating entry is built by C6.a.z from IntSerializer, matching the p call in
            // deserialize and the D call in serialize for that nullable Integer.
            return new KSerializer[]{SetRatingRequest.SERIALIZERS[0], C6.a.z(IntSerializer.INSTANCE)};
        }

        /**
         * Reads indices from the decoder's m call until -1, and any index above 1 throws
         * UnknownFieldException. Reading rating sets bit 2 even when the value read is null, so
         * {bookIds, rating: null} passes the constructor's check while input lacking rating does
         * not.
         */
        @Override
        public final SetRatingRequest deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = SetRatingRequest.SERIALIZERS;
            List bookIds = null;
            boolean reading = true;
            int seen = 0;
            Integer rating = null;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bookIds = (List) compositeDecoder.u(serialDescriptor, 0, serializers[0], bookIds);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    rating = (Integer) compositeDecoder.p(serialDescriptor, 1, IntSerializer.INSTANCE, rating);
                    seen |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new SetRatingRequest(seen, bookIds, rating);
        }

        /**
         * Unlike the sibling models, there are no z checks: bookIds and rating are always written,
         * and a null rating goes through D rather than being dropped. This keeps the output
         * readable by deserialize, which requires both elements.
         */
        public final void serialize(Encoder encoder, SetRatingRequest value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.j(serialDescriptor, 0, SetRatingRequest.SERIALIZERS[0], value.bookIds);
            compositeEncoder.D(serialDescriptor, 1, IntSerializer.INSTANCE, value.rating);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SetRatingRequest) value);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }

    // Bit n of seen is set when element n was present in the input.
    public SetRatingRequest(int seen, List bookIds, Integer rating) {
        // Mask 3 covers bit 1 (bookIds) and bit 2 (rating). For seen = 1, seen & 3 is 1, so T_2.h
        // is called with the mask and 3. If h returns, throw null raises a NullPointerException.
        if (3 != (seen & 3)) {
            app.codec.T_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookIds = bookIds;
        this.rating = rating;
    }

    /**
     * Builds an instance from code rather than from decoded input. It skips the mask check and
     * stores both arguments as given.
     */
    public SetRatingRequest(List bookIds, Integer rating) {
        this.bookIds = bookIds;
        this.rating = rating;
    }

    /**
     * bookIds compares by list content and rating by null-aware equality, so two null ratings are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRatingRequest)) {
            return false;
        }
        SetRatingRequest setRatingRequest = (SetRatingRequest) other;
        return Intrinsics.areEqual(this.bookIds, setRatingRequest.bookIds) && Intrinsics.areEqual(this.rating, setRatingRequest.rating);
    }

    /**
     * bookIds.hashCode() * 31 plus the rating's hash, or 0 when rating is null. For a rating of 4
     * the result is bookIds.hashCode() * 31 + 4, and a null rating gives bookIds.hashCode() * 31.
     */
    @Override
    public final int hashCode() {
        int bookIdsHash = this.bookIds.hashCode() * 31;
        Integer rating = this.rating;
        return bookIdsHash + (rating == null ? 0 : rating.hashCode());
    }

    @Override
    public final String toString() {
        return "SetRatingRequest(bookIds=" + this.bookIds + ", rating=" + this.rating + ')';
    }
}
