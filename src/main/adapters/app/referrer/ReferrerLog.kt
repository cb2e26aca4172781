// com.android.installreferrer.commons.InstallReferrerCommons with InstallReferrerClientImpl's tag "InstallReferrerClient"
package app.referrer

import com.android.installreferrer.commons.InstallReferrerCommons

/**
 * Every message goes out under the same fixed tag, so both levels show up together in the log.
 */
object ReferrerLog {
    /**
     * Verbose and warn each pass the message on unchanged under that tag.
     */
    @JvmStatic
    fun verbose(message: String) = InstallReferrerCommons.logVerbose("InstallReferrerClient", message)

    @JvmStatic
    fun warn(message: String) = InstallReferrerCommons.logWarn("InstallReferrerClient", message)
}
