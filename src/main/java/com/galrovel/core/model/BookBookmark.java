/*
 * Holds a book bookmark (two int ids, optional nullable cfi and note strings, and a title that
 * defaults to empty) and the kotlinx.serialization serializer that turns it into, and rebuilds it
 * from, encoders and decoders. A singleton serializer builds a five-element descriptor once and
 * shares it across every call. serialize writes id and bookId each time, and the other three
 * fields only under conditions tied to their defaults. deserialize reads elements in whatever
 * order the decoder yields them and records each one in a bitmask. It hands that mask to the
 * constructor, which fills in defaults for missing optional fields and fails when id or bookId is
 * absent.
 */
package com.galrovel.core.model;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable public final class BookBookmark {

    public static final class BookBookmarkSerializer implements GeneratedSerializer {
        public final static BookBookmarkSerializer INSTANCE;
        /**
         * SERIALIZED_FIELDS_COUNT sizes the descriptor and must match the five addElement calls
         * and the indices 0 through 4 used in serialize and deserialize.
         */
        public final static int STABLE = 8, SERIALIZED_FIELDS_COUNT = 5;
        private final SerialDescriptor descriptor;

        private BookBookmarkSerializer () {

            // The order of the addElement calls fixes each element's index. A true second argument
            // marks cfi, title and note as optional, which matches the defaults the constructor
            // supplies.
            final var descriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.BookBookmark", this, SERIALIZED_FIELDS_COUNT);
            descriptor.addElement("id", false);
            descriptor.addElement("bookId", false);
            descriptor.addElement("cfi", true);
            descriptor.addElement("title", true);
            descriptor.addElement("note", true);
            this.descriptor = descriptor;

        }

        @Override
        public final KSerializer<?>[] childSerializers () {

            // Array positions follow the descriptor indices: int serializers for 0 and 1, plain
            // String for title at 3, and serializers passed through C6.a.z for the nullable cfi
            // and note at 2 and 4.
            var serializer1 = StringSerializer.INSTANCE;
            var serializer2 = C6.a.z(serializer1);
            var serializer3 = C6.a.z(serializer1);

            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, serializer2, serializer1, serializer3};

        }

        @Override
        public final SerialDescriptor getDescriptor () {

            return this.descriptor;

        }

        @Override
        public void serialize (final Encoder encoder, final Object value) {

            // Bridges the untyped interface method to the typed overload; the cast throws
            // ClassCastException for any other type.
            this.serialize(encoder, (BookBookmark) value);

        }

        public final void serialize (final Encoder encoder, final BookBookmark value) {

            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.a(descriptor);

            // id and bookId are written without condition because decoding cannot build an
            // instance without both.
            output.s(0, value.id, descriptor);
            output.s(1, value.bookId, descriptor);

            // Each optional field is skipped when it holds its default (null for cfi and note,
            // empty for title), unless the encoder's check on the descriptor returns true. A
            // skipped field decodes back to that same default.
            if (output.z(descriptor) || value.cfi != null) {

                output.D(descriptor, 2, StringSerializer.INSTANCE, value.cfi);

            }

            if (output.z(descriptor) || !Intrinsics.areEqual(value.title, "")) {

                output.C(descriptor, 3, value.title);

            }

            if (output.z(descriptor) || value.note != null) {

                output.D(descriptor, 4, StringSerializer.INSTANCE, value.note);

            }

            // Closes the composite encoder opened above, after every element has been written.
            output.b(descriptor);

        }

        @Override
        public final BookBookmark deserialize (final Decoder decoder) {

            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.a(descriptor);

            // Bit i is set when element i is read; for example, input carrying id, bookId and
            // title gives 1|2|8 = 11.
            int seenFields = 0;
            int id = 0;
            int bookId = 0;

            String cfi = null;
            String title = null;
            String note = null;
            int fieldIndex;
            var isOk = true;

            while (isOk) {

                // Loops until the decoder reports DECODE_DONE, so elements can arrive in any
                // order. The nullable fields pass their previous value to the decode call.
                fieldIndex = input.m(descriptor);

                switch (fieldIndex) {

                    case 0 -> {
                        id = input.w(descriptor, 0);
                        seenFields |= 1;
                    }
                    case 1 -> {
                        bookId = input.w(descriptor, 1);
                        seenFields |= 2;
                    }
                    case 2 -> {
                        cfi = (String) input.p(descriptor, 2, StringSerializer.INSTANCE, cfi);
                        seenFields |= 4;
                    }
                    case 3 -> {
                        title = input.h(descriptor, 3);
                        seenFields |= 8;
                    }
                    case 4 -> {
                        note = (String) input.p(descriptor, 4, StringSerializer.INSTANCE, note);
                        seenFields |= 16;
                    }
                    case CompositeDecoder.DECODE_DONE -> {
                        isOk = false;
                    }
                    // Any index outside 0 to 4, other than DECODE_DONE, is rejected.
                    default -> {
                        throw new UnknownFieldException(fieldIndex);
                    }


                }

            }

            input.b(descriptor);

            return new BookBookmark(seenFields, id, bookId, cfi, title, note);

        }

        @Override
        public KSerializer<?>[] typeParametersSerializers () { return app.codec.T_2.b; }
        static {

            INSTANCE = new BookBookmarkSerializer();

        }

    }

    static {

        Companion = new BookBookmarkCompanion();

    }

    public final static BookBookmarkCompanion Companion;

    public final int id;
    public final int bookId;
    public final String cfi;
    public final String title;
    public final String note;

    // Each bit of seenFields marks a property present in the input; id and bookId (bits 0 and 1) are required.
    public BookBookmark (final int seenFields, final int id, final int bookId, final String cfi, final String title, final String note) {

        super();

        // Both low bits must be set. A mask of 11 gives 11 & 3 = 3 and passes, while 9 & 3 = 1
        // fails, and construction never completes.
        if (3 != (seenFields & 3)) { app.codec.T_2.h(seenFields, 3, BookBookmarkSerializer.INSTANCE.getDescriptor()); throw null; } else {

            this.id = id;
            this.bookId = bookId;

        }

        // A missing bit selects the default rather than the passed argument, so the null title the
        // decoder starts with becomes the empty string when element 3 never arrived.
        if ((seenFields & 4) == 0) this.cfi = null; else this.cfi = cfi;
        if ((seenFields & 8) == 0) this.title = ""; else this.title = title;
        if ((seenFields & 16) == 0) this.note = null; else this.note = note;

    }

    @Override
    public final int hashCode () {

        // Folds the fields in declaration order with multiplier 31, with null cfi or note
        // contributing 0, so it agrees with equals over the same five fields.
        int result = Integer.hashCode(this.id) * 31;
        result = (Integer.hashCode(this.bookId) + result) * 31;
        result = (result + (this.cfi == null ? 0 : this.cfi.hashCode())) * 31;
        result = (result + this.title.hashCode()) * 31;
        return result + (this.note != null ? this.note.hashCode() : 0);

    }

    @Override
    public final boolean equals (final Object other) {

        if (this == other) return true;
        if (!(other instanceof BookBookmark)) return false;

        final var bookmark = (BookBookmark) other;

        // Compares all five fields. Intrinsics.areEqual treats two nulls as equal, so bookmarks
        // with no cfi or note can still match.
        if (this.id != bookmark.id) return false;
        if (this.bookId != bookmark.bookId) return false;
        if (!Intrinsics.areEqual(this.cfi, bookmark.cfi)) return false;
        if (!Intrinsics.areEqual(this.title, bookmark.title)) return false;
        if (!Intrinsics.areEqual(this.note, bookmark.note)) return false;

        return true;

    }

    @Override
    public final String toString () {

        // Null cfi or note values print as "null".
        return new StringBuilder()
            .append( "BookBookmark(id=" ).append(this.id)
            .append( ", bookId=" ).append(this.bookId)
            .append( ", cfi=" ).append(this.cfi)
            .append( ", title=" ).append(this.title)
            .append( ", note=" ).append(this.note)
            .append( ')' )
            .toString();

    }

}
