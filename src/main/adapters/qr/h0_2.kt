// kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl): d = tryEmit, a = collect (qr/f_2.kt)
package qr

import kotlinx.coroutines.flow.MutableSharedFlow

typealias h0_2<T> = MutableSharedFlow<T>

fun <T> MutableSharedFlow<T>.d(value: T): Boolean = tryEmit(value)
