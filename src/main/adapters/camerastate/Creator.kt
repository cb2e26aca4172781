// androidx.camera.core.CameraState; R8 unboxed CameraState.Type to ordinal + 1 (1 = PENDING_OPEN ... 5 = CLOSED),
// so Creator(type, error) is CameraState.create(type, error)
package camerastate

import androidx.camera.core.CameraState

typealias Creator = CameraState

fun Creator(type: Int, error: CameraState.StateError?): CameraState =
    CameraState.create(CameraState.Type.values()[type - 1], error)
