// kotlin.jvm.functions.Function0: the camera screen's no-argument callback (onFinished), which
// TaskRunnable kinds 27 and 28 invoke
package actions

typealias Action = () -> Any?
