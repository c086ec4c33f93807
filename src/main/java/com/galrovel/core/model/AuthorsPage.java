/*
 * Holds one page of author summaries with total, page and size counters, paired with a
 * kotlinx.serialization serializer. Decoding reads elements by index into locals and records each
 * one in a seen bitmask. It then hands both to the mask constructor, which fills every unset
 * element with a default. Encoding writes each element under a guard tied to those same defaults.
 * The static serializers array and descriptor are shared state that both directions read.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Paginated list of authors: items, total, page and size.
 */
@a6.d_2
public final class AuthorsPage {
    public static final AuthorsPageCompanion Companion = new AuthorsPageCompanion();

    /**
     * Per-element serializers indexed like the descriptor. Slot 0 wraps AuthorSummary's serializer
     * for the items list. Slots 1 to 3 stay null because the serializer class reads and writes the
     * int elements directly.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new e6.c_2(AuthorSummary.$serializer.INSTANCE, 0), null, null, null};
    public final List items;
    public final int page;
    public final int size;
    public final int total;

    /**
     * Built by deserialize. Bit 1 stands for items, 2 for total, 4 for page and 8 for size, and a
     * clear bit means that element was absent. Example: seen 5 (binary 0101) keeps items and page
     * as passed and sets total and size to 0, whatever values were given.
     */
    public AuthorsPage(int seen, int total, int page, int size, List items) {
    // An absent items becomes r5.t_2.i, the same value serialize tests items against before
    // writing it.
    this.items = (seen & 1) == 0 ? r5.t_2.i : items;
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



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorsPage)) {
            return false;
        }
        AuthorsPage authorsPage = (AuthorsPage) obj;
        return F5.k_2.a(this.items, authorsPage.items) && this.total == authorsPage.total && this.page == authorsPage.page && this.size == authorsPage.size;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size) + w.i.a(this.page, w.i.a(this.total, this.items.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AuthorsPage(items=" + this.items + ", total=" + this.total + ", page=" + this.page + ", size=" + this.size + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Registers four elements in index order 0 to 3, and every one is passed true. These
            // indexes are the ones deserialize switches on and serialize writes, so the order must
            // stay in step with both.
            app.codec.V_2 instance = new app.codec.V_2("com.galrovel.core.model.AuthorsPage", $serializerVar, 4);
            instance.m("items", true);
            instance.m("total", true);
            instance.m("page", true);
            instance.m("size", true);
            descriptor = instance;
        }

        private $serializer() {

        }

        @Override
        public final AuthorsPage deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a composite = decoder.a(serialDescriptor);
            KSerializer[] elementSerializers = AuthorsPage.serializers;
            int seen = 0;
            int total = 0;
            int page = 0;
            int size = 0;
            // items stays null until read; the seen bit, not this local, decides whether the
            // constructor uses it.
            List items = null;
            boolean reading = true;
            // composite.m yields the next element index. -1 ends the loop, 0 to 3 store their
            // value and set their bit, and any other index throws a6.f_2.
            while (reading) {
                int index = composite.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    items = (List) composite.u(serialDescriptor, 0, elementSerializers[0], items);
                    seen |= 1;
                } else if (index == 1) {
                    total = composite.w(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    page = composite.w(serialDescriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    throw new a6.f_2(index);
                } else {
                    size = composite.w(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            composite.b(serialDescriptor);
            return new AuthorsPage(seen, total, page, size, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives slot 0 for items and app.codec.D_2.a for each of the three ints, in descriptor
            // order.
            return new KSerializer[]{AuthorsPage.serializers[0], app.codec.D_2.a, app.codec.D_2.a, app.codec.D_2.a};
        }

        public final void serialize(Encoder encoder, AuthorsPage self) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 composite = encoder.a(serialDescriptor);
            AuthorsPageCompanion companion = AuthorsPage.Companion;
            // An element is written when composite.z(descriptor) is true or when its value passes
            // the check against the constructor default (r5.t_2.i for items, 0 for each counter).
            // An element left out therefore decodes back to that default.
            if (composite.z(serialDescriptor) || !F5.k_2.a(self.items, r5.t_2.i)) {
                composite.j(serialDescriptor, 0, AuthorsPage.serializers[0], self.items);
            }
            if (composite.z(serialDescriptor) || self.total != 0) {
                composite.s(1, self.total, serialDescriptor);
            }
            if (composite.z(serialDescriptor) || self.page != 0) {
                composite.s(2, self.page, serialDescriptor);
            }
            if (composite.z(serialDescriptor) || self.size != 0) {
                composite.s(3, self.size, serialDescriptor);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AuthorsPage) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
