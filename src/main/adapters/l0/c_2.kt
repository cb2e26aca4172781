// java.util.concurrent.ScheduledExecutorService: the code's class is CameraX's package-private
// androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService, so its interface stands for it
package l0

typealias c_2 = java.util.concurrent.ScheduledExecutorService
