// io.sentry.cache.tape.FileObjectQueue (d_2(queueFile, converter) = ObjectQueue.create(queueFile, converter))
package io.sentry.cache.tape

fun <T> d_2(queueFile: QueueFile, converter: ObjectQueue.Converter<T>): ObjectQueue<T> = ObjectQueue.create(queueFile, converter)
