// androidx.camera.core.Preview.SurfaceProvider
package camerasurface

/**
 * Names Preview.SurfaceProvider, the callback CameraX asks for preview surfaces.
 */
typealias SurfaceRequestHandler = androidx.camera.core.Preview.SurfaceProvider
