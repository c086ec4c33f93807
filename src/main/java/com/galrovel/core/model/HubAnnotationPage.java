/*
 * Models one page of HubAnnotation items with total, page and pageSize counts, and converts it to
 * and from kotlinx.serialization form. The nested $serializer reads fields by index and records
 * each one it reads as a bit in seen. It passes that mask to the constructor, which fills absent
 * fields with defaults. Encoding skips a field equal to its default unless output.z(descriptor)
 * holds. All four fields are optional, so input with no fields still yields a page.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class HubAnnotationPage {
    public static final HubAnnotationPageSerializers Companion = new HubAnnotationPageSerializers();
    public final List<HubAnnotation> items;
    public final int page;
    public final int pageSize;
    public final int total;

    /**
     * Slot 0 holds the list serializer for items. The null slots sit at the three int positions,
     * which childSerializers fills from app.codec.D_2.a instead.
     */
    public static final KSerializer[] itemSerializers = {new e6.c_2(HubAnnotation.Serializer.INSTANCE, 0), null, null, null};

    // Each bit of seen marks a field that was present while decoding; missing fields take their defaults.
    public HubAnnotationPage(int seen, int total, int page, int pageSize, List list) {
        // Example: seen 6 keeps total and page from the arguments, while items becomes r5.t_2.i
        // and pageSize becomes 0.
        this.items = (seen & 1) == 0 ? r5.t_2.i : list;
        this.total = (seen & 2) == 0 ? 0 : total;
        // page defaults to 1 rather than 0, and serialize uses the same 1 in its skip test, so the
        // two must change together.
        this.page = (seen & 4) == 0 ? 1 : page;
        this.pageSize = (seen & 8) == 0 ? 0 : pageSize;
    }

    @Override
    public final String toString() {
        return "HubAnnotationPage(items=" + this.items + ", total=" + this.total + ", page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }

    @Override
    public final int hashCode() {
        // Folds items, total and page through w.i.a with 31 and adds pageSize's hash, using the
        // same four fields that equals compares so equal pages hash alike.
        return Integer.hashCode(this.pageSize) + w.i.a(this.page, w.i.a(this.total, this.items.hashCode() * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HubAnnotationPage)) {
            return false;
        }
        HubAnnotationPage that = (HubAnnotationPage) o;
        if (!F5.k_2.a(this.items, that.items)) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        if (this.page != that.page) {
            return false;
        }
        return this.pageSize == that.pageSize;
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // The order registered here fixes the indices 0 to 3 that deserialize and serialize
            // use, and the bit each field sets in seen. Every field carries the true flag, which
            // matches the constructor having no required check.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.HubAnnotationPage", INSTANCE, 4);
            generatedDescriptor.m("items", true);
            generatedDescriptor.m("total", true);
            generatedDescriptor.m("page", true);
            generatedDescriptor.m("pageSize", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer itemSerializer = itemSerializers[0];
            KSerializer intSerializer = app.codec.D_2.a;
            return new KSerializer[]{itemSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final HubAnnotationPage deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            d6.a input = decoder.a(descriptor);
            KSerializer[] serializers = HubAnnotationPage.itemSerializers;
            int seen = 0;
            int total = 0;
            int page = 0;
            int pageSize = 0;
            List items = null;
            boolean reading = true;

            // Index -1 ends the loop, 0 to 3 each store one field and set its bit (1, 2, 4, 8),
            // and any other index throws a6.f_2 carrying it.
            while (reading) {
                int index = input.m(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new a6.f_2(index);
                                }

                                pageSize = input.w(descriptor, 3);
                                seen |= 8;
                            } else {
                                page = input.w(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            total = input.w(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        items = (List) input.u(descriptor, 0, serializers[0], items);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);

            // Locals still at 0 or null are harmless, since the constructor ignores any argument
            // whose bit is clear; page's local 0 becomes 1 there.
            return new HubAnnotationPage(seen, total, page, pageSize, items);
        }

        public final void serialize(Encoder encoder, HubAnnotationPage value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            d6.b_2 output = encoder.a(descriptor);
            HubAnnotationPageSerializers companion = HubAnnotationPage.Companion;
            // Example: items equal under F5.k_2.a to r5.t_2.i, total 0, page 1 and pageSize 0
            // write no field when output.z(descriptor) is false. Decoding that gives seen 0, which
            // rebuilds the same defaults.
            if (output.z(descriptor) || !F5.k_2.a(value.items, r5.t_2.i)) {
                KSerializer itemSerializer = HubAnnotationPage.itemSerializers[0];
                List items = value.items;
                output.j(descriptor, 0, itemSerializer, items);
            }

            if (output.z(descriptor) || value.total != 0) {
                output.s(1, value.total, descriptor);
            }

            if (output.z(descriptor) || value.page != 1) {
                output.s(2, value.page, descriptor);
            }

            if (output.z(descriptor) || value.pageSize != 0) {
                output.s(3, value.pageSize, descriptor);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (HubAnnotationPage) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
