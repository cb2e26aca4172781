package app.di
import timber.log.a

import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Kind 0 connects to the Play Store install referrer service unless that was already done;
 * any other kind stores that the install referrer has been checked.
 */
class InstallReferrerCheck(
    val viewModel: AppViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  /** The form the decompiled callers use, which pass a null completion before the kind. */
  constructor(viewModel: AppViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(viewModel, kind)

  override suspend fun invoke(scope: CoroutineScope) {
    when (this.kind) {
      0 -> {
        // The flag defaults to false, so on the first run the service is contacted.
        val isInstallReferrerChecked: Boolean =
            this.viewModel.repository.preferenceStore.getAppPreference(false, app.preferences2.AppPreferenceKeys.installReferrer)
                as Boolean
        if (isInstallReferrerChecked) {
          Timber.a.a("Referrer Manager: Install referrer has already been checked.")
        } else {
          val firebaseAnalytics = Firebase.analytics
          val installReferrerSource = this.viewModel.settingsStore
          val onSetupFinished = app.ui.DispatchLambda(4, this.viewModel, firebaseAnalytics)
          val client = InstallReferrerClient.newBuilder(installReferrerSource.context).build()
          // startConnection returns before setup completes. The result arrives through the
          // listener built here from the client and onSetupFinished.
          client.startConnection(
              InstallReferrerSetupListener(client, onSetupFinished))
        }
      }
      else -> {
        // This is the only place that sets the flag kind 0 checks. Once it is set, later runs skip
        // the connection.
        this.viewModel.repository.preferenceStore.saveAppPreference(true, app.preferences2.AppPreferenceKeys.installReferrer)
      }
    }
  }
}
