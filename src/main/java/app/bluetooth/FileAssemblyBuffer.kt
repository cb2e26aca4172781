/*
 * A ResponseRouter that owns a byte buffer, starting empty, and an atomic slot for a
 * download-start response; its NodeHolder listener holds a reference back to this router.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import io.sentry.s3_2
import java.util.concurrent.atomic.AtomicReference

class FileAssemblyBuffer(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    val listener = NodeHolder(this)
    val notifier = s3_2(28)

    private var buffer = ByteArray(0)
    private val stateRef = AtomicReference<StartDownloadResponse>(null)

}

/**
 * Holds one FileAssemblyBuffer, set at construction and never reassigned.
 */
class NodeHolder(@JvmField val buffer: FileAssemblyBuffer)
