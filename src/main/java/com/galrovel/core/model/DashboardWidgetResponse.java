/*
 * Carries the list of widget results in a response, with its kotlinx.serialization serializer.
 * Each list element is handled by DashboardWidgetResult.$serializer.INSTANCE through the static
 * serializers array, so decoding a response also decodes every DashboardWidgetResult inside it.
 * The class's only constructor takes a bit mask, so instances are built only from a completed read
 * in which items was seen.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@c6.d_2
public final class DashboardWidgetResponse {

    public static final DashboardWidgetResponseCompanion Companion = new DashboardWidgetResponseCompanion();
    /**
     * The element serializer comes from DashboardWidgetResult. Initialising this array therefore
     * loads that class's $serializer and builds its descriptor.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new g6.c_2(DashboardWidgetResult.$serializer.INSTANCE, 0)};
    public final List<DashboardWidgetResult> items;

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public DashboardWidgetResponse(int seenFields, List items) {
        // items is required under mask 1. With bit 1 set, as after reading index 0, the list is
        // stored. Otherwise seenFields, the mask and the descriptor go to g6.T_2.h, and the throw
        // ends the call.
        if(1 == (seenFields & 1)) {
            this.items = items;
        } else {
            g6.T_2.h(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public String toString() {
        return "DashboardWidgetResponse(items=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DashboardWidgetResponse)) {
            return false;
        } else if(!H5.k_2.a(this.items, ((DashboardWidgetResponse)other).items)) {
            return false;
        } else {
            return true;
        }
    }

    @s5.c_2
    public static final class $serializer implements g6.y_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            g6.V_2 builder = new g6.V_2("com.galrovel.core.model.DashboardWidgetResponse", serializer, 1);
            builder.m("items", false);
            descriptor = builder;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the same shared entry that deserialize and serialize use, so all three
            // describe the list identically.
            return new KSerializer[]{DashboardWidgetResponse.serializers[0]};
        }

        @Override
        public DashboardWidgetResponse deserialize(Decoder decoder) {
            H5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.a_2 input = decoder.a(descriptor);
            KSerializer[] serializers = DashboardWidgetResponse.serializers;
            List items = null;
            int seenFields = 0;
            boolean reading = true;
            while(reading) {
                // Reads indices until -1. A repeated index 0 passes the earlier items back into
                // input.t, and any other index throws c6.f_2.
                int index = input.n(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        throw new c6.f_2(index);
                    }

                    items = (List) input.t(descriptor, 0, serializers[0], items);
                    seenFields |= 1;
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);
            return new DashboardWidgetResponse(seenFields, items);
        }

        public void serialize(Encoder encoder, DashboardWidgetResponse value) {
            H5.k_2.f(encoder, "encoder");
            H5.k_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.b_2 output = encoder.a(descriptor);
            // items is written unconditionally because the constructor has no default for it.
            output.i(descriptor, 0, DashboardWidgetResponse.serializers[0], value.items);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DashboardWidgetResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return g6.T_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

}
