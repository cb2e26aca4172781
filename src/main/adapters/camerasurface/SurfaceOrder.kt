// androidx.camera.core.SurfaceRequest (provide = provideSurface)
package camerasurface

import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/**
 * Aliases CameraX's SurfaceRequest and adds a shorter provide call that hands over a Surface.
 */
typealias SurfaceOrder = SurfaceRequest

/**
 * resultListener gets the Result on executor once CameraX reports how this Surface's request
 * ended; the wrapper adds no step of its own.
 */
fun SurfaceRequest.provide(surface: Surface, executor: Executor, resultListener: Consumer<SurfaceRequest.Result>) =
    provideSurface(surface, executor, resultListener)
