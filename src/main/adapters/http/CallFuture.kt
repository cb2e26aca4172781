// java.util.concurrent.CompletableFuture (the future retrofit's CompletableFutureCallAdapterFactory completes)
package http

typealias CallFuture = java.util.concurrent.CompletableFuture<Any?>
