package app.cache

import kotlin.coroutines.CoroutineContext

/**
 * CoroutineContext element that carries a [ConnectionWrapper] under the given [key].
 */
class ConnectionContextElement(
    override val key: CoroutineContext.Key<*>,
    val connectionWrapper: ConnectionWrapper
) : CoroutineContext.Element
