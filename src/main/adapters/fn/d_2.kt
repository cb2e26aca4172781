// io.livekit.android.renderer.TextureViewRenderer
package fn

/**
 * Alias only; LiveKit TextureViewRenderer views are d_2 values without wrapping.
 */
typealias d_2 = io.livekit.android.renderer.TextureViewRenderer
