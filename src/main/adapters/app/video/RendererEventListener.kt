// livekit.org.webrtc.RendererCommon.RendererEvents (the listener handed to the renderer's init)
package app.video

typealias RendererEventListener = livekit.org.webrtc.RendererCommon.RendererEvents
