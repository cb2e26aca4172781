// androidx.camera.core.impl.CameraInternal (the cameras CameraRepository holds)
package j0

typealias c0_2 = androidx.camera.core.impl.CameraInternal
