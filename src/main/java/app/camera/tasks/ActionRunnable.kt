package app.camera.tasks

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.ViewGroup

import impl.SessionEvent
import impl.SessionListener
import impl.onEvent

/**
 * Runs one of several small actions, chosen by [_schemeFix], on the two values it holds. The merged
 * class's library kinds (media3's metrics, player and audio-sink internals, CameraX's Camera2CameraImpl,
 * Camera2CameraControlImpl, DefaultSurfaceProcessor and PreviewView internals, Firebase and datatransport
 * executors) stand in ActionRunnableLibraryKinds.kt, which stays out of the build: their libraries run
 * their own copies, and no public call reaches the private members they inline (README).
 */
class ActionRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 17, 18 and 24 have a branch here; any other value does
     * nothing.
     */
    @JvmField val _schemeFix: Int
    @JvmField val _audioGroupOuter: Any?
    @JvmField val _event: Any?

    constructor(schemeFix: Int, schemeFixInput: Any?, eventInput: Any?) {
        // The two inputs are cast in run() to whatever the chosen branch expects, so a mismatched
        // pair fails there with a ClassCastException, not here.
        _schemeFix = schemeFix
        _audioGroupOuter = schemeFixInput
        _event = eventInput
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun run() {
        when (_schemeFix) {
            17 -> {
                val outerThis = _audioGroupOuter as SessionListener
                val data = _event as SessionEvent
                outerThis.onEvent(data)
            }
            18 -> {
                val outerThis = _audioGroupOuter as Surface
                val data = _event as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was built on.
                outerThis.release()
                data.release()
            }
            24 -> {
                val outerThis = _audioGroupOuter as ViewGroup
                outerThis.endViewTransition(null)
                throw NullPointerException()
            }
        }
    }
}
