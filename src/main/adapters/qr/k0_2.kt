// kotlinx.coroutines.flow.ReadonlyStateFlow (private; made by asStateFlow): its public type StateFlow
package qr

typealias k0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
