// R8-merged androidx.media3.common.util helpers: Assertions (i = checkState, k = checkStateNotNull) and Log (n = Log.e)
package l7

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

object b_2 {
    @JvmStatic fun i(expression: Boolean) = Assertions.checkState(expression)
    @JvmStatic fun <T> k(reference: T?, errorMessage: Any): T = Assertions.checkStateNotNull(reference, errorMessage)
    @JvmStatic fun n(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)

    /** androidx.media3.common.util.BackgroundExecutor.get() */
    @JvmStatic fun o(): java.util.concurrent.Executor = androidx.media3.common.util.BackgroundExecutor.get()
}
