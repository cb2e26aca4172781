/*
 * Static helpers that read numbers out of byte arrays. They cover big-endian int and short reads
 * that zero-pad short input at the front, an unsigned two-byte read at an offset in either byte
 * order, and a per-byte string builder.
 */
package app.bluetooth;

import java.nio.ByteBuffer;
import java.text.DecimalFormat;

public abstract class ByteUtils {
    public static final int ZERO;

    public static int readInt(byte[] data) {
        // A shorter array is right-aligned into four zero bytes, so {0x01, 0x02} reads as
        // 0x00000102 = 258 and an empty array reads as 0. A longer array contributes only its
        // first four bytes.
        if (data.length < 4) {
            byte[] padded = new byte[4];
            System.arraycopy(data, 0, padded, 4 - data.length, data.length);
            data = padded;
        }
        return ByteBuffer.wrap(data).getInt();
    }

    static {
        ZERO = 0;
        new DecimalFormat();
    }

    // Reads the two bytes at offset as an unsigned 16-bit value; littleEndian takes data[offset + 1] as the high byte
    public static int readUnsignedShort(byte[] data, boolean littleEndian, int offset) {
        // Example: data {0x34, 0x12} at offset 0 gives 0x1234 = 4660 when littleEndian and 0x3412
        // = 13330 otherwise. offset + 1 must lie inside the array.
        int result = 0;
        int shift = 8;

        if (littleEndian) {
            int i = offset + 1;
            while (i >= offset) {
                int v = data[i];
                result |= (v & 0xFF) << shift;
                shift -= 8;
                i--;
            }
        } else {
            int i = offset;
            while (i < offset + 2) {
                int v = data[i];
                result |= (v & 0xFF) << shift;
                shift -= 8;
                i++;
            }
        }
        return result;
    }

    public static short readShort(byte[] data) {
        // Uses the same front padding as readInt, but over two bytes: {0x7F} reads as 127.
        if (data.length < 2) {
            byte[] padded = new byte[2];
            System.arraycopy(data, 0, padded, 2 - data.length, data.length);
            data = padded;
        }
        return ByteBuffer.wrap(data).getShort();
    }

    public static String toHexString(byte[] data) {
        // A null array yields the text "null" instead of throwing.
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            sb.append(String.format("", data[i]));
        }
        return sb.toString();
    }
}
