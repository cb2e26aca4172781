// androidx.camera.core.CameraIdentifier (callers build it through CameraIdentifier.create(cameraIds, compatibilityId))
package core

typealias CameraEntry = androidx.camera.core.CameraIdentifier
