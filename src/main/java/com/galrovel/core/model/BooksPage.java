/*
 * Holds one page of book cards together with total, page and size counters, and moves it through
 * kotlinx.serialization via the nested $serializer. Every element is optional: decoding sets a bit
 * for each element seen, and the masked constructor gives each missing one its default, an empty
 * list or 0, with no required-field check. Encoding writes only elements that differ from those
 * defaults, unless the format asks for defaults.
 */
package com.galrovel.core.model;

import java.util.List;

import app.codec.ElementSerializer;
import app.codec.EmptySerializers;
import kotlin.collections.EmptyList;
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
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BooksPage {
    public final List items;
    public final int total;
    public final int page;
    public final int size;
    /**
     * Slot 0 holds the shared element serializer for items, built from BookCard's serializer. The
     * int slots are null because IntSerializer is used directly.
     */
    public static final KSerializer[] $childSerializers = {new ElementSerializer(BookCard.$serializer.INSTANCE, 0), null, null, null};
    public static final BooksPageSerializerHolder Companion = new BooksPageSerializerHolder();

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public BooksPage(int seenMask, int total, int page, int size, List items) {
        // The parameter order (total, page, size, items) differs from the element order, in which
        // items is index 0 with bit 1; deserialize passes its arguments in this constructor order.
        // Bits 2, 4 and 8 mark total, page and size. Example: input carrying only page = 2 gives
        // mask 4, which yields an empty items list, total 0, page 2 and size 0.
        List itemsValue;
        if ((seenMask & 1) == 0) {
            itemsValue = EmptyList.INSTANCE;
        } else {
            itemsValue = items;
        }

        this.items = itemsValue;
        if ((seenMask & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }

        if ((seenMask & 4) == 0) {
            this.page = 0;
        } else {
            this.page = page;
        }

        if ((seenMask & 8) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }

    }

    /**
     * Compares items first by list equality, then the three counters.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BooksPage)) {
            return false;
        } else {
            BooksPage that = (BooksPage) other;
            if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (this.total != that.total) {
                return false;
            } else if (this.page != that.page) {
                return false;
            } else {
                return this.size == that.size;
            }
        }
    }

    public int hashCode() {
        // Uses the same field order as equals. Example: empty items (list hash 1) with all
        // counters 0 gives 1*31 = 31, then 31*31 = 961, then 961*31 = 29791, plus size 0 = 29791.
        int hash = this.items.hashCode() * 31;
        hash = (hash + Integer.hashCode(this.total)) * 31;
        hash = (hash + Integer.hashCode(this.page)) * 31;
        return Integer.hashCode(this.size) + hash;
    }

    public String toString() {
        return "BooksPage(items=" + this.items + ", total=" + this.total + ", page=" + this.page + ", size=" + this.size + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        static {
            // INSTANCE is declared above this block, and static initializers run in textual order,
            // so it is already set when handed to the descriptor. Moving this block above that
            // declaration would pass null.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.BooksPage", INSTANCE, 4);
            serialDescriptor.addElement("items", true);
            serialDescriptor.addElement("total", true);
            serialDescriptor.addElement("page", true);
            serialDescriptor.addElement("size", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BooksPage) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        public KSerializer[] childSerializers() {
            KSerializer itemsSerializer = BooksPage.$childSerializers[0];
            return new KSerializer[]{itemsSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public BooksPage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = BooksPage.$childSerializers;
            boolean reading = true;
            List items = null;
            int page = 0;
            int seenMask = 0;
            int size = 0;
            int total = 0;
            // Dispatches on the element index: 0 is items, 1 is total, 2 is page and 3 is size; -1
            // ends the loop and anything else throws UnknownFieldException. A later duplicate
            // overwrites the earlier value, and items also receives its earlier value as the
            // previous one.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }

                                size = composite.decodeIntElement(descriptor, 3);
                                seenMask |= 8;
                            } else {
                                page = composite.decodeIntElement(descriptor, 2);
                                seenMask |= 4;
                            }
                        } else {
                            total = composite.decodeIntElement(descriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        items = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], items);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(descriptor);
            return new BooksPage(seenMask, total, page, size, items);
        }

        public void serialize(Encoder encoder, BooksPage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // An empty items list equals EmptyList.INSTANCE under List equality, so it is omitted
            // unless defaults are requested. Zero counters are skipped the same way, and decoding
            // restores them as 0.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 0, BooksPage.$childSerializers[0], value.items);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.total != 0) {
                composite.encodeIntElement(descriptor, 1, value.total);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.page != 0) {
                composite.encodeIntElement(descriptor, 2, value.page);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.size != 0) {
                composite.encodeIntElement(descriptor, 3, value.size);
            }

            composite.endStructure(descriptor);
        }
    }
}
