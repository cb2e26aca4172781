// androidx.camera.core.impl.CameraStateRegistry (lock = mLock, states = mCameraStates, both private)
package cameraimpl

import androidx.camera.core.impl.CameraStateRegistry

typealias OpenCameraRegistry = CameraStateRegistry

private fun CameraStateRegistry.field(name: String): Any? =
    CameraStateRegistry::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val CameraStateRegistry.lock: Any get() = field("mLock")!!

/** Camera -> its (package-private) CameraRegistration */
val CameraStateRegistry.states: Map<*, *> get() = field("mCameraStates") as Map<*, *>
