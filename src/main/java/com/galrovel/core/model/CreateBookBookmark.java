/*
 * Holds a bookmark request made of two strings, cfi and title, along with the
 * kotlinx.serialization serializer that encodes and decodes it. The nested $serializer is one
 * shared instance. Its descriptor puts cfi at index 0 and title at index 1. deserialize accepts
 * those indices in any order, sets a bit in a mask for each, and hands the mask to the bitmask
 * constructor, which refuses to build the object unless both bits are set. serialize writes the
 * fields by the same indices, so the static block, the read loop and serialize must keep the same
 * index order.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@c6.d_2
public final class CreateBookBookmark {

    public static final CreateBookBookmarkCompanion Companion = new CreateBookBookmarkCompanion();
    public final String cfi;
    public final String title;

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public CreateBookBookmark(int seenFields, String cfi, String title) {
        // Both fields are required. Mask 3 covers bit 1 (cfi) and bit 2 (title), so seenFields 3
        // builds the object, while 1 or 2 falls to the else branch.
        if(3 == (seenFields & 3)) {
            this.cfi = cfi;
            this.title = title;
        } else {
            // When a field is missing, the seen bits, the required mask 3 and the descriptor go to
            // g6.T_2.h. The throw after it ensures the constructor never returns with its final
            // fields unassigned.
            g6.T_2.h(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public CreateBookBookmark(String cfi, String title) {
        // Each argument passes through H5.k_2.f, labelled with its field name, before anything is
        // stored.
        H5.k_2.f(cfi, "cfi");
        H5.k_2.f(title, "title");
        this.cfi = cfi;
        this.title = title;
    }

    @Override
    public String toString() {
        return "CreateBookBookmark(cfi=" + this.cfi + ", title=" + this.title + ")";
    }

    @Override
    public int hashCode() {
        int cfiHash = this.cfi.hashCode();
        // Combines the hashes as cfi hash times 31 plus title hash. For cfi "a" and title "b" that
        // is 97 * 31 + 98 = 3105, using the same two fields that equals compares.
        return this.title.hashCode() + cfiHash * 31;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CreateBookBookmark)) {
            return false;
        } else {
            CreateBookBookmark bookmark = (CreateBookBookmark)other;
            if(!H5.k_2.a(this.cfi, bookmark.cfi)) {
                return false;
            } else if(!H5.k_2.a(this.title, bookmark.title)) {
                return false;
            } else {
                return true;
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
            // The final 2 is the field count. It matches the two m calls below and the two entries
            // childSerializers returns.
            g6.V_2 builder = new g6.V_2("com.galrovel.core.model.CreateBookBookmark", serializer, 2);
            builder.m("cfi", false);
            builder.m("title", false);
            descriptor = builder;
        }

        @Override
        public KSerializer[] childSerializers() {
            g6.g0_2 stringSerializer = g6.g0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public CreateBookBookmark deserialize(Decoder decoder) {
            H5.k_2.f(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.a_2 input = decoder.a(descriptor);
            String cfi = null;
            String title = null;
            int seenFields = 0;
            boolean reading = true;
            while(reading) {
                // The loop runs until input.n yields -1. Index 0 fills cfi, index 1 fills title,
                // and any other index is thrown as c6.f_2 carrying that index.
                int index = input.n(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            throw new c6.f_2(index);
                        }

                        title = input.h(descriptor, 1);
                        seenFields |= 2;
                    } else {
                        cfi = input.h(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // input.b runs only after the loop ends. Afterwards the mask built above decides,
            // inside the constructor, whether the read was complete.
            input.b(descriptor);
            return new CreateBookBookmark(seenFields, cfi, title);
        }

        public void serialize(Encoder encoder, CreateBookBookmark value) {
            H5.k_2.f(encoder, "encoder");
            H5.k_2.f(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            f6.b_2 output = encoder.a(descriptor);
            output.B(descriptor, 0, value.cfi);
            output.B(descriptor, 1, value.title);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The Object overload casts and delegates, so a value of any other type fails here
            // with ClassCastException.
            serialize(encoder, (CreateBookBookmark) value);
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
