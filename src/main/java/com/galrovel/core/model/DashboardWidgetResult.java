/*
 * Describes one widget's outcome: a required type string, an optional data value of type h6.m, and
 * a failed flag. Its kotlinx.serialization serializer maps these to indices 0, 1 and 2. The
 * bitmask constructor demands only type and falls back to null data and false failed when their
 * bits are absent. serialize skips those two fields when they hold the same defaults, unless
 * output.y(descriptor) is true. DashboardWidgetResponse uses this type as its list element.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@c6.d_2
public final class DashboardWidgetResult {

    public static final DashboardWidgetResultCompanion Companion = new DashboardWidgetResultCompanion();
    public final h6.m data;
    public final boolean failed;
    public final String type;

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public DashboardWidgetResult(int seenFields, String type, h6.m data, boolean failed) {
        // Mask bit 1 is type, 2 is data and 4 is failed, and only bit 1 is checked. So seenFields
        // 1 gives type with null data and false failed, while 5 also keeps the failed value that
        // was read.
        if(1 == (seenFields & 1)) {
            this.type = type;
            if((seenFields & 2) == 0) {
                this.data = null;
            } else {
                this.data = data;
            }

            if((seenFields & 4) == 0) {
                this.failed = false;
            } else {
                this.failed = failed;
            }
        } else {
            g6.T_2.h(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public String toString() {
        return "DashboardWidgetResult(type=" + this.type + ", data=" + this.data + ", failed=" + this.failed + ")";
    }

    @Override
    public int hashCode() {
        int hash = this.type.hashCode();
        int dataHash = 0;
        h6.m data = this.data;
        if(data != null) {
            dataHash = data.hashCode();
        }

        // Produces (typeHash * 31 + dataHash) * 31 + Boolean.hashCode(failed), with null data
        // contributing 0. Boolean.hashCode gives 1231 for true and 1237 for false, so two results
        // differing only in failed hash differently.
        hash = (hash * 31 + dataHash) * 31;
        return Boolean.hashCode(this.failed) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DashboardWidgetResult)) {
            return false;
        } else {
            DashboardWidgetResult result = (DashboardWidgetResult)other;
            if(!H5.k_2.a(this.type, result.type)) {
                return false;
            } else if(!H5.k_2.a(this.data, result.data)) {
                return false;
            } else if(this.failed == result.failed) {
                return true;
            } else {
                return false;
            }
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
            g6.V_2 builder = new g6.V_2("com.galrovel.core.model.DashboardWidgetResult", serializer, 3);
            builder.m("type", false);
            // The second argument is true for exactly the two fields the constructor gives
            // defaults to. type, passed false, is the field it demands.
            builder.m("data", true);
            builder.m("failed", true);
            descriptor = builder;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order follows the indices: type, then data wrapped by a.a_2.u, then failed.
            return new KSerializer[]{g6.g0_2.a, a.a_2.u(h6.o_2.a), g6.f_2.a};
        }

        @Override
        public DashboardWidgetResult deserialize(Decoder decoder) {
            H5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.a_2 input = decoder.a(descriptor);
            h6.m data = null;
            String type = null;
            int seenFields = 0;
            boolean failed = false;
            boolean reading = true;
            while(reading) {
                int index = input.n(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                throw new c6.f_2(index);
                            }

                            // failed is read directly as a boolean, while data at index 1 goes
                            // through input.p with the earlier value passed back.
                            failed = input.e(descriptor, 2);
                            seenFields |= 4;
                        } else {
                            data = (h6.m)input.p(descriptor, 1, h6.o_2.a, data);
                            seenFields |= 2;
                        }
                    } else {
                        type = input.h(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);
            return new DashboardWidgetResult(seenFields, type, data, failed);
        }

        public void serialize(Encoder encoder, DashboardWidgetResult value) {
            H5.k_2.f(encoder, "encoder");
            H5.k_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.b_2 output = encoder.a(descriptor);
            output.B(descriptor, 0, value.type);
            // data is written when output.y(descriptor) is true or data is non-null. A null data
            // left out here still decodes to null through the constructor default.
            if(output.y(descriptor) || value.data != null) {
                output.C(descriptor, 1, h6.o_2.a, value.data);
            }

            // failed follows the same rule. false matches the constructor default, so the flag is
            // written only if output.y(descriptor) is true or the flag is set.
            if(output.y(descriptor) || value.failed) {
                output.z(descriptor, 2, value.failed);
            }

            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DashboardWidgetResult) value);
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
