/*
 * Holds one page of SeriesSummary items plus total, page and size counters, with a
 * kotlinx.serialization serializer in which every element is optional. deserialize collects
 * whichever of the four elements appear and records them as bits in a mask. The constructor uses
 * that mask to replace absent ones with EmptyList or 0. serialize writes an element only when the
 * encoder's z check returns true or the value differs from that default, so an empty first page
 * can encode with no elements at all.
 */
package com.galrovel.core.model;

import java.util.List;

import hashing.HashUtils;
import kotlin.collections.EmptyList;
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
public final class SeriesPage {
    public static final SeriesPageCompanion Companion = new SeriesPageCompanion();
    /**
     * Slot 0 wraps SeriesSummary's own $serializer for the items list. The three int slots are
     * null because childSerializers uses IntSerializer for them directly.
     */
    public static final KSerializer[] SERIALIZERS = {new e6.c_2(SeriesSummary.$serializer.INSTANCE, 0), null, null, null};

    public final int page;
    public final int size;
    public final int total;
    public final List items;

    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are added with true, so no bit in seen is checked as required.
            // items takes index 0, which is why it holds bit 1 and slot 0 even though it is
            // declared last among the fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.SeriesPage", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer itemsSerializer = SeriesPage.SERIALIZERS[0];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{itemsSerializer, intSerializer, intSerializer, intSerializer};
        }

        /**
         * Reads elements in the order the decoder's m call returns indices until it returns -1. An
         * index above 3 throws UnknownFieldException. Input carrying only items and size sets seen
         * = 1 | 8 = 9, so total and page come out 0.
         */
        @Override
        public final SeriesPage deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = SeriesPage.SERIALIZERS;
            boolean reading = true;
            int seen = 0;
            int total = 0;
            int page = 0;
            int size = 0;
            List items = null;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    items = (List) compositeDecoder.u(serialDescriptor, 0, serializers[0], items);
                    seen |= 1;
                } else if (index == 1) {
                    total = compositeDecoder.w(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    page = compositeDecoder.w(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    size = compositeDecoder.w(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // The constructor takes total, page and size before items, not in element order. A
            // swap here would put values into the wrong fields without any error.
            return new SeriesPage(seen, total, page, size, items);
        }

        /**
         * Each of the four elements follows the same rule: it is written if z returns true or it
         * is not its default. A page holding an empty list with all counts at 0 therefore writes
         * nothing between the a and b calls when z is false.
         */
        public final void serialize(Encoder encoder, SeriesPage value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            SeriesPageCompanion seriesPageCompanion = SeriesPage.Companion;
            if (compositeEncoder.z(serialDescriptor) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                compositeEncoder.j(serialDescriptor, 0, SeriesPage.SERIALIZERS[0], value.items);
            }
            if (compositeEncoder.z(serialDescriptor) || value.total != 0) {
                compositeEncoder.s(1, value.total, serialDescriptor);
            }
            if (compositeEncoder.z(serialDescriptor) || value.page != 0) {
                compositeEncoder.s(2, value.page, serialDescriptor);
            }
            if (compositeEncoder.z(serialDescriptor) || value.size != 0) {
                compositeEncoder.s(3, value.size, serialDescriptor);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeriesPage) value);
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
    public SeriesPage(int seen, int total, int page, int size, List items) {
        // Any empty list passed through equality later matches EmptyList, but an absent items
        // element always becomes the shared EmptyList itself.
        this.items = (seen & 1) == 0 ? EmptyList.INSTANCE : items;
        if ((seen & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen & 4) == 0) {
            this.page = 0;
        } else {
            this.page = page;
        }
        if ((seen & 8) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
    }

    /**
     * Compares items by content and the three counters by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesPage)) {
            return false;
        }
        SeriesPage seriesPage = (SeriesPage) other;
        return Intrinsics.areEqual(this.items, seriesPage.items) && this.total == seriesPage.total && this.page == seriesPage.page && this.size == seriesPage.size;
    }

    /**
     * Starts from items.hashCode() * 31, folds in total and page through HashUtils.combine with
     * multiplier 31, then adds Integer.hashCode(size), which equals size itself. It reads the same
     * fields equals compares.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size) + HashUtils.combine(this.page, HashUtils.combine(this.total, this.items.hashCode() * 31, 31), 31);
    }

    /**
     * Prints fields in element order, e.g. SeriesPage(items=[], total=0, page=0, size=0) for an
     * all-default page.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesPage(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
