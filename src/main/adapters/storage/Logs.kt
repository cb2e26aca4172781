// androidx.media3.common.util.Log (w = warn)
package storage

object Logs {
    /**
     * Logs through media3's Log, so its log-level settings apply.
     */
    @JvmStatic
    fun warn(tag: String, message: String) = androidx.media3.common.util.Log.w(tag, message)
}
