// Stand-in for Firebase Auth's OAuthProvider (not served on Maven Central): names a provider (e.g.
// "apple.com") and the scopes asked of it, for FirebaseAuth.startActivityForSignInWithProvider.
package com.google.firebase.auth

/** A provider whose sign-in runs in a web flow started by FirebaseAuth. */
abstract class FederatedAuthProvider(val providerId: String)

class OAuthProvider private constructor(providerId: String, val scopes: List<String>) : FederatedAuthProvider(providerId) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()

        fun setScopes(scopes: List<String>): Builder {
            this.scopes = ArrayList(scopes)
            return this
        }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder {
            require(providerId.isNotEmpty()) { "Given String is empty or null" }
            return Builder(providerId)
        }
    }
}
