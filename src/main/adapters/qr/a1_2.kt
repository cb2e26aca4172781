// kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl)
package qr

typealias a1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
