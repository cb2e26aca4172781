// com.google.common.util.concurrent.ListenableFuture (what CallbackToFutureAdapter.getFuture returns)
package k5

typealias l_2 = com.google.common.util.concurrent.ListenableFuture<*>
