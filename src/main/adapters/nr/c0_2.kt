// kotlinx.coroutines.CoroutineScope
package nr

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias c0_2 = CoroutineScope

/** the Java getter of CoroutineScope.coroutineContext, as decompiled callers spell it */
fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext
