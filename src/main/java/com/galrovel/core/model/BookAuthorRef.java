/*
 * Holds a book author's id, name and optional sort name, with a kotlinx.serialization serializer.
 * Decoding reads elements by index into locals and a seen bitmask, which the mask constructor
 * checks. id and name must be present, while a missing sortName becomes null. Encoding always
 * writes id and name and writes sortName only under a guard.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Reference to a book's author: id, name and optional sort name. */
@a6.d_2
public final class BookAuthorRef {
    public static final BookAuthorRefCompanion Companion = new BookAuthorRefCompanion();
    public final int id;
    public final String name;
    public final String sortName;


    /**
     * Bit 1 is id, 2 is name and 4 is sortName, and the first two are required. Example: seen 3
     * gives sortName null whatever was passed, while seen 7 keeps it. Seen 5 lacks name, so
     * app.codec.T_2.h is called, and throw null raises a NullPointerException if that returns.
     */
    public BookAuthorRef(int seen, int id, String name, String sortName) {
    if (3 != (seen & 3)) {
        app.codec.T_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
    this.id = id;
    this.name = name;
    if ((seen & 4) == 0) {
        this.sortName = null;
    } else {
        this.sortName = sortName;
    }
}


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookAuthorRef)) {
            return false;
        }
        BookAuthorRef bookAuthorRef = (BookAuthorRef) obj;
        return this.id == bookAuthorRef.id && F5.k_2.a(this.name, bookAuthorRef.name) && F5.k_2.a(this.sortName, bookAuthorRef.sortName);
    }

    @Override
    public final int hashCode() {
        // Hashes id and name first; a null sortName adds 0.
        int d = B0.a.d(Integer.hashCode(this.id) * 31, 31, this.name);
        String sortName = this.sortName;
        return d + (sortName == null ? 0 : sortName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookAuthorRef(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sortName=");
        return android.support.v4.media.c_2.q(sb, this.sortName, ")");
    }

@q5.c_2
public static final class $serializer implements e6.y_2 {
    public static final $serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $serializer $serializerVar = new $serializer();
        INSTANCE = $serializerVar;
        // Three elements in index order. Only sortName is passed true, the one element the
        // constructor treats as optional.
        app.codec.V_2 instance = new app.codec.V_2("com.galrovel.core.model.BookAuthorRef", $serializerVar, 3);
        instance.m("id", false);
        instance.m("name", false);
        instance.m("sortName", true);
        descriptor = instance;
        $stable = 8;
    }

    private $serializer() {
    }

    @Override
    public final BookAuthorRef deserialize(Decoder decoder) {
        F5.k_2.f(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        d6.a composite = decoder.a(serialDescriptor);
        String name = null;
        boolean reading = true;
        int seen = 0;
        int id = 0;
        String sortName = null;
        // Index -1 ends the loop, 0 to 2 store their element and set its bit, and any other index
        // throws a6.f_2.
        while (reading) {
            int index = composite.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.w(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = composite.h(serialDescriptor, 1);
                seen |= 2;
            } else if (index != 2) {
                throw new a6.f_2(index);
            } else {
                sortName = (String) composite.p(serialDescriptor, 2, e6.g0_2.a, sortName);
                seen |= 4;
            }
        }
        composite.b(serialDescriptor);
        return new BookAuthorRef(seen, id, name, sortName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only sortName is wrapped in C6.a.z, matching its nullable read through composite.p in
        // deserialize.
        return new KSerializer[]{app.codec.D_2.a, e6.g0_2.a, C6.a.z(e6.g0_2.a)};
    }

    public final void serialize(Encoder encoder, BookAuthorRef obj) {
        F5.k_2.f(encoder, "encoder");
        F5.k_2.f(obj, "value");
        SerialDescriptor serialDescriptor = descriptor;
        d6.b_2 composite = encoder.a(serialDescriptor);
        composite.s(0, obj.id, serialDescriptor);
        composite.C(serialDescriptor, 1, obj.name);
        // sortName is written when composite.z(descriptor) is true or when it is non-null. Leaving
        // it out decodes back to null.
        if (composite.z(serialDescriptor) || obj.sortName != null) {
            composite.D(serialDescriptor, 2, e6.g0_2.a, obj.sortName);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (BookAuthorRef) obj);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return app.codec.T_2.b;
    }
}
}
