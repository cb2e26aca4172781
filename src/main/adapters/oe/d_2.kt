// com.google.common.util.concurrent.ListenableFuture (what CameraX's AsyncFunction.apply returns; a = addListener)
package oe

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

typealias d_2<V> = ListenableFuture<V>

fun ListenableFuture<*>.a(listener: Runnable, executor: Executor) = addListener(listener, executor)
