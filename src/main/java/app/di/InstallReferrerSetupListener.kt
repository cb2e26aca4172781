package app.di

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import timber.log.Timber

/**
 * The listener InstallReferrerCheck hands to startConnection. Once setup finishes with OK, the
 * referrer details read from the client go to onSetupFinished (DispatchLambda kind 4, which logs
 * the UTM values and stores that the referrer was checked). Any other response code is only
 * logged, so the flag stays unset and the next start tries again.
 */
class InstallReferrerSetupListener(
    private val client: InstallReferrerClient,
    private val onSetupFinished: (Any?) -> Any?,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            onSetupFinished(client.installReferrer)
        } else {
            Timber.e("Referrer Manager: Install referrer setup finished with response code $responseCode")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
