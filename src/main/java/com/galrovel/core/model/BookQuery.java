/*
 * Holds a query made of a sort list, a required pagination, an optional filter and an optional
 * text q, and converts it to and from a serialized form. The nested $serializer decodes four
 * indexed elements, records each one seen in a bit mask and hands both to the mask-taking
 * constructor. That constructor requires pagination, substitutes r5.t_2.i for a missing sort and
 * nulls a missing filter or q. Encoding mirrors this by omitting sort when it equals r5.t_2.i and
 * filter or q when null, unless output.z returns true. The sort element's serializer comes from
 * the outer static $childSerializers array, which decode, encode and childSerializers share.
 */
package com.galrovel.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class BookQuery {

    public static final BookQueryCompanion Companion = new BookQueryCompanion();
    /**
     * Only index 0 (sort) is filled; slots 1 to 3 stay null and are never read, because those
     * elements name their serializers directly.
     */
    public static final KSerializer[] $childSerializers;
    public final f6.m filter;
    public final Pagination pagination;
    public final String q;
    public final List sort;

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Fixes indices as 0 sort, 1 pagination, 2 filter, 3 q. Only pagination is flagged
            // false, matching the single bit the constructor requires.
            app.codec.V_2 $typeId = new app.codec.V_2("com.galrovel.core.model.BookQuery", $serializer, 4);
            $typeId.m("sort", true);
            $typeId.m("pagination", false);
            $typeId.m("filter", true);
            $typeId.m("q", true);
            descriptor = $typeId;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the outer class's static array, so the sort entry is the same serializer
            // instance that deserialize and serialize use.
            KSerializer[] serializers = BookQuery.$childSerializers;
            return new KSerializer[]{serializers[0], Pagination.$serializer.INSTANCE, C6.a.z(f6.o_2.a), C6.a.z(e6.g0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        @Override
        public final BookQuery deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a input = decoder.a(serialDescriptor);
            KSerializer[] serializers = BookQuery.$childSerializers;
            // seen0 bits: sort 1, pagination 2, filter 4, q 8.
            int seen0 = 0;
            boolean done = true;
            Pagination pagination = null;
            List sort = null;
            f6.m filter = null;
            String q = null;
            // -1 ends the loop, and any index other than 0 to 3 falls through to the throw. A
            // repeated element overwrites its earlier value, which is passed back into each read.
            while (done) {
                int index = input.m(serialDescriptor);
                if (index == -1) {
                    done = false;
                } else if (index == 0) {
                    sort = (List) input.u(serialDescriptor, 0, serializers[0], sort);
                    seen0 |= 1;
                } else if (index == 1) {
                    pagination = (Pagination) input.u(serialDescriptor, 1, Pagination.$serializer.INSTANCE, pagination);
                    seen0 |= 2;
                } else if (index == 2) {
                    filter = (f6.m) input.p(serialDescriptor, 2, f6.o_2.a, filter);
                    seen0 |= 4;
                } else if (index != 3) {
                    throw new a6.f_2(index);
                } else {
                    q = (String) input.p(serialDescriptor, 3, e6.g0_2.a, q);
                    seen0 |= 8;
                }
            }
            // Called before construction, so the pagination check runs only after all input
            // elements are consumed.
            input.b(serialDescriptor);
            return new BookQuery(seen0, sort, pagination, filter, q);
        }

        public final void serialize(Encoder encoder, BookQuery value) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 output = encoder.a(serialDescriptor);
            // sort is skipped only when it equals r5.t_2.i, the value the constructor substitutes
            // for an absent sort, so that default survives a round trip without being written.
            if (output.z(serialDescriptor) || !F5.k_2.a(value.sort, r5.t_2.i)) {
                output.j(serialDescriptor, 0, BookQuery.$childSerializers[0], value.sort);
            }
            // pagination is written unconditionally because decoding fails without it.
            output.j(serialDescriptor, 1, Pagination.$serializer.INSTANCE, value.pagination);
            // filter and q are written when non-null or when output.z returns true; a skipped null
            // decodes back to null.
            if (output.z(serialDescriptor) || value.filter != null) {
                output.D(serialDescriptor, 2, f6.o_2.a, value.filter);
            }
            if (output.z(serialDescriptor) || value.q != null) {
                output.D(serialDescriptor, 3, e6.g0_2.a, value.q);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookQuery) value);
        }
    }

    static {
        // Built in the outer class's static initializer, wrapping SortSpec's serializer for the
        // sort element; the three null slots are placeholders for elements that need no entry
        // here.
        $childSerializers = new KSerializer[]{new e6.c_2(SortSpec.$serializer.INSTANCE, 0), null, null, null};
    }

    // Used by the serializer; pagination (bit 2 of seen0) is required, a missing sort becomes an empty list.
    public BookQuery(int seen0, List list, Pagination pagination, f6.m filter, String q) {
        // With seen0 = 3 (sort and pagination), 3 & 2 = 2 and the check passes. With seen0 = 1,
        // T_2.h is called and the throw keeps the constructor from completing.
        if (2 != (seen0 & 2)) {
            app.codec.T_2.h(seen0, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 1 is clear, the list argument is ignored.
        this.sort = (seen0 & 1) == 0 ? r5.t_2.i : list;
        this.pagination = pagination;
        if ((seen0 & 4) == 0) {
            this.filter = null;
        } else {
            this.filter = filter;
        }
        if ((seen0 & 8) == 0) {
            this.q = null;
        } else {
            this.q = q;
        }
    }

    /**
     * Stores its arguments without checks. hashCode dereferences sort and pagination, so both must
     * be non-null. filter is cast to f6.m, so a value of another runtime type throws
     * ClassCastException here, while null passes through.
     */
    public BookQuery(List list, Pagination pagination, f6.y_2 filter, String q) {
        this.sort = list;
        this.pagination = pagination;
        this.filter = (f6.m) (Object) filter;
        this.q = q;
    }

    /**
     * All four fields take part, matching the fields hashCode mixes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookQuery)) {
            return false;
        }
        BookQuery bookQuery = (BookQuery) other;
        if (!F5.k_2.a(this.sort, bookQuery.sort)) {
            return false;
        }
        if (!F5.k_2.a(this.pagination, bookQuery.pagination)) {
            return false;
        }
        if (!F5.k_2.a(this.filter, bookQuery.filter)) {
            return false;
        }
        if (!F5.k_2.a(this.q, bookQuery.q)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sort hash is multiplied by 31 before pagination's is added; a null filter or q adds
        // 0.
        int hashCode = (this.pagination.hashCode() + (this.sort.hashCode() * 31)) * 31;
        f6.m filter = this.filter;
        int i = (hashCode + (filter == null ? 0 : filter.hashCode())) * 31;
        String str = this.q;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookQuery(sort=");
        sb.append(this.sort);
        sb.append(", pagination=");
        sb.append(this.pagination);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", q=");
        sb.append(this.q);
        sb.append(")");
        return sb.toString();
    }
}
