// kotlinx.coroutines.sync.Mutex (MutexImpl, seen through its SemaphoreAndMutexImpl base)
package wr

typealias a_2 = kotlinx.coroutines.sync.Mutex
