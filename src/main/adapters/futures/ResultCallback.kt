// androidx.camera.core.impl.utils.futures.FutureCallback (the callback Futures.propagate adds: onSuccess sets the completer)
package futures

typealias ResultCallback = androidx.camera.core.impl.utils.futures.FutureCallback<Any?>
