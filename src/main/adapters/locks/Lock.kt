// kotlinx.coroutines.sync.Mutex (MutexImpl): lock with the caller's continuation is wr.g (wr/c_2.kt)
package locks

typealias Lock = kotlinx.coroutines.sync.Mutex
