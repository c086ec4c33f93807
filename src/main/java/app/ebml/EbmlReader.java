/*
 * Holds the state for reading nested elements: a listener, the current element's level, size and
 * offset, a stack of open master elements, a varint reader and an eight-byte scratch buffer for
 * fixed-width integers.
 */
package app.ebml;

import java.util.ArrayDeque;

import extractor.ByteReader;

import media.Context2;

public final class EbmlReader {
    public Context2 elementListener;
    public int elementLevel;
    public int elementSize;
    public final ArrayDeque masterStack = new ArrayDeque();
    public long elementOffset;
    public final VarintReader varintReader = new VarintReader();
    public final byte[] scratchBuffer = new byte[8];

    /**
     * Reads length bytes into the scratch buffer, so length must be at most 8, and folds them most
     * significant first; bytes 01 02 give 0x0102 = 258, and a length of 8 can yield a negative
     * long.
     */
    public final long readBigEndianLong(ByteReader input, int length) {
        byte[] buffer = this.scratchBuffer;
        input.readFully(buffer, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            value = (value << 8) | (buffer[index] & 255);
        }
        return value;
    }
}
