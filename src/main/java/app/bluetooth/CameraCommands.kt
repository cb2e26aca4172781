package app.bluetooth

import app.handlers.MultiCaseFunction
import app.parser.SegmentCodec
import app.transport.BleCamera
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each command sends one SegmentCodec on surface 1, tagged with a sub-command id, and then parses
 * the reply fields in a fixed order.
 */
class CameraCommands(private val transport: BleCamera) {

    suspend fun readSettings(): VersionTriple {
        val cmd = SegmentCodec(kind = 1).apply {
            beginSubCommand(subCommand = 0)
        }

        val reader = transport.send(cmd)

        // The reply holds two unsigned bytes and then one signed byte. Reading them in a different
        // order shifts every field.
        val major = reader.readValue(1, isSigned = false)
        val minor = reader.readValue(1, isSigned = false)
        val patch = reader.readValue(1, isSigned = true)

        return VersionTriple(major, minor, patch)
    }

    suspend fun startRecording() {
        val cmd = SegmentCodec(kind = 1).apply {
            beginSubCommand(subCommand = 1)
        }

        val reader = transport.send(cmd)

        checkResult(reader)
    }

    suspend fun stopRecording() {
        val cmd = SegmentCodec(kind = 1).apply {
            beginSubCommand(subCommand = 3)
        }

        val reader = transport.send(cmd)

        checkResult(reader)
    }

    suspend fun setFlag(flags: Int) {
        val cmd = SegmentCodec(kind = 1).apply {
            beginSubCommand(subCommand = 4)
            // The flags value is written as a 3-byte field after the sub-command id.
            writeValue(3, flags)
        }

        val reader = transport.send(cmd)

        checkResult(reader)
    }

    suspend fun queryInfo(kind: Int, key: Int, extra: Int): DownloadResponse {
        val cmd = SegmentCodec(kind = 1).apply {
            beginSubCommand(subCommand = 2)

            writeValue(1, kind)
            writeValue(1, key)
            writeValue(1, extra)
        }

        val reader = transport.send(cmd)

        // The reply is a 3-byte unsigned packet count followed by a 4-byte signed length.
        val numPackets = reader.readValue(3, isSigned = false)
        val length = reader.readValue(4, isSigned = true)

        return DownloadResponse(numPackets, length)
    }

    /**
     * Stand-in for the SDK's request of the image packets [sequenceNumbers] of [imageId], each
     * arriving as (sequence number, bytes) (ImageDownloadTask); the decompiled code holds no command
     * for it. No camera answers here, so no packet arrives and the flow waits like any unanswered
     * request (until its collector is cancelled).
     */
    fun downloadImagePackets(imageId: String, sequenceNumbers: Set<Int>): Flow<Pair<Int, ByteArray>> =
        flow { awaitCancellation() }

    /**
     * Stand-in for the SDK's request of one image packet of [imageId] again (ImageDownloadTask); the
     * decompiled code holds no command for it. No camera answers here, so nothing is sent.
     */
    suspend fun getImagePacket(imageId: String, sequenceNumber: Int) {}

    companion object {

        // Reads the one-byte status of a reply and throws on a non-zero code
        fun checkResult(reader: BinaryReader) {
            val i = reader.readValue(1, isSigned = true)

            if (i != 0) {
                throw IllegalStateException("Command failed with error code $i")
            }
        }
    }

    fun registerNotifier(notifier: MultiCaseFunction) {
        val bleCamera = transport

        // Other writers to notifiers are serialized with this registration only if they lock the
        // same transport object.
        synchronized(bleCamera) {

            bleCamera.notifiers.put(
                // key = 0x0081
                129,
                MultiCaseFunction(notifier, 15)
            )

            Unit
        }
    }
}
