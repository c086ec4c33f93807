/*
 * Pairs a total number of seconds with a list of SourceSlice values, and converts the pair to and
 * from a kotlinx.serialization structure. The nested $serializer reads totalSeconds as a long and
 * reads the list through an array-list serializer built on SourceSlice.$serializer. It records
 * which of the two elements appeared in a bit mask and hands that mask to the constructor, which
 * fills each absent element with its default. On output, an element still holding its default is
 * left out unless the format asks for defaults. A zero total with no slices can therefore encode
 * as an empty structure and decode back to an equal value.
 */
package com.galrovel.core.model;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Total reading time and its split into source slices. Both fields are
 * optional on the wire and default to zero and an empty list.
 */
@Serializable
public final class SourceDistribution {
    public static final SourceDistributionCompanion Companion = new SourceDistributionCompanion();
    /**
     * Slots are indexed like the descriptor elements. Slot 0 is null because totalSeconds goes
     * through the primitive long calls. Slot 1 holds the list serializer that deserialize,
     * serialize and childSerializers all share.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(SourceSlice.$serializer.INSTANCE)};
    public final long totalSeconds;
    public final List slices;

    public SourceDistribution(int seen0, long totalSeconds, List slices) {
        // Bit 1 marks totalSeconds as read. Without that bit, the passed value is ignored and zero
        // is stored.
        this.totalSeconds = (seen0 & 1) == 0 ? 0L : totalSeconds;
        if ((seen0 & 2) == 0) {
            // An absent slices element becomes an empty list rather than null. This keeps equals,
            // hashCode and toString working on a decoded value whose input carried no list.
            this.slices = CollectionsKt.emptyList();
            return;
        }
        this.slices = slices;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceDistribution)) {
            return false;
        }
        SourceDistribution distribution = (SourceDistribution) o;
        long otherTotalSeconds = distribution.totalSeconds;
        if (totalSeconds != otherTotalSeconds) {
            return false;
        }
        if (!Objects.equals(slices, distribution.slices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit total into an int, which is multiplied by 31 before the
        // list hash is added. List hashing depends on element order, just as list equality does.
        int result = Long.hashCode(totalSeconds) * 31;
        return slices.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SourceDistribution(totalSeconds=" + totalSeconds + ", slices=" + slices + ")";
    }

    public static final class $serializer implements GeneratedSerializer<SourceDistribution> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SourceDistribution", INSTANCE, 2);
            generated.addElement("totalSeconds", true);
            generated.addElement("slices", true);
            descriptor = generated;
        }

        @Override
        public final SourceDistribution deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = SourceDistribution.$childSerializers;
            List slices = null;
            long totalSeconds = 0L;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the previous value, so the library
                        // decides how a repeated slices element relates to what was already
                        // decoded.
                        slices = (List) composite.decodeSerializableElement(descriptor, 1, childSerializers[1], slices);
                        seen |= 2;
                        continue;
                    }
                    totalSeconds = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.endStructure(descriptor);
            return new SourceDistribution(seen, totalSeconds, slices);
        }

        @Override
        public final void serialize(Encoder encoder, SourceDistribution value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            SourceDistributionCompanion companion = SourceDistribution.Companion;
            // shouldEncodeElementDefault lets the format demand defaults. Otherwise a total of
            // zero is omitted, and the constructor restores it as zero on decode.
            boolean encodeTotal = composite.shouldEncodeElementDefault(descriptor, 0);
            long totalSeconds = value.totalSeconds;
            if (encodeTotal || totalSeconds != 0L) {
                composite.encodeLongElement(descriptor, 0, totalSeconds);
            }
            boolean encodeSlices = composite.shouldEncodeElementDefault(descriptor, 1);
            List slices = value.slices;
            // The comparison is by content, so any empty list counts as the default and is
            // omitted, not only the instance returned by emptyList.
            if (encodeSlices || !Objects.equals(slices, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(descriptor, 1, SourceDistribution.$childSerializers[1], slices);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer listSerializer = SourceDistribution.$childSerializers[1];
            // The long element is reported with the plain long serializer here, even though
            // $childSerializers leaves slot 0 null.
            return new KSerializer[]{LongSerializer.INSTANCE, listSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
