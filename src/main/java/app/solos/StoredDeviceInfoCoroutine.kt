/*
 * Logs each call, then reads the stored device pair from the view model's repository and sets it
 * as the result state flow's value.
 */
package app.solos

import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import t2.e

internal class StoredDeviceInfoCoroutine(
    private val switchId: Int,
    private val result: MutableStateFlow<Pair<String?, String?>?>,
    private val label: Int,
    private val repository: SolosViewModel,
) {

    suspend fun run() {
        val target = result
        Timber.e("SolosViewModel.storedDeviceInformation: called")
        target.value = repository.repository.storedDevice()
    }
}
