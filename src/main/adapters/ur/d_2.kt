// kotlinx.coroutines.scheduling.DefaultIoScheduler (c = the instance, Dispatchers.IO)
package ur

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
