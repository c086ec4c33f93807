/*
 * Wraps a single widgets list for a request, together with its kotlinx.serialization serializer.
 * The static serializers array holds the one serializer used for widgets. childSerializers,
 * deserialize and serialize all read serializers[0], so they agree on how the list is handled.
 * deserialize reads the list under index 0 and marks bit 1 in a mask, and the bitmask constructor
 * accepts the result only when that bit is set.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@c6.d_2
public final class DashboardWidgetRequest {

    public static final DashboardWidgetRequestCompanion Companion = new DashboardWidgetRequestCompanion();
    /**
     * Built once when the class loads. The nested $serializer reuses this same entry rather than
     * creating its own.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new g6.c_2(g6.g0_2.a, 0)};
    public final List widgets;

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public DashboardWidgetRequest(int seenFields, List widgets) {
        // widgets is required under mask 1. seenFields 0, meaning input never produced index 0,
        // goes to g6.T_2.h, and the throw ends the call.
        if(1 == (seenFields & 1)) {
            this.widgets = widgets;
        } else {
            g6.T_2.h(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Unlike the serializer constructor, this one stores the list as given, with no mask check.
     */
    public DashboardWidgetRequest(List widgets) {
        this.widgets = widgets;
    }

    @Override
    public String toString() {
        return "DashboardWidgetRequest(widgets=" + this.widgets + ")";
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so two requests with equal lists hash alike, in line with equals.
        return this.widgets.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DashboardWidgetRequest)) {
            return false;
        } else if(!H5.k_2.a(this.widgets, ((DashboardWidgetRequest)other).widgets)) {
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
            g6.V_2 builder = new g6.V_2("com.galrovel.core.model.DashboardWidgetRequest", serializer, 1);
            builder.m("widgets", false);
            descriptor = builder;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{DashboardWidgetRequest.serializers[0]};
        }

        @Override
        public DashboardWidgetRequest deserialize(Decoder decoder) {
            H5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.a_2 input = decoder.a(descriptor);
            KSerializer[] serializers = DashboardWidgetRequest.serializers;
            List widgets = null;
            int seenFields = 0;
            boolean reading = true;
            while(reading) {
                int index = input.n(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        // Index 0 is the only field. Any value other than 0 or -1 is thrown as
                        // c6.f_2 with that index.
                        throw new c6.f_2(index);
                    }

                    // Passes the value read so far back into input.t along with serializers[0];
                    // that value is null on the first pass.
                    widgets = (List) input.t(descriptor, 0, serializers[0], widgets);
                    seenFields |= 1;
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);
            return new DashboardWidgetRequest(seenFields, widgets);
        }

        public void serialize(Encoder encoder, DashboardWidgetRequest value) {
            H5.k_2.f(encoder, "encoder");
            H5.k_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.b_2 output = encoder.a(descriptor);
            // The list is always written, since the bitmask constructor gives it no default.
            output.i(descriptor, 0, DashboardWidgetRequest.serializers[0], value.widgets);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DashboardWidgetRequest) value);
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
