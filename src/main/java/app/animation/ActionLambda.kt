package app.animation

import app.solos.camera.ConnectionManager as DeviceScanner
import app.solos.camera.ScanListener
import app.solos.camera.CameraConnection as GlassesDevice
import kotlin.jvm.internal.Lambda
import participant.TrackPublication

/**
 * Two-argument callbacks sharing one class; [kind] selects the behaviour
 * and [captured] holds the value each one works on.
 *
 * Built here: kinds 12 and 13 (an id matcher and LiveKit's publication matcher, which compile)
 * and the app's kind 14 (else), the glasses scan callback that ConnectionManager installs. The
 * library kinds that can't be built stand in ActionLambdaLibraryKinds.kt, which stays out of the
 * build (README).
 */
class ActionLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            12 -> {
                val id = first as String
                // Compares by string equality.
                return id == (captured as String)
            }

            13 -> {
                val publication = second as TrackPublication
                // Compares by identity, not equality.
                return publication === (captured as TrackPublication)
            }

            else -> {
                val name = first as String
                val uuid = second as String
                val scanner = captured as DeviceScanner
                val knownIds = scanner.scanResults
                val config = scanner.brandConfig
                // Only a matching name with an unseen uuid produces a device.
                if (kr.v_2.b0(name, "Solos AirGo3", false) && !knownIds.d(uuid)) {
                    // Recorded before posting, so repeated scan results for one uuid create a
                    // single device.
                    knownIds.a(uuid)
                    val hub = scanner.session
                    val device = GlassesDevice(hub, name, uuid, config)
                    scanner.scanListeners.b { listener -> (listener as ScanListener).onScanResult(device) }
                }
                return Unit
            }
        }
    }
}
