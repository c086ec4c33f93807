/*
 * Byte array wrapper that copies its input on construction and compares, hashes and prints by
 * content.
 */
package app.bytes;

import java.util.Arrays;

import z3.s_2;

/**
 * Holds its own copy of a byte array and compares by content.
 *
 */
public final class Bytes {
  public final byte[] data;

  /**
   * Copies the first i bytes: new byte[i] throws for a negative i, and System.arraycopy throws
   * when i exceeds bArr.length, so i = 3 with a 2-byte array fails.
   */
  public Bytes(int i, byte[] bArr) {
    data = new byte[i];
    System.arraycopy(bArr, 0, data, 0, i);
  }

  public static Bytes fromArray(byte[] bArr) {
    if (bArr != null) {
      return new Bytes(bArr.length, bArr);
    }
    throw new NullPointerException("data must be non-null");
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof Bytes)) {
      return false;
    }
    // Equal content gives equal Bytes even for different arrays, which keeps equals in line with
    // hashCode.
    return Arrays.equals(((Bytes) obj).data, data);
  }

  public final int hashCode() {
    return Arrays.hashCode(data);
  }

  public final String toString() {
    return "Bytes(" + s_2.u(data) + ")";
  }
}
