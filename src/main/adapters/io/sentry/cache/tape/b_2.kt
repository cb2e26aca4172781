// io.sentry.cache.tape.EmptyObjectQueue (b_2() = ObjectQueue.createEmpty())
package io.sentry.cache.tape

fun b_2(): ObjectQueue<Any?> = ObjectQueue.createEmpty()
