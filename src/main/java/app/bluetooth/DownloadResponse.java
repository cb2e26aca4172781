/*
 * An immutable pair of a packet count and a file size, with value equality over both.
 */
package app.bluetooth;

import app.format.Preconditions;

public final class DownloadResponse {
    public final int fileSize;
    public final int numPackets;

    /**
     * The argument order is numPackets then fileSize, the reverse of the field declarations. Both
     * are ints, so a swap still compiles.
     */
    public DownloadResponse(int numPackets, int fileSize) {
        this.numPackets = numPackets;
        this.fileSize = fileSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadResponse)) {
            return false;
        }
        DownloadResponse rsp = (DownloadResponse) other;
        if (this.numPackets != rsp.numPackets) {
            return false;
        }
        if (this.fileSize != rsp.fileSize) {
            return false;
        }
        return true;
    }

    /**
     * Example: numPackets 2 and fileSize 100 give 100 + 2 * 31 = 162.
     */
    public int hashCode() {
        return Integer.hashCode(this.fileSize) + (Integer.hashCode(this.numPackets) * 31);
    }

    public String toString() {
        return Preconditions.describe("DownloadResponse(numPackets=", this.numPackets, ", fileSize=", this.fileSize, ")");
    }

}
