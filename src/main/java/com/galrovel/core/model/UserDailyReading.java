/*
 * Holds one day's reading record and converts it to and from a structured format through the
 * nested $serializer. Decoding walks the input's elements by index and records each one it sees in
 * a bit mask. It passes that mask to the constructor, which keeps the decoded values and fills
 * absent ones with zero. Encoding always writes day and skips zero-valued properties unless the
 * encoder asks for defaults, so decoding that output restores an equal object. The element order
 * fixed in the static descriptor is the index order that deserialize, serialize and
 * childSerializers all rely on.
 */
package com.galrovel.core.model;

import H5.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import g6.DoubleSerializer;
import g6.GeneratedSerializer;
import g6.IntSerializer;
import g6.LongSerializer;
import g6.PluginGeneratedSerialDescriptor;
import g6.StringSerializer;
import g6.T_2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Reading time, progress change and event count for one day. */
@Serializable
public final class UserDailyReading {
    public static final UserDailyReadingCompanion Companion = new UserDailyReadingCompanion();
    public final String day;
    public final long readingSeconds;
    public final double progressDelta;
    public final int eventsCount;

    // seen: bit mask of the properties present in the decoded input; "day" is required
    public UserDailyReading(int seen, String day, long readingSeconds, double progressDelta, int eventsCount) {
        // Bit 1 stands for day. When it is clear, the call below is followed by a throw, so
        // construction never finishes with day unset.
        if ((seen & 1) == 0) {
            T_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.day = day;
        }
        // Bits 2, 4 and 8 stand for readingSeconds, progressDelta and eventsCount. A clear bit
        // ignores the passed argument and stores zero. Example: seen = 9 (1|8) keeps day and
        // eventsCount and zeroes the other two.
        if ((seen & 2) == 0) {
            this.readingSeconds = 0L;
        } else {
            this.readingSeconds = readingSeconds;
        }
        if ((seen & 4) == 0) {
            this.progressDelta = (double) 0.0F;
        } else {
            this.progressDelta = progressDelta;
        }
        if ((seen & 8) == 0) {
            this.eventsCount = 0;
        } else {
            this.eventsCount = eventsCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDailyReading)) {
            return false;
        } else {
            UserDailyReading reading = (UserDailyReading)other;
            if (!Intrinsics.areEqual(this.day, reading.day)) {
                return false;
            } else if (this.readingSeconds != reading.readingSeconds) {
                return false;
            } else if (Double.compare(this.progressDelta, reading.progressDelta) != 0) {
                return false;
            } else {
                return this.eventsCount == reading.eventsCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with factor 31 in declaration order, over the same fields equals
        // checks. For example, Long.hashCode(90) is 90 and Integer.hashCode(3) is 3.
        return ((((this.day.hashCode() * 31 + Long.hashCode(this.readingSeconds)) * 31) + Double.hashCode(this.progressDelta)) * 31) + Integer.hashCode(this.eventsCount);
    }

    @Override
    public final String toString() {
        return "UserDailyReading(day=" + this.day + ", readingSeconds=" + this.readingSeconds + ", progressDelta=" + this.progressDelta + ", eventsCount=" + this.eventsCount + ")";
    }

    @s5.c_2
    public static final class $serializer implements GeneratedSerializer<UserDailyReading> {
        public static final UserDailyReading.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public UserDailyReading deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder d = decoder.beginStructure(descriptor);
            String day = null;
            // Each decoded element ORs in its bit: 1 for day, 2 for readingSeconds, 4 for
            // progressDelta and 8 for eventsCount. Four bits fit in the byte.
            byte seen = 0;
            // These starting values are only placeholders, because the constructor ignores any
            // argument whose bit stays clear.
            double progressDelta = (double)0.0F;
            long readingSeconds = 0L;
            int eventsCount = 0;
            // Drops to 0 when decodeElementIndex returns -1, which ends the inner loop; the outer
            // while(true) runs only once.
            int decoding = 1;

            while(true) {
                while(decoding != 0) {
                    // Elements may arrive in any order, and a repeated index overwrites the
                    // earlier value, so the last one wins. Any index outside 0 to 3 throws
                    // UnknownFieldException.
                    int index = d.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = 0;
                            break;
                        case 0:
                            day = d.decodeStringElement(descriptor, 0);
                            seen = (byte)(seen | 1);
                            break;
                        case 1:
                            readingSeconds = d.decodeLongElement(descriptor, 1);
                            seen = (byte)(seen | 2);
                            break;
                        case 2:
                            progressDelta = d.decodeDoubleElement(descriptor, 2);
                            seen = (byte)(seen | 4);
                            break;
                        case 3:
                            eventsCount = d.decodeIntElement(descriptor, 3);
                            seen = (byte)(seen | 8);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // Closes the structure opened by beginStructure before the object is built; the
                // constructor, not this loop, enforces the required day.
                d.endStructure(descriptor);
                return new UserDailyReading(seen, day, readingSeconds, progressDelta, eventsCount);
            }
        }

        @Override
        public void serialize(Encoder encoder, UserDailyReading value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // day has no default, so it is written unconditionally.
            output.encodeStringElement(descriptor, 0, value.day);
            // Optional properties holding their default are written only when the encoder asks for defaults
            if (output.y(descriptor) || value.readingSeconds != 0L) {
                output.encodeLongElement(descriptor, 1, value.readingSeconds);
            }

            // Because of Double.compare, -0.0 and NaN count as non-default and are written.
            // Example: 0.0 is skipped, while -0.0 is written.
            if (output.y(descriptor) || Double.compare(value.progressDelta, (double)0.0F) != 0) {
                output.encodeDoubleElement(descriptor, 2, value.progressDelta);
            }

            if (output.y(descriptor) || value.eventsCount != 0) {
                output.p(3, value.eventsCount, descriptor);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match element indices 0 to 3: String, Long, Double, Int.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            UserDailyReading.$serializer instance = new UserDailyReading.$serializer();
            INSTANCE = instance;
            $stable = 8;
            // Names are added in index order, and the count 4 must equal the number of addElement
            // calls. The second argument marks an element that may be absent. Only day is false,
            // which matches bit 1 being mandatory in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.UserDailyReading", instance, 4);
            serialDescriptor.addElement("day", false);
            serialDescriptor.addElement("readingSeconds", true);
            serialDescriptor.addElement("progressDelta", true);
            serialDescriptor.addElement("eventsCount", true);
            descriptor = serialDescriptor;
        }
    }
}
