// kotlinx.coroutines.CoroutineScope
package nr

typealias c0_2 = kotlinx.coroutines.CoroutineScope
