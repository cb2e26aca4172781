// androidx.camera.core.impl.utils.futures.Futures (c = immediateFuture)
package m0

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

object j_2 {
    /**
     * Returns a future that is already done with value, so its listeners run as soon as they are
     * added.
     */
    @JvmStatic fun <V> c(value: V): ListenableFuture<V> = Futures.immediateFuture(value)
}
