/*
 * Holds one page of file entries with total, page and size counts, and maps it to and from
 * kotlinx.serialization formats through the nested $serializer. The items element goes through the
 * serializer stored at index 0 of itemSerializers, while the three counts are read and written as
 * plain ints. Deserialize collects elements by index into locals plus a bit mask and passes both
 * to the mask constructor, which fills any missing element with its default. Serialize omits an
 * element equal to its default unless output.z(descriptor) is true, so an omitted value comes back
 * unchanged.
 */
package com.galrovel.core.model;

import java.util.List;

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
import app.util.Hashing;

/**
 * A page of IxdeRaFile items plus total, page and size. Every element is optional: items
 * defaults to an empty list and the ints default to 0.
 */
@Serializable
public final class IxdeRaFilesPage {
    public static final IxdeRaFilesPageCompanion Companion = new IxdeRaFilesPageCompanion();
    /**
     * Indexed by element: only index 0 (items) has an entry, built from
     * IxdeRaFile.$serializer.INSTANCE, while the int elements need none and stay null.
     */
    public static final KSerializer[] itemSerializers = {new e6.c_2(IxdeRaFile.$serializer.INSTANCE, 0), null, null, null};
    public final List items;
    public final int total;
    public final int page;
    public final int size;

    /**
     * Singleton serializer whose descriptor fixes indices 0..3 as items, total, page and size;
     * itemSerializers, childSerializers and both loops depend on that order.
     */
    @q5.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer itemsSerializer = IxdeRaFilesPage.itemSerializers[0];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order must match the descriptor indices, and reusing itemSerializers[0] keeps
            // items handled the same way here as in serialize and deserialize.
            return new KSerializer[]{itemsSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final IxdeRaFilesPage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Local reference to the per-element table; only slot 0 is read.
            KSerializer[] serializers = IxdeRaFilesPage.itemSerializers;
            List list = null;
            int page = 0;
            int total = 0;
            int size = 0;
            // Bit 1 marks items, 2 total, 4 page and 8 size; for example, input with only items
            // and total gives 3, so page and size become 0.
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current list is passed in as the previous value and the result is cast
                    // to List; a repeated items element replaces list and leaves bit 1 set.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seenMask |= 1;
                } else if (index == 1) {
                    total = input.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    page = input.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than -1 (done) and 0..3 throws instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    size = input.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor takes the counts before the list, unlike the field order, so the
            // arguments here run total, page, size, list.
            return new IxdeRaFilesPage(seenMask, total, page, size, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.IxdeRaFilesPage", INSTANCE, 4);
            // Every element is registered as optional, which is what lets input omit any of them.
            generatedSerialDescriptor.addElement("items", true);
            generatedSerialDescriptor.addElement("total", true);
            generatedSerialDescriptor.addElement("page", true);
            generatedSerialDescriptor.addElement("size", true);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, IxdeRaFilesPage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            IxdeRaFilesPageCompanion companion = IxdeRaFilesPage.Companion;
            // items is written unless it equals EmptyList.INSTANCE, the same default the
            // constructor substitutes, so an omitted list decodes back to that default; the counts
            // below follow the same rule with 0.
            if (output.z(serialDescriptor) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, IxdeRaFilesPage.itemSerializers[0], value.items);
            }
            if (output.z(serialDescriptor) || value.total != 0) {
                output.s(1, value.total, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.page != 0) {
                output.s(2, value.page, serialDescriptor);
            }
            if (output.z(serialDescriptor) || value.size != 0) {
                output.s(3, value.size, serialDescriptor);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an IxdeRaFilesPage
            // fails the cast with ClassCastException.
            serialize(encoder, (IxdeRaFilesPage) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IxdeRaFilesPage)) {
            return false;
        }
        IxdeRaFilesPage ixdeRaFilesPage = (IxdeRaFilesPage) obj;
        // The lists are compared with Intrinsics.areEqual, that is by their equals, and then the
        // three counts are compared.
        if (!Intrinsics.areEqual(this.items, ixdeRaFilesPage.items) || this.total != ixdeRaFilesPage.total || this.page != ixdeRaFilesPage.page || this.size != ixdeRaFilesPage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes items.hashCode() and then total, page and size with multiplier 31 through
        // Hashing.combine; only the fields that equals compares feed in.
        return Integer.hashCode(this.size) + Hashing.combine(this.page, Hashing.combine(this.total, this.items.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The list is rendered through its own toString, for example items=[] for an empty page.
        return "IxdeRaFilesPage(items=" + this.items + ", total=" + this.total + ", page=" + this.page + ", size=" + this.size + ")";
    }

    // Bits of seen0 mark which fields were present; missing ones take their defaults.
    public IxdeRaFilesPage(int seen0, int total, int page, int size, List list) {
        // When bit 1 is clear, list is ignored even if it is non-null, and items becomes
        // EmptyList.INSTANCE.
        if ((seen0 & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
        if ((seen0 & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen0 & 4) == 0) {
            this.page = 0;
        } else {
            this.page = page;
        }
        if ((seen0 & 8) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
    }
}
