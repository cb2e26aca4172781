/*
 * A frame holding a code, a sequence number and a payload, plus a one-byte header that packs both
 * numbers.
 */
package app.bluetooth;

import app.text.StringUtils;

public final class PacketFrame {
    public final int code;
    public final int sequence;
    public final byte[] payload;
    public byte[] payloadCopy;
    public final byte packedHeader;

    public PacketFrame(byte[] payload, int code, int sequence) {
        this.code = code;
        this.sequence = sequence;
        this.payload = payload;
        // Code fills the top two bits and sequence the low six. Example: code 1 and sequence 5
        // give 64 | 5 = 69. A sequence above 63 overlaps the code bits.
        this.packedHeader = (byte) ((code << 6) | sequence);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[code=");
        sb.append(this.code);
        sb.append(", sequence=");
        return StringUtils.appendClosing(this.sequence, "]", sb);
    }

}
