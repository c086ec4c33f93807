/*
 * Converts TocItem to and from kotlinx.serialization formats under a fixed serial name with three
 * properties. deserialize collects the elements in any order and records each one in a seen
 * bitmask, which the TocItem constructor turns into defaults. serialize leaves out properties
 * still at those defaults unless the format asks for them. subitems reuse INSTANCE, so nested
 * items pass through the same code.
 */
package app.reader3;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TocItemSerializer implements e6.y_2 {
    public static final TocItemSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        TocItemSerializer tocItemSerializer = new TocItemSerializer();
        INSTANCE = tocItemSerializer;
        $stable = 8;
        // The element indices 0, 1 and 2 follow the order of these registrations. They must match
        // the index checks in deserialize and the writes in serialize.
        app.codec.V_2 pluginSerialDescriptor = new app.codec.V_2("com.galrovel.feature.reader.TocItem", tocItemSerializer, 3);
        pluginSerialDescriptor.m("label", true);
        pluginSerialDescriptor.m("href", true);
        pluginSerialDescriptor.m("subitems", true);
        descriptor = pluginSerialDescriptor;
    }

    private TocItemSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // These serializers follow the same index order: a string for label, C6.a.z over the
        // string serializer for href, and e6.c_2 wrapping INSTANCE for subitems.
        return new KSerializer[]{e6.g0_2.a, C6.a.z(e6.g0_2.a), new e6.c_2(INSTANCE, 0)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TocItemSerializer.descriptor;
    }

    @Override
    public final TocItem deserialize(Decoder decoder) {
        F5.k_2.f(decoder, "decoder");
        SerialDescriptor serialDescriptor = TocItemSerializer.descriptor;
        d6.a compositeDecoder = decoder.a(serialDescriptor);
        String href = null;
        boolean reading = true;
        int seen = 0;
        String label = null;
        List subitems = null;
        // Reads until the decoder reports -1. Elements can arrive in any order, and each one ORs
        // its own bit into seen.
        while(reading) {
            int index = compositeDecoder.m(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                label = compositeDecoder.h(serialDescriptor, 0);
                seen |= 1;
            }
            else if(index == 1) {
                href = (String)compositeDecoder.p(serialDescriptor, 1, e6.g0_2.a, href);
                seen |= 2;
            }
            else {
                if(index != 2) {
                    // An index outside 0 to 2 stops decoding with an a6.f_2 that carries that
                    // index.
                    throw new a6.f_2(index);
                }
                // Nested items decode through this same serializer, so one call restores a tree of
                // any depth.
                subitems = (List)compositeDecoder.u(serialDescriptor, 2, new e6.c_2(TocItemSerializer.INSTANCE, 0), subitems);
                seen |= 4;
            }
        }
        // The composite decoder is ended only after the loop. An exception thrown inside the loop
        // skips this call.
        compositeDecoder.b(serialDescriptor);
        // Example: input holding only label and subitems gives seen = 5, and the constructor then
        // sets href to null.
        return new TocItem(seen, label, href, subitems);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return app.codec.T_2.b;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        // Bridges the untyped interface method to the typed overload. A non-TocItem argument fails
        // at the cast.
        serialize(encoder, (TocItem)object);
    }

    public final void serialize(Encoder encoder, TocItem value) {
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(value, "value");
        SerialDescriptor serialDescriptor = TocItemSerializer.descriptor;
        d6.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // Properties still at their default are only written when the format asks for defaults.
        boolean encodeLabel = compositeEncoder.z(serialDescriptor);
        String label = value.label;
        // Example: a label of "" is skipped unless the format requests defaults, while "Intro" is
        // always written.
        if(encodeLabel || !F5.k_2.a(label, "")) {
            compositeEncoder.C(serialDescriptor, 0, label);
        }
        boolean encodeHref = compositeEncoder.z(serialDescriptor);
        String href = value.href;
        // A null href is omitted by default, so decoding sees no index 1 and the missing bit
        // restores null.
        if(encodeHref || href != null) {
            compositeEncoder.D(serialDescriptor, 1, e6.g0_2.a, href);
        }
        boolean encodeSubitems = compositeEncoder.z(serialDescriptor);
        List subitems = value.subitems;
        // Omits subitems equal to r5.t_2.i, the value the constructor substitutes when bit 4 is
        // absent, so the round trip keeps it.
        if(encodeSubitems || !F5.k_2.a(subitems, r5.t_2.i)) {
            compositeEncoder.j(serialDescriptor, 2, new e6.c_2(INSTANCE, 0), subitems);
        }
        compositeEncoder.b(serialDescriptor);
    }
}
