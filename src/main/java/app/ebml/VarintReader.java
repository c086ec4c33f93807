/*
 * Decodes variable-length integers from a ByteReader, one per readVarint call. state becomes 1
 * once the first byte has been read and its length found. It drops back to 0 on every return, so
 * it stays 1 only if reading the remaining bytes throws. In that case the next call skips the
 * first-byte read and reuses the length and byte already held in varintBytes.
 */
package app.ebml;

import extractor.ByteReader;

/* Reads variable-length integers whose length is given by the highest set bit of the first byte. */
public final class VarintReader {
    /**
     * Index i holds the marker bit for a varint of i + 1 bytes, checked from the top bit down.
     */
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] varintBytes = new byte[8];
    public int state;
    public int varintLength;

    public static int getVarintLength(int firstByte) {
        int index = 0;
        // Stops at the first set bit from the top; 0x40 stops at index 1, giving length 2, and
        // 0x00 runs through all 8 masks and returns -1.
        while (index < 8 && (lengthMasks[index] & firstByte) == 0) {
            index++;
        }
        if (index != 8) {
            return index + 1;
        }
        return -1;
    }

    public static long assembleVarint(int length, boolean removeLengthMask, byte[] bytes) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            // Clears the length marker from the first byte; for length 2 and bytes 0x40 0x05 this
            // gives 0 then 5, while without removal the result is 0x4005 = 16389.
            value &= ~lengthMasks[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    /* Returns -1 at the end of input and -2 when the value is longer than maximumAllowedLength bytes. */
    public final long readVarint(ByteReader input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        byte[] bytes = this.varintBytes;
        if (this.state == 0) {
            if (!input.readFully(bytes, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int varintLength = getVarintLength(bytes[0] & 255);
            this.varintLength = varintLength;
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        // The first byte is already consumed at this point, so a -2 result leaves the varint's
        // remaining bytes unread in the input.
        if (this.varintLength > maximumAllowedLength) {
            this.state = 0;
            return -2L;
        }
        if (this.varintLength != 1) {
            input.readFully(bytes, 1, this.varintLength - 1, false);
        }
        this.state = 0;
        return assembleVarint(this.varintLength, removeLengthMask, bytes);
    }
}
