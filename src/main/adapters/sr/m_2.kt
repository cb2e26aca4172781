// kotlinx.coroutines.internal.MainDispatcherLoader (a = the main dispatcher, Dispatchers.Main)
package sr

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object m_2 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
