// Stand-in for the Solos glasses SDK's camera command transport (not served on Maven Central), in the
// package the app names (app.transport); CameraDeviceState builds it (as solos.camera.CameraChannel)
// over its CameraBleManager once connected and hands it to CameraCommands. A command goes out as a
// SegmentCodec and its reply comes back as a BinaryReader; notifications are handed, by their key
// (0x80 camera status, 0x81 image data), to the notifier registered under that key. No camera
// answers here: nothing is sent, so send waits like any unanswered request (until its coroutine is
// cancelled), and no notifier is called.
package app.transport

import app.bluetooth.BinaryReader
import app.bluetooth.CameraBleManager
import app.parser.SegmentCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class BleCamera(val scope: CoroutineScope, val manager: CameraBleManager) {
    /** Notification handlers by key; registration and dispatch hold this transport's lock. */
    val notifiers = HashMap<Int, (Any?) -> Any?>()

    /** Sends [command] and returns the reader of its reply. */
    suspend fun send(command: SegmentCodec): BinaryReader = awaitCancellation()
}
