/*
 * Holds a user's book counts and mean progress and converts it to and from a structured format
 * through the nested $serializer. Every property is optional. Decoding records which of the five
 * elements appeared in a bit mask, and the constructor zeroes the rest, so an empty input yields
 * an all-zero summary. Encoding skips each zero-valued property unless the encoder asks for
 * defaults, so an all-zero summary encodes as an empty structure. The static descriptor fixes the
 * element order that deserialize, serialize and childSerializers all index by.
 */
package com.galrovel.core.model;

import H5.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import g6.DoubleSerializer;
import g6.GeneratedSerializer;
import g6.IntSerializer;
import g6.PluginGeneratedSerialDescriptor;
import g6.T_2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Counts of tracked, started, in-progress and completed books with the mean progress. */
@Serializable
public final class UserStatsSummary {
    public static final UserStatsSummaryCompanion Companion = new UserStatsSummaryCompanion();
    public final int trackedBooks;
    public final int startedBooks;
    public final int inProgressBooks;
    public final int completedBooks;
    public final double meanProgressPercent;

    // seen: bit mask of the properties present in the decoded input
    public UserStatsSummary(int seen, int trackedBooks, int startedBooks, int inProgressBooks, int completedBooks, double meanProgressPercent) {
        // Bits 1, 2, 4, 8 and 16 stand for trackedBooks, startedBooks, inProgressBooks,
        // completedBooks and meanProgressPercent. A clear bit discards the argument and stores
        // zero. Example: seen = 17 (1|16) keeps trackedBooks and meanProgressPercent and zeroes
        // the three other counts.
        if ((seen & 1) == 0) {
            this.trackedBooks = 0;
        } else {
            this.trackedBooks = trackedBooks;
        }
        if ((seen & 2) == 0) {
            this.startedBooks = 0;
        } else {
            this.startedBooks = startedBooks;
        }
        if ((seen & 4) == 0) {
            this.inProgressBooks = 0;
        } else {
            this.inProgressBooks = inProgressBooks;
        }
        if ((seen & 8) == 0) {
            this.completedBooks = 0;
        } else {
            this.completedBooks = completedBooks;
        }
        if ((seen & 16) == 0) {
            this.meanProgressPercent = (double)0.0F;
        } else {
            this.meanProgressPercent = meanProgressPercent;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserStatsSummary)) {
            return false;
        } else {
            UserStatsSummary summary = (UserStatsSummary)other;
            // The counts are compared first and the mean last with Double.compare, so NaN equals
            // NaN while 0.0 and -0.0 differ.
            if (this.trackedBooks != summary.trackedBooks) {
                return false;
            } else if (this.startedBooks != summary.startedBooks) {
                return false;
            } else if (this.inProgressBooks != summary.inProgressBooks) {
                return false;
            } else if (this.completedBooks != summary.completedBooks) {
                return false;
            } else {
                return Double.compare(this.meanProgressPercent, summary.meanProgressPercent) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the five fields with factor 31 in declaration order, over the same fields
        // equals checks. An all-zero summary hashes to 0, because Integer.hashCode(0) and
        // Double.hashCode(0.0) are both 0.
        return (((((Integer.hashCode(this.trackedBooks) * 31 + Integer.hashCode(this.startedBooks)) * 31 + Integer.hashCode(this.inProgressBooks)) * 31 + Integer.hashCode(this.completedBooks)) * 31) + Double.hashCode(this.meanProgressPercent));
    }

    @Override
    public final String toString() {
        return "UserStatsSummary(trackedBooks=" + this.trackedBooks + ", startedBooks=" + this.startedBooks + ", inProgressBooks=" + this.inProgressBooks + ", completedBooks=" + this.completedBooks + ", meanProgressPercent=" + this.meanProgressPercent + ")";
    }

    @s5.c_2
    public static final class $serializer implements GeneratedSerializer<UserStatsSummary> {
        public static final UserStatsSummary.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public UserStatsSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder d = decoder.beginStructure(descriptor);
            // Each decoded element ORs in its bit. Five bits reach at most 31, which fits in the
            // byte.
            byte seen = 0;
            // These starting values are placeholders; a field whose bit stays clear gets zero from
            // the constructor regardless.
            int trackedBooks = 0;
            double meanProgressPercent = (double)0.0F;
            int startedBooks = 0;
            int inProgressBooks = 0;
            int completedBooks = 0;
            // Set to 0 once decodeElementIndex returns -1; the surrounding while(true) finishes
            // after one pass.
            int decoding = 1;

            while(true) {
                while(decoding != 0) {
                    // Elements may arrive in any order, and a repeated index keeps the last value.
                    // Any index beyond 4 throws UnknownFieldException.
                    int index = d.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = 0;
                            break;
                        case 0:
                            trackedBooks = d.decodeIntElement(descriptor, 0);
                            seen = (byte)(seen | 1);
                            break;
                        case 1:
                            startedBooks = d.decodeIntElement(descriptor, 1);
                            seen = (byte)(seen | 2);
                            break;
                        case 2:
                            inProgressBooks = d.decodeIntElement(descriptor, 2);
                            seen = (byte)(seen | 4);
                            break;
                        case 3:
                            completedBooks = d.decodeIntElement(descriptor, 3);
                            seen = (byte)(seen | 8);
                            break;
                        case 4:
                            meanProgressPercent = d.decodeDoubleElement(descriptor, 4);
                            seen = (byte)(seen | 16);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // Closes the structure opened above before the summary is built from whatever was
                // seen.
                d.endStructure(descriptor);
                return new UserStatsSummary(seen, trackedBooks, startedBooks, inProgressBooks, completedBooks, meanProgressPercent);
            }
        }

        @Override
        public void serialize(Encoder encoder, UserStatsSummary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Properties holding their default are written only when the encoder asks for defaults
            if (output.y(descriptor) || value.trackedBooks != 0) {
                output.p(0, value.trackedBooks, descriptor);
            }

            if (output.y(descriptor) || value.startedBooks != 0) {
                output.p(1, value.startedBooks, descriptor);
            }

            if (output.y(descriptor) || value.inProgressBooks != 0) {
                output.p(2, value.inProgressBooks, descriptor);
            }

            if (output.y(descriptor) || value.completedBooks != 0) {
                output.p(3, value.completedBooks, descriptor);
            }

            // -0.0 and NaN compare unequal to 0.0, so they are written.
            if (output.y(descriptor) || Double.compare(value.meanProgressPercent, (double)0.0F) != 0) {
                output.encodeDoubleElement(descriptor, 4, value.meanProgressPercent);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer serves indices 0 to 3, with DoubleSerializer at index 4, matching
            // the descriptor order.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, DoubleSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            UserStatsSummary.$serializer instance = new UserStatsSummary.$serializer();
            INSTANCE = instance;
            $stable = 8;
            // The element count 5 matches the five addElement calls below. Every element is marked
            // optional, consistent with the constructor defaulting each one.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.galrovel.core.model.UserStatsSummary", instance, 5);
            serialDescriptor.addElement("trackedBooks", true);
            serialDescriptor.addElement("startedBooks", true);
            serialDescriptor.addElement("inProgressBooks", true);
            serialDescriptor.addElement("completedBooks", true);
            serialDescriptor.addElement("meanProgressPercent", true);
            descriptor = serialDescriptor;
        }
    }
}
