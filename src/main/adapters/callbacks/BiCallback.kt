// kotlin.jvm.functions.Function2: the camera screen's two-argument callbacks (a failed capture's
// onFailed(exception, screenModel), onImageSaved), which TaskRunnable kinds 27 and 28 invoke
package callbacks

typealias BiCallback = (Any?, Any?) -> Any?
