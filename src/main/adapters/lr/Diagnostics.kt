// kotlin.time (R8's lr, between kotlin.text's kr and kotlinx.coroutines' nr): mark() =
// TimeSource.Monotonic.markNow(), a time mark the code takes and drops (the image-data notifier,
// MultiCaseFunction kind 14, takes one per stored packet)
package lr

import kotlin.time.TimeSource

object Diagnostics {
    @JvmStatic
    fun mark(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
}
