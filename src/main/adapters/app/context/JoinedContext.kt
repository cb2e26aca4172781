// kotlin.coroutines.CombinedContext (internal to the stdlib; R8 put the element first, then left)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.context

import kotlin.coroutines.CoroutineContext

fun JoinedContext(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext =
    kotlin.coroutines.CombinedContext(left, element)
