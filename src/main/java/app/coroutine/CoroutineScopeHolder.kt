/*
 * Returns a fixed context as coroutineContext; close passes that context and null to e0_2.h.
 */
package app.coroutine

import coroutines.context.i_2
import nr.c0_2
import nr.e0_2

class CoroutineScopeHolder(private val context: i_2) : c0_2, AutoCloseable {
    override val coroutineContext: i_2 get() = context
    override fun close() {
        e0_2.h(context, null)
    }
}
