package app.auth

import android.net.Uri

/**
 * Success of [FirebaseStorageWrapper.getAllyOnboardingFiles]: one download URL per stored file.
 */
data class AuthSuccess(val uris: List<Uri>) : AuthError()
