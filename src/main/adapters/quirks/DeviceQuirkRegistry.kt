// androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (quirks = getAll())
package quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

/**
 * Object holding one static accessor for camera device quirks.
 */
object DeviceQuirkRegistry {
    /**
     * The property getter calls getAll on every read.
     */
    @JvmStatic
    val quirks: Quirks get() = DeviceQuirks.getAll()
}
