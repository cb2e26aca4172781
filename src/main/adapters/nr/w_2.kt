// kotlinx.coroutines.CopyableThreadContextElement: y = copyForChild, C = mergeForChild
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@file:Suppress("UNCHECKED_CAST")
package nr

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

typealias w_2<S> = CopyableThreadContextElement<S>

/**
 * Gives the element a child coroutine receives when the child's own context holds none with this
 * key.
 */
fun CopyableThreadContextElement<*>.y(): CopyableThreadContextElement<*> = copyForChild()

/**
 * The cast to Any? only permits the call on a star-projected receiver; the result is the child's
 * element when it brings its own.
 */
fun CopyableThreadContextElement<*>.C(overwritingElement: CoroutineContext.Element): CoroutineContext =
    (this as CopyableThreadContextElement<Any?>).mergeForChild(overwritingElement)
