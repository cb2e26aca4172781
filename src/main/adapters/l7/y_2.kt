// androidx.media3.common.util.Util (static helpers)
package l7

object y_2 {
    /**
     * Converts microseconds to milliseconds; TIME_UNSET and TIME_END_OF_SOURCE pass through
     * unchanged.
     */
    @JvmStatic fun P(timeUs: Long): Long = androidx.media3.common.util.Util.usToMs(timeUs)
    /**
     * Converts milliseconds to microseconds, e.g. 5 gives 5000.
     */
    @JvmStatic fun F(timeMs: Long): Long = androidx.media3.common.util.Util.msToUs(timeMs)
}
