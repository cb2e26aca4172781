/*
 * Passes a companion-device scan's outcome to the shared pairing view model: a failure ends the
 * attempt in DisconnectedState, the same state a refused permission gives.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import android.content.IntentSender
import timber.log.Timber
import t2.i
import t2.e

/**
 * CompanionDeviceManager callback for pairing
 */
class PairingScanCallback(
    private val owner: SolosPairingSharedViewModel
) : CompanionDeviceManager.Callback() {
    override fun onDeviceFound(chooserLauncher: IntentSender) {
        Timber.e("SolosPairingSharedViewModel.startScanFor.onDeviceFound: called")
        // Writes the chooser into the flow that intentSender also exposes, not into uiState.
        owner.mutableUiState.value = chooserLauncher
    }

    override fun onFailure(error: CharSequence?) {
        Timber.i("SolosPairingSharedViewModel.startScanFor.onFailure: $error")
        owner.setUiState(SolosUiState.DisconnectedState)
    }
}
