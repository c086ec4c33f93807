/*
 * Holds one annotation on a book and converts it to and from kotlinx.serialization formats. id and
 * bookId are required; location, text, styling, note, chapter, origin, timestamp, title and author
 * are optional. Decoding collects a bit for each field index it reads and passes the mask to the
 * constructor. The constructor rejects input lacking id or bookId and fills absent fields with
 * null or with the defaults "", "yellow", "highlight" and "web". Serializing omits fields equal to
 * those same defaults, so each omitted field gets back the same value when this class reads it.
 * equals and hashCode cover all twelve fields.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class HubAnnotation {
    public final int id;
    public final int bookId;
    public final String cfi;
    public final String text;
    public final String color;
    public final String style;
    public final String note;
    public final String chapterTitle;
    public final String origin;
    public final String highlightedAt;
    public final String bookTitle;
    public final String author;
    public static final HubAnnotationSerializers Companion = new HubAnnotationSerializers();

    // Each bit of seenMask marks a field present in the input; id and bookId are required, the rest fall back to defaults.
    public HubAnnotation(int seenMask, int id, int bookId, String cfi, String text, String color, String style, String note, String chapterTitle, String origin, String highlightedAt, String bookTitle, String author) {
        // seenMask & 3 equals 3 only when both bit 1 (id) and bit 2 (bookId) are set; a mask of 5,
        // for instance, gives 1 and takes this branch. app.codec.T_2.h receives the mask, the
        // required bits and the descriptor, and the throw null after it means the constructor
        // never returns from this branch.
        if (3 != (seenMask & 3)) {
            app.codec.T_2.h(seenMask, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // id and bookId are assigned unconditionally because the check above has already
        // guaranteed that their bits are present.
        this.id = id;
        this.bookId = bookId;

        if ((seenMask & 4) == 0) {
            this.cfi = null;
        } else {
            this.cfi = cfi;
        }

        if ((seenMask & 8) == 0) {
            // A missing text becomes the empty string rather than null. text, color, style and
            // origin are the four fields with non-null defaults, and hashCode relies on this when
            // it calls hashCode on them without a null check.
            this.text = "";
        } else {
            this.text = text;
        }

        if ((seenMask & 16) == 0) {
            // The color, style and origin defaults here must stay equal to the literals serialize
            // compares against; if they differed, an omitted value would read back changed.
            this.color = "yellow";
        } else {
            this.color = color;
        }

        if ((seenMask & 32) == 0) {
            this.style = "highlight";
        } else {
            this.style = style;
        }

        if ((seenMask & 64) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }

        if ((seenMask & 128) == 0) {
            this.chapterTitle = null;
        } else {
            this.chapterTitle = chapterTitle;
        }

        if ((seenMask & 256) == 0) {
            this.origin = "web";
        } else {
            this.origin = origin;
        }

        if ((seenMask & 512) == 0) {
            this.highlightedAt = null;
        } else {
            this.highlightedAt = highlightedAt;
        }

        if ((seenMask & 1024) == 0) {
            this.bookTitle = null;
        } else {
            this.bookTitle = bookTitle;
        }

        if ((seenMask & 2048) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
    }

    @Override
    public final String toString() {
        return "HubAnnotation(id=" + this.id + ", bookId=" + this.bookId + ", cfi=" + this.cfi + ", text=" + this.text + ", color=" + this.color + ", style=" + this.style + ", note=" + this.note + ", chapterTitle=" + this.chapterTitle + ", origin=" + this.origin + ", highlightedAt=" + this.highlightedAt + ", bookTitle=" + this.bookTitle + ", author=" + this.author + ")";
    }

    @Override
    public final int hashCode() {
        // For id 1 and bookId 2 this starts at 1 * 31 + 2 = 33. The remaining fields are then
        // folded in declaration order with a multiply by 31 between each, using 0 for a null
        // nullable field. The parenthesised groups on the following lines only merge two steps per
        // line.
        int idsHash = Integer.hashCode(this.id) * 31 + Integer.hashCode(this.bookId);
        String part = this.cfi;
        int result = (idsHash * 31 + (part != null ? part.hashCode() : 0)) * 31 + this.text.hashCode();
        result = (result * 31 + this.color.hashCode()) * 31 + this.style.hashCode();
        part = this.note;
        result = (result * 31 + (part != null ? part.hashCode() : 0)) * 31;
        part = this.chapterTitle;
        result = (((result + (part != null ? part.hashCode() : 0)) * 31 + this.origin.hashCode()) * 31);
        part = this.highlightedAt;
        result = (result + (part != null ? part.hashCode() : 0)) * 31;
        part = this.bookTitle;
        result = (result + (part != null ? part.hashCode() : 0)) * 31;
        part = this.author;
        return result + (part != null ? part.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity gives true, and objects that are not a HubAnnotation give false. Otherwise the
        // two ints are compared with != first, then each string pair goes through F5.k_2.a in
        // declaration order, returning false at the first mismatch.
        if (this != other) {
            if (other instanceof HubAnnotation) {
                HubAnnotation annotation = (HubAnnotation) other;
                if (this.id != annotation.id) {
                    return false;
                }

                if (this.bookId != annotation.bookId) {
                    return false;
                }

                if (!F5.k_2.a(this.cfi, annotation.cfi)) {
                    return false;
                }

                if (!F5.k_2.a(this.text, annotation.text)) {
                    return false;
                }

                if (!F5.k_2.a(this.color, annotation.color)) {
                    return false;
                }

                if (!F5.k_2.a(this.style, annotation.style)) {
                    return false;
                }

                if (!F5.k_2.a(this.note, annotation.note)) {
                    return false;
                }

                if (!F5.k_2.a(this.chapterTitle, annotation.chapterTitle)) {
                    return false;
                }

                if (!F5.k_2.a(this.origin, annotation.origin)) {
                    return false;
                }

                if (!F5.k_2.a(this.highlightedAt, annotation.highlightedAt)) {
                    return false;
                }

                if (!F5.k_2.a(this.bookTitle, annotation.bookTitle)) {
                    return false;
                }

                if (!F5.k_2.a(this.author, annotation.author)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @q5.c_2
    public static final class Serializer implements e6.y_2 {
        public static final Serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, HubAnnotation value) {
            SerialDescriptor serialDesc = getDescriptor();
            d6.b_2 output = encoder.a(serialDesc);
            // id and bookId go to output.s at indices 0 and 1 with no condition, matching their
            // required status in the descriptor and the constructor.
            output.s(0, value.id, serialDesc);
            output.s(1, value.bookId, serialDesc);
            // Fields equal to their defaults are skipped unless the format asks for default values.
            if (output.z(serialDesc) || value.cfi != null) {
                // The defaulted non-null fields at indices 3, 4, 5 and 8 go through output.C with
                // no element serializer. The nullable fields at 2, 6, 7, 9, 10 and 11 go through
                // output.D with e6.g0_2.a.
                output.D(serialDesc, 2, e6.g0_2.a, value.cfi);
            }

            if (output.z(serialDesc) || !F5.k_2.a(value.text, "")) {
                output.C(serialDesc, 3, value.text);
            }

            // When color is "yellow" and defaults are not requested, index 4 is left out. Decoding
            // then never sets bit 16 and the constructor restores "yellow", so leaving it out
            // loses nothing.
            if (output.z(serialDesc) || !F5.k_2.a(value.color, "yellow")) {
                output.C(serialDesc, 4, value.color);
            }

            if (output.z(serialDesc) || !F5.k_2.a(value.style, "highlight")) {
                output.C(serialDesc, 5, value.style);
            }

            if (output.z(serialDesc) || value.note != null) {
                output.D(serialDesc, 6, e6.g0_2.a, value.note);
            }

            if (output.z(serialDesc) || value.chapterTitle != null) {
                output.D(serialDesc, 7, e6.g0_2.a, value.chapterTitle);
            }

            if (output.z(serialDesc) || !F5.k_2.a(value.origin, "web")) {
                output.C(serialDesc, 8, value.origin);
            }

            if (output.z(serialDesc) || value.highlightedAt != null) {
                output.D(serialDesc, 9, e6.g0_2.a, value.highlightedAt);
            }

            if (output.z(serialDesc) || value.bookTitle != null) {
                output.D(serialDesc, 10, e6.g0_2.a, value.bookTitle);
            }

            if (output.z(serialDesc) || value.author != null) {
                output.D(serialDesc, 11, e6.g0_2.a, value.author);
            }

            output.b(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; a value of any other class fails with
            // ClassCastException.
            serialize(encoder, (HubAnnotation) value);
        }

        @Override
        public final HubAnnotation deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            d6.a input = decoder.a(serialDesc);
            // If no index is read, bitMask0 stays 0 and the constructor's required-bit check
            // rejects the input, so an empty input never yields a HubAnnotation.
            int bitMask0 = 0;
            int id = 0;
            int bookId = 0;
            String cfi = null;
            String text = null;
            String color = null;
            String style = null;
            String note = null;
            String chapterTitle = null;
            String origin = null;
            String highlightedAt = null;
            String bookTitle = null;
            String author = null;
            boolean readNext = true;
            while (readNext) {
                // Index -1 ends the loop, and any index above 11 or below -1 throws a6.f_2.
                // Indices 0 and 1 are assigned from input.w, the defaulted strings from input.h,
                // and the nullable strings from input.p.
                int index = input.m(serialDesc);
                switch (index) {
                    case -1:
                        readNext = false;
                        continue;
                    case 0:
                        id = input.w(serialDesc, 0);
                        bitMask0 |= 1;
                        continue;
                    case 1:
                        bookId = input.w(serialDesc, 1);
                        bitMask0 |= 2;
                        continue;
                    case 2:
                        cfi = (String) input.p(serialDesc, 2, e6.g0_2.a, cfi);
                        bitMask0 |= 4;
                        continue;
                    case 3:
                        text = input.h(serialDesc, 3);
                        bitMask0 |= 8;
                        continue;
                    case 4:
                        color = input.h(serialDesc, 4);
                        bitMask0 |= 16;
                        continue;
                    case 5:
                        style = input.h(serialDesc, 5);
                        bitMask0 |= 32;
                        continue;
                    case 6:
                        note = (String) input.p(serialDesc, 6, e6.g0_2.a, note);
                        bitMask0 |= 64;
                        continue;
                    case 7:
                        chapterTitle = (String) input.p(serialDesc, 7, e6.g0_2.a, chapterTitle);
                        bitMask0 |= 128;
                        continue;
                    case 8:
                        origin = input.h(serialDesc, 8);
                        bitMask0 |= 256;
                        continue;
                    case 9:
                        highlightedAt = (String) input.p(serialDesc, 9, e6.g0_2.a, highlightedAt);
                        bitMask0 |= 512;
                        continue;
                    case 10:
                        bookTitle = (String) input.p(serialDesc, 10, e6.g0_2.a, bookTitle);
                        bitMask0 |= 1024;
                        continue;
                    case 11:
                        author = (String) input.p(serialDesc, 11, e6.g0_2.a, author);
                        bitMask0 |= 2048;
                        continue;
                    default:
                        throw new a6.f_2(index);
                }
            }

            input.b(serialDesc);
            // Passing bitMask0 lets the constructor treat each absent field according to its own
            // rule. A missing cfi leaves bit 4 clear and stays null, while a missing text leaves
            // bit 8 clear and becomes the empty string.
            return new HubAnnotation(bitMask0, id, bookId, cfi, text, color, style, note, chapterTitle, origin, highlightedAt, bookTitle, author);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer object backs all ten string fields. Array positions follow
            // indices 0 to 11: the six nullable fields are built through C6.a.z, and the four
            // defaulted ones use the serializer directly.
            e6.g0_2 stringSerializer = e6.g0_2.a;
            KSerializer nullableCfi = C6.a.z(stringSerializer);
            KSerializer nullableNote = C6.a.z(stringSerializer);
            KSerializer nullableChapterTitle = C6.a.z(stringSerializer);
            KSerializer nullableHighlightedAt = C6.a.z(stringSerializer);
            KSerializer nullableBookTitle = C6.a.z(stringSerializer);
            KSerializer nullableAuthor = C6.a.z(stringSerializer);
            return new KSerializer[]{app.codec.D_2.a, app.codec.D_2.a, nullableCfi, stringSerializer, stringSerializer, stringSerializer, nullableNote, nullableChapterTitle, stringSerializer, nullableHighlightedAt, nullableBookTitle, nullableAuthor};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }

        static {
            // The count 12 matches the names added below in index order. id and bookId are the
            // only names given false, the same two fields the constructor requires through mask 3.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            app.codec.V_2 descriptorBuilder = new app.codec.V_2("com.galrovel.core.model.HubAnnotation", instance, 12);
            descriptorBuilder.m("id", false);
            descriptorBuilder.m("bookId", false);
            descriptorBuilder.m("cfi", true);
            descriptorBuilder.m("text", true);
            descriptorBuilder.m("color", true);
            descriptorBuilder.m("style", true);
            descriptorBuilder.m("note", true);
            descriptorBuilder.m("chapterTitle", true);
            descriptorBuilder.m("origin", true);
            descriptorBuilder.m("highlightedAt", true);
            descriptorBuilder.m("bookTitle", true);
            descriptorBuilder.m("author", true);
            descriptor = descriptorBuilder;
        }
    }
}
