/*
 * Lists the files stored under a device's folder in Firebase Storage and turns each one into a
 * download URI, suspending on each task in turn.
 */
package app.auth
import timber.log.a

import android.net.Uri

import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await

import timber.log.Timber

class FirebaseStorageWrapper {

    val allyOnboardingRef = FirebaseStorage.getInstance().
    reference
        .child("ally_onboarding")

    val highResScansRef = FirebaseStorage.getInstance().
    reference
        .child("high_res_scans")

    /**
     * Returns AuthSuccess with the URIs in listing order, or FailureWithError on the first
     * exception from listing, fetching a URL or the null check; no partial list is returned.
     */
    suspend fun getAllyOnboardingFiles(deviceId: String) : AuthError {

        val uris = ArrayList<Uri>()

        return try {
            val code = allyOnboardingRef.child(deviceId)

            val listResult = code.listAll().
            await()
            val items = listResult.items

            for (storageRef in items) {
                val uriResult = storageRef.downloadUrl.
                await()
                Timber.a("FirebaseStorageWrapper.getAllyOnboardingFiles: $uriResult")
                val uri = uriResult!!
                uris.add(uri)
            }
            AuthSuccess(uris)
        } catch (e: Exception) {
            FailureWithError(e)
        }
    }
}
