/*
 * Holds one highlight or note on a book, keyed by id and bookId, with its position, text, styling,
 * chapter and origin, plus a kotlinx.serialization serializer. Decoding collects up to ten
 * elements by index and tracks them in a seen bitmask. The mask constructor uses that mask to
 * require id and bookId and to default every other field. Encoding always writes id and bookId and
 * writes each other element under a guard tied to that same default. The second constructor builds
 * an instance straight from all ten values without a mask.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** One highlight or note on a book. */
@a6.d_2
public final class BookAnnotation {
    public static final BookAnnotationCompanion Companion = new BookAnnotationCompanion();
    public final String cfi;
    public final String chapterTitle;
    public final String color;

    public final int id;

    public final int bookId;

    public final String note;

    public final String origin;

    public final String positionStatus;

    public final String style;

    public final String text;

    /**
     * Bits follow descriptor order: 1 id, 2 bookId, 4 cfi, 8 text, 16 color, 32 style, 64 note,
     * 128 chapterTitle, 256 origin, 512 positionStatus. Example: seen 19 (1+2+16) keeps id, bookId
     * and color. It yields cfi null, text "", style "highlight", note null, chapterTitle null,
     * origin "web" and positionStatus null.
     */
    public BookAnnotation(int seen, int id, int bookId, String cfi, String text, String color, String style, String note, String chapterTitle, String origin, String positionStatus) {
    // id and bookId are required. Unless both bits 1 and 2 are set, app.codec.T_2.h receives the
    // mask, the required mask 3 and the descriptor. If that call returns, throw null raises a
    // NullPointerException, so no instance is built.
    if (3 != (seen & 3)) {
        app.codec.T_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    } else {
        this.id = id;
        this.bookId = bookId;
        if ((seen & 4) == 0) {
            this.cfi = null;
        } else {
            this.cfi = cfi;
        }
        if ((seen & 8) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seen & 16) == 0) {
            this.color = "yellow";
        } else {
            this.color = color;
        }
        if ((seen & 32) == 0) {
            this.style = "highlight";
        } else {
            this.style = style;
        }
        if ((seen & 64) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 128) == 0) {
            this.chapterTitle = null;
        } else {
            this.chapterTitle = chapterTitle;
        }
        if ((seen & 256) == 0) {
            this.origin = "web";
        } else {
            this.origin = origin;
        }
        if ((seen & 512) == 0) {
            this.positionStatus = null;
        } else {
            this.positionStatus = positionStatus;
        }
    }
}

    /**
     * Stores every value as given, with no defaults applied. text, color, style and origin first
     * go through F5.k_2.f with their names. cfi, note, chapterTitle and positionStatus, which the
     * decoder reads as nullable, do not.
     */
    public BookAnnotation(int id, int bookId, String cfi, String text, String color, String style, String note, String chapterTitle, String origin, String positionStatus) {
        F5.k_2.f(text, "text");
        F5.k_2.f(color, "color");
        F5.k_2.f(style, "style");
        F5.k_2.f(origin, "origin");
        this.id = id;
        this.bookId = bookId;
        this.cfi = cfi;
        this.text = text;
        this.color = color;
        this.style = style;

        this.note = note;
        this.chapterTitle = chapterTitle;
        this.origin = origin;
        this.positionStatus = positionStatus;
    }



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookAnnotation)) {
            return false;
        }
        BookAnnotation bookAnnotation = (BookAnnotation) obj;
        // Checks id and bookId first, then the eight string fields in declaration order, returning
        // false at the first mismatch.
        if (this.id != bookAnnotation.id) {
            return false;
        } else if (this.bookId != bookAnnotation.bookId) {
            return false;
        } else if (!F5.k_2.a(this.cfi, bookAnnotation.cfi)) {
            return false;
        } else if (!F5.k_2.a(this.text, bookAnnotation.text)) {
            return false;
        } else if (!F5.k_2.a(this.color, bookAnnotation.color)) {
            return false;
        } else if (!F5.k_2.a(this.style, bookAnnotation.style)) {
            return false;
        } else if (!F5.k_2.a(this.note, bookAnnotation.note)) {
            return false;
        } else if (!F5.k_2.a(this.chapterTitle, bookAnnotation.chapterTitle)) {
            return false;
        } else if (!F5.k_2.a(this.origin, bookAnnotation.origin)) {
            return false;
        } else {
            return F5.k_2.a(this.positionStatus, bookAnnotation.positionStatus);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them. The four nullable strings add 0
        // when null; text, color, style and origin go straight to B0.a.d.
        int a2 = w.i.a(this.bookId, Integer.hashCode(this.id) * 31, 31);
        String cfi = this.cfi;
        int hashCode = (a2 + (cfi == null ? 0 : cfi.hashCode())) * 31;
        int d = B0.a.d(B0.a.d(B0.a.d(hashCode, 31, this.text), 31, this.color), 31, this.style);
        String note = this.note;
        int hashCode2 = (d + (note == null ? 0 : note.hashCode())) * 31;
        String chapterTitle = this.chapterTitle;
        int d2 = B0.a.d((hashCode2 + (chapterTitle == null ? 0 : chapterTitle.hashCode())) * 31, 31, this.origin);
        String positionStatus = this.positionStatus;
        return d2 + (positionStatus != null ? positionStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookAnnotation(id=");
        sb.append(this.id);
        sb.append(", bookId=");
        sb.append(this.bookId);
        sb.append(", cfi=");
        sb.append(this.cfi);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", chapterTitle=");
        sb.append(this.chapterTitle);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", positionStatus=");
        return android.support.v4.media.c_2.q(sb, this.positionStatus, ")");
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Ten elements in index order. Only id and bookId are passed false, matching the two
            // bits the mask constructor requires.
            app.codec.V_2 instance = new app.codec.V_2("com.galrovel.core.model.BookAnnotation", $serializerVar, 10);
            instance.m("id", false);
            instance.m("bookId", false);
            instance.m("cfi", true);
            instance.m("text", true);
            instance.m("color", true);
            instance.m("style", true);
            instance.m("note", true);
            instance.m("chapterTitle", true);
            instance.m("origin", true);
            instance.m("positionStatus", true);
            descriptor = instance;
        }

        private $serializer() {

        }

        @Override
        public final BookAnnotation deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a composite = decoder.a(serialDescriptor);
            // Every local starts null or 0. Which ones reach the object is decided by the seen
            // bits, not by these starting values.
            String positionStatus = null;
            String cfi = null;
            String text = null;
            String color = null;
            String style = null;
            String note = null;
            String chapterTitle = null;
            String origin = null;
            boolean reading = true;
            int seen = 0;
            int id = 0;
            int bookId = 0;
            while (reading) {
                int index = composite.m(serialDescriptor);
                // For -1, reading is cleared and the continue re-tests the loop condition, ending
                // it. Indexes 0 to 9 store their element and set its bit, and any other index
                // throws a6.f_2.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.w(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        bookId = composite.w(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // cfi, note, chapterTitle and positionStatus are read through composite.p
                        // with e6.g0_2.a and the prior value. text, color, style and origin are
                        // read through composite.h.
                        cfi = (String) composite.p(serialDescriptor, 2, e6.g0_2.a, cfi);
                        seen |= 4;
                        break;
                    case 3:
                        text = composite.h(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        color = composite.h(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        style = composite.h(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        note = (String) composite.p(serialDescriptor, 6, e6.g0_2.a, note);
                        seen |= 64;
                        break;
                    case 7:
                        chapterTitle = (String) composite.p(serialDescriptor, 7, e6.g0_2.a, chapterTitle);
                        seen |= 128;
                        break;
                    case 8:
                        origin = composite.h(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        positionStatus = (String) composite.p(serialDescriptor, 9, e6.g0_2.a, positionStatus);
                        seen |= 512;
                        break;
                    default:
                        throw new a6.f_2(index);
                }
            }
            composite.b(serialDescriptor);
            return new BookAnnotation(seen, id, bookId, cfi, text, color, style, note, chapterTitle, origin, positionStatus);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The four elements the constructor may leave null get C6.a.z(stringSerializer). text,
            // color, style and origin use the plain string serializer, and the two ints use
            // app.codec.D_2.a.
            e6.g0_2 stringSerializer = e6.g0_2.a;
            KSerializer cfiSerializer = C6.a.z(stringSerializer);
            KSerializer noteSerializer = C6.a.z(stringSerializer);
            KSerializer chapterTitleSerializer = C6.a.z(stringSerializer);
            return new KSerializer[]{app.codec.D_2.a, app.codec.D_2.a, cfiSerializer, stringSerializer, stringSerializer, stringSerializer, noteSerializer, chapterTitleSerializer, stringSerializer, C6.a.z(stringSerializer)};
        }

        public final void serialize(Encoder encoder, BookAnnotation obj) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(obj, "value");
            SerialDescriptor serialDescriptor = descriptor;
            d6.b_2 composite = encoder.a(serialDescriptor);
            // id and bookId are written unconditionally, since decoding fails when either one is
            // missing.
            composite.s(0, obj.id, serialDescriptor);
            composite.s(1, obj.bookId, serialDescriptor);
            // Each optional element is written when composite.z(descriptor) is true or its value
            // is not the constructor default (null, "", "yellow", "highlight" or "web"). A skipped
            // element therefore decodes back to that default.
            if (composite.z(serialDescriptor) || obj.cfi != null) {
                composite.D(serialDescriptor, 2, e6.g0_2.a, obj.cfi);
            }
            if (composite.z(serialDescriptor) || !F5.k_2.a(obj.text, "")) {
                composite.C(serialDescriptor, 3, obj.text);
            }
            if (composite.z(serialDescriptor) || !F5.k_2.a(obj.color, "yellow")) {
                composite.C(serialDescriptor, 4, obj.color);
            }
            if (composite.z(serialDescriptor) || !F5.k_2.a(obj.style, "highlight")) {
                composite.C(serialDescriptor, 5, obj.style);
            }
            if (composite.z(serialDescriptor) || obj.note != null) {
                composite.D(serialDescriptor, 6, e6.g0_2.a, obj.note);
            }
            if (composite.z(serialDescriptor) || obj.chapterTitle != null) {
                composite.D(serialDescriptor, 7, e6.g0_2.a, obj.chapterTitle);
            }
            if (composite.z(serialDescriptor) || !F5.k_2.a(obj.origin, "web")) {
                composite.C(serialDescriptor, 8, obj.origin);
            }
            if (composite.z(serialDescriptor) || obj.positionStatus != null) {
                composite.D(serialDescriptor, 9, e6.g0_2.a, obj.positionStatus);
            }
            // Ends the composite after all ten elements have been handled, mirroring the
            // composite.b call in deserialize.
            composite.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BookAnnotation) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
