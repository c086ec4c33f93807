/*
 * Holds a string id, an int book id and a millisecond position, plus an optional chapter id, title
 * and note, with a nested kotlinx.serialization serializer. Encoding writes the six properties as
 * elements 0 to 5 in descriptor order. The last three are left out when they equal their defaults,
 * unless the z check on the encoder asks for them. Decoding reads elements in whatever order the
 * decoder yields and records each one in a bit mask. It hands that mask to the constructor, which
 * rejects a missing id, bookId or positionMs and fills in defaults for the rest.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class AudiobookBookmark {
    public static final AudiobookBookmarkCompanion Companion = new AudiobookBookmarkCompanion();
    public final String id;
    public final int bookId;
    public final long positionMs;
    public final String chapterId;
    public final String title;
    public final String note;

    /**
     * Takes the presence mask first, then values in the order deserialize passes them: bookId,
     * positionMs, id, chapterId, title, note. Bit 8 covers chapterId, 16 covers title and 32
     * covers note; a cleared bit gives null, an empty string and null respectively. For example,
     * mask 23 (1+2+4+16) yields a null chapterId, the given title and a null note.
     */
    public AudiobookBookmark(int i, int i2, long j, String str, String str2, String str3, String str4) {
        // id, bookId and positionMs are required
        if (7 != (i & 7)) {
            // With mask 5 (id and positionMs but no bookId), 5 & 7 is 5, so this branch runs. If
            // T_2.h returns, throw null raises a NullPointerException, so no instance with a
            // missing required field is built.
            app.codec.T_2.h(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.bookId = i2;
        this.positionMs = j;
        if ((i & 8) == 0) {
            this.chapterId = null;
        } else {
            this.chapterId = str2;
        }
        if ((i & 16) == 0) {
            // title defaults to an empty string, not null, and serialize compares title against ""
            // to decide whether to skip it, so the two must change together.
            this.title = "";
        } else {
            this.title = str3;
        }
        if ((i & 32) == 0) {
            this.note = null;
        } else {
            this.note = str4;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudiobookBookmark)) {
            return false;
        }
        AudiobookBookmark audiobookBookmark = (AudiobookBookmark) obj;
        // All six properties take part here; the string and nullable ones go through F5.k_2.a,
        // while the int and long ones are compared directly.
        if (!F5.k_2.a(this.id, audiobookBookmark.id) || this.bookId != audiobookBookmark.bookId || this.positionMs != audiobookBookmark.positionMs || !F5.k_2.a(this.chapterId, audiobookBookmark.chapterId) || !F5.k_2.a(this.title, audiobookBookmark.title) || !F5.k_2.a(this.note, audiobookBookmark.note)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the same six fields that equals compares, in declaration order, with 31 as the
        // step factor. A null chapterId or note adds 0.
        int idHash = this.id.hashCode() * 31;
        int hash = android.support.v4.media.c_2.e(w.i.a(this.bookId, idHash, 31), 31, this.positionMs);
        String str = this.chapterId;
        hash = B0.a.d((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.title);
        String noteValue = this.note;
        return hash + (noteValue != null ? noteValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudiobookBookmark(id=").append(this.id).append(", bookId=").append(this.bookId).append(", positionMs=").append(this.positionMs).append(", chapterId=").append(this.chapterId).append(", title=").append(this.title).append(", note=");
        return android.support.v4.media.c_2.q(sb, this.note, ")");
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indices 0 to 5: id string, bookId, positionMs, chapterId
            // wrapped by C6.a.z, title string, note wrapped by C6.a.z.
            KSerializer nullable = C6.a.z(e6.g0_2.a);
            KSerializer nullable2 = C6.a.z(e6.g0_2.a);
            e6.g0_2 stringSerializer = e6.g0_2.a;
            return new KSerializer[]{stringSerializer, app.codec.D_2.a, app.codec.J_2.a, nullable, stringSerializer, nullable2};
        }

        static {
            // Element names are registered in the same order as the indices used by serialize,
            // deserialize and childSerializers; the flag is true for the three properties that
            // have constructor defaults. Adding a property needs a new index here, a new child
            // serializer, a new mask bit and a new case in both directions.
            app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.AudiobookBookmark", INSTANCE, 6);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("bookId", false);
            generatedDescriptor.m("positionMs", false);
            generatedDescriptor.m("chapterId", true);
            generatedDescriptor.m("title", true);
            generatedDescriptor.m("note", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AudiobookBookmark audiobookBookmark) {
            F5.k_2.f(encoder, "encoder");
            F5.k_2.f(audiobookBookmark, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write goes through the composite encoder obtained here, and b closes
            // it at the end. The required id, bookId and positionMs are written unconditionally.
            d6.b_2 compositeEncoder = encoder.a(serialDescriptor);
            compositeEncoder.C(serialDescriptor, 0, audiobookBookmark.id);
            compositeEncoder.s(1, audiobookBookmark.bookId, serialDescriptor);
            compositeEncoder.y(serialDescriptor, 2, audiobookBookmark.positionMs);
            // Optional elements are written only when z on the descriptor returns true or the
            // value differs from its default. A bookmark with a null chapterId, an empty title and
            // a null note therefore produces only elements 0 to 2.
            if (compositeEncoder.z(serialDescriptor) || audiobookBookmark.chapterId != null) {
                compositeEncoder.D(serialDescriptor, 3, e6.g0_2.a, audiobookBookmark.chapterId);
            }
            if (compositeEncoder.z(serialDescriptor) || !F5.k_2.a(audiobookBookmark.title, "")) {
                compositeEncoder.C(serialDescriptor, 4, audiobookBookmark.title);
            }
            if (compositeEncoder.z(serialDescriptor) || audiobookBookmark.note != null) {
                compositeEncoder.D(serialDescriptor, 5, e6.g0_2.a, audiobookBookmark.note);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AudiobookBookmark) obj);
        }

        @Override
        public final AudiobookBookmark deserialize(Decoder decoder) {
            F5.k_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            d6.a compositeDecoder = decoder.a(serialDescriptor);
            // bit mask of the elements read so far
            int seen = 0;
            // These start as placeholders. A required one left unset makes the constructor reject
            // the mask, and an optional one left unset is replaced by the constructor default, so
            // these starting values never reach a built object.
            int bookId = 0;
            String id = null;
            String chapterId = null;
            String title = null;
            String note = null;
            long positionMs = 0L;
            boolean reading = true;
            while (reading) {
                // m supplies the next element index: -1 ends the loop, 0 to 5 follow descriptor
                // order, and any other value throws a6.f_2 carrying that index.
                int index = compositeDecoder.m(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = compositeDecoder.h(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        bookId = compositeDecoder.w(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        positionMs = compositeDecoder.n(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The current chapterId is passed back in along with the element
                        // serializer; note is handled the same way below.
                        chapterId = (String) compositeDecoder.p(serialDescriptor, 3, e6.g0_2.a, chapterId);
                        seen |= 8;
                        continue;
                    case 4:
                        title = compositeDecoder.h(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        note = (String) compositeDecoder.p(serialDescriptor, 5, e6.g0_2.a, note);
                        seen |= 32;
                        continue;
                    default:
                        throw new a6.f_2(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // The argument order must match the constructor's parameter order, which differs from
            // the field order.
            return new AudiobookBookmark(seen, bookId, positionMs, id, chapterId, title, note);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
