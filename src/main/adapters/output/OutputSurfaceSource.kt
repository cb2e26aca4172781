// androidx.camera.core.SurfaceOutput
package output

/**
 * Alias only; any SurfaceOutput can be passed where this is expected.
 */
typealias OutputSurfaceSource = androidx.camera.core.SurfaceOutput
