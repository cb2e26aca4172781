// kotlinx.coroutines.sync.MutexKt: a() = Mutex()
package wr

import kotlinx.coroutines.sync.Mutex

object d_2 {
    @JvmStatic fun a(): Mutex = Mutex()
}
