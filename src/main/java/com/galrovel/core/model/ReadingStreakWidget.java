/*
 * Models a reading-streak snapshot of two int counters and a list, and pairs it with a nested
 * $serializer singleton for kotlinx.serialization. Decoding loops over element indexes, stores
 * each value in a local and sets that field's bit in a mask. It then hands the mask to the
 * four-argument constructor, which falls back to 0, 0 and r5.t_2.i for any field whose bit is
 * clear. Encoding mirrors this by skipping a field that equals that same fallback unless output.z
 * reports otherwise. The descriptor is built once in the static block, and its field order 0, 1, 2
 * fixes both the mask bits and the element indexes used on both paths.
 */
package com.galrovel.core.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class ReadingStreakWidget {
    public static final ReadingStreakWidgetCompanion Companion = new ReadingStreakWidgetCompanion();
    /**
     * Only slot 2, the list field, holds a stored serializer; the two int fields are read and
     * written directly, so their slots stay null. deserialize, serialize and childSerializers all
     * take index 2 from here.
     */
    public static final KSerializer[] $childSerializers = {null, null, new e6.c_2(e6.f_2.a, 0)};
    public final int currentStreak;
    public final int longestStreak;
    public final List lastSevenDays;

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public ReadingStreakWidget(int seen, int currentStreak, int longestStreak, List lastSevenDays) {
        // With seen = 5 (binary 101), currentStreak and lastSevenDays take the passed values,
        // while longestStreak drops to 0 whatever argument was given.
        if ((seen & 1) == 0) {
            this.currentStreak = 0;
        } else {
            this.currentStreak = currentStreak;
        }
        if ((seen & 2) == 0) {
            this.longestStreak = 0;
        } else {
            this.longestStreak = longestStreak;
        }
        if ((seen & 4) == 0) {
            // serialize compares against this same r5.t_2.i value, so a list matching it is left
            // out on output and restored here on input.
            this.lastSevenDays = r5.t_2.i;
        } else {
            this.lastSevenDays = lastSevenDays;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingStreakWidget)) {
            return false;
        }
        ReadingStreakWidget that = (ReadingStreakWidget) other;
        if (this.currentStreak != that.currentStreak) {
            return false;
        }
        if (this.longestStreak != that.longestStreak) {
            return false;
        }
        if (!F5.k_2.a(this.lastSevenDays, that.lastSevenDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from currentStreak times 31, combines longestStreak through w.i.a, then adds the
        // list's own hashCode, covering the same three fields equals compares.
        int result = Integer.hashCode(this.currentStreak) * 31;
        int result2 = w.i.a(this.longestStreak, result, 31);
        return this.lastSevenDays.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "ReadingStreakWidget(currentStreak=" + this.currentStreak + ", longestStreak=" + this.longestStreak + ", lastSevenDays=" + this.lastSevenDays + ")";
    }

    @q5.c_2
    public static final class $serializer implements e6.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The 3 is the field count; each m call registers a name in index order. All three get
            // the true flag, matching the constructor's fallback for each of them.
            app.codec.V_2 objectDescriptor = new app.codec.V_2("com.galrovel.core.model.ReadingStreakWidget", INSTANCE, 3);
            objectDescriptor.m("currentStreak", true);
            objectDescriptor.m("longestStreak", true);
            objectDescriptor.m("lastSevenDays", true);
            descriptor = objectDescriptor;
        }

        @Override
        public final ReadingStreakWidget deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = ReadingStreakWidget.$serializer.descriptor;
            d6.a it = decoder.a(serialDesc);
            KSerializer[] childSerializers = ReadingStreakWidget.$childSerializers;
            // seen1 collects one bit per field found: 1 for index 0, 2 for index 1 and 4 for index
            // 2.
            int seen1 = 0;
            List lastSevenDays = null;
            int currentStreak = 0;
            int longestStreak = 0;
            boolean decoding = true;
            while (decoding) {
                // Indexes may arrive in any order. A repeated index overwrites the local and sets
                // the same bit again, and -1 ends the loop.
                int elementIndex = it.m(serialDesc);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    currentStreak = it.w(serialDesc, 0);
                    seen1 |= 1;
                } else if (elementIndex == 1) {
                    longestStreak = it.w(serialDesc, 1);
                    seen1 |= 2;
                } else if (elementIndex != 2) {
                    // Any index outside 0 to 2 aborts decoding with an a6.f_2 carrying that index.
                    throw new a6.f_2(elementIndex);
                } else {
                    // The list read receives the previously decoded list (null on the first
                    // occurrence) together with the serializer from slot 2.
                    lastSevenDays = (List) it.u(serialDesc, 2, childSerializers[2], lastSevenDays);
                    seen1 |= 4;
                }
            }
            // it.b runs only after the loop has ended and before the object is built.
            it.b(serialDesc);
            return new ReadingStreakWidget(seen1, currentStreak, longestStreak, lastSevenDays);
        }

        public final void serialize(Encoder encoder, ReadingStreakWidget value) {
            SerialDescriptor serialDesc = ReadingStreakWidget.$serializer.descriptor;
            d6.b_2 output = encoder.a(serialDesc);
            ReadingStreakWidgetCompanion companion = ReadingStreakWidget.Companion;
            // Default values are written only when the encoder asks for them.
            if (output.z(serialDesc) || value.currentStreak != 0) {
                output.s(0, value.currentStreak, serialDesc);
            }
            if (output.z(serialDesc) || value.longestStreak != 0) {
                output.s(1, value.longestStreak, serialDesc);
            }
            // The list is tested through F5.k_2.a against the same r5.t_2.i fallback the
            // constructor uses.
            if (output.z(serialDesc) || !F5.k_2.a(value.lastSevenDays, r5.t_2.i)) {
                output.j(serialDesc, 2, ReadingStreakWidget.$childSerializers[2], value.lastSevenDays);
            }
            output.b(serialDesc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReadingStreakWidget) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A new array is built on every call: D_2.a for both int slots and the stored list
            // serializer for slot 2, unlike $childSerializers, whose int slots are null.
            KSerializer[] kSerializerArr = ReadingStreakWidget.$childSerializers;
            KSerializer kSerializer = kSerializerArr[2];
            KSerializer[] kSerializerArr2 = new KSerializer[3];
            kSerializerArr2[0] = app.codec.D_2.a;
            kSerializerArr2[1] = app.codec.D_2.a;
            kSerializerArr2[2] = kSerializer;
            return kSerializerArr2;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return app.codec.T_2.b;
        }
    }
}
