// kotlinx.coroutines.flow.MutableSharedFlow: d = tryEmit (qr/h0_2.kt)
package qr

typealias o0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
