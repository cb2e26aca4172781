// kotlinx.coroutines.Dispatchers (a = Dispatchers.Default)
package nr

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object o0_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}
