// java.util.concurrent.Executor: the code's class is CameraX's package-private
// androidx.camera.core.impl.utils.executor.SequentialExecutor, which no public API names, so its interface stands for it
package l0

typealias f_2 = java.util.concurrent.Executor
