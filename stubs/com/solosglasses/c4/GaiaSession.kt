// Stand-in for the glasses SDK's GAIA session (not served on Maven Central), in the package the app
// names (c4), with the members its caller uses: DeviceSession links one to the GAIA service
// connection while a device session is open, with the bound [service], the controller's session
// [listener] and a session clock [timestamp] that starts at 0.
package c4

import android.app.Service

class GaiaSession {
    @JvmField var timestamp: Long = 0L
    @JvmField var service: Service? = null
    @JvmField var listener: Any? = null
}
