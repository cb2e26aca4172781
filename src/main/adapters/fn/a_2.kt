// io.livekit.android.renderer.SurfaceViewRenderer
package fn

/**
 * Alias only; LiveKit's SurfaceViewRenderer views are a_2 values unchanged.
 */
typealias a_2 = io.livekit.android.renderer.SurfaceViewRenderer
