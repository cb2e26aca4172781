package app.auth

import com.google.firebase.storage.StorageReference

/**
 * Told how a storage upload ended: onSuccess with the reference the bytes were written to, or
 * onFailure with the error.
 */
interface UploadListener {
    fun onSuccess(reference: StorageReference)

    fun onFailure(e: Exception)
}
