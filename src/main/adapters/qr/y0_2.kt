// kotlinx.coroutines.flow: a Flow implementation whose collect R8 named a (qr/f_2.kt); seen through Flow
package qr

typealias y0_2 = kotlinx.coroutines.flow.Flow<Any?>
