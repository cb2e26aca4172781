// io.sentry.cache.tape.QueueFile: g = initializeFromFile, h_2(file, raf, maxElements) = its package-private constructor with
// zero = true (what QueueFile.Builder passes)
package io.sentry.cache.tape

import java.io.File
import java.io.RandomAccessFile

object h_2 {
    @JvmStatic fun g(file: File): RandomAccessFile = QueueFile.initializeFromFile(file)

    operator fun invoke(file: File, raf: RandomAccessFile, maxElements: Int): QueueFile = QueueFile(file, raf, true, maxElements)
}
