// androidx.camera.core.impl.utils.futures.Futures (propagate(future, completer))
package futures

/**
 * Alias only; it names CameraX's Futures class itself and adds no members.
 */
typealias FutureUtils = androidx.camera.core.impl.utils.futures.Futures
