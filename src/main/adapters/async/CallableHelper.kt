// androidx.concurrent.futures.CallbackToFutureAdapter (future = getFuture)
package async

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object CallableHelper {
    /**
     * The resolver runs at once with a Completer, and the returned future finishes when that
     * completer is set, fails or is cancelled.
     */
    @JvmStatic
    fun <T> future(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
