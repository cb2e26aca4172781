// androidx.camera.core.impl.utils.futures.FutureCallback
package app.tasks2

/**
 * The type argument is fixed to Any?, so callers must cast results themselves.
 */
typealias ExecutionCallback = androidx.camera.core.impl.utils.futures.FutureCallback<Any?>
