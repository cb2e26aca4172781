// Stand-in for Firebase Auth's GoogleAuthProvider (not served on Maven Central): turns a Google ID
// token (or access token) into a credential that FirebaseAuth.signInWithCredential accepts.
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        require(idToken != null || accessToken != null) { "Must specify an idToken or an accessToken." }
        return GoogleAuthCredential(idToken, accessToken)
    }
}

/** A Google credential; [claims] reads the ID token's payload when it is a JWT. */
internal class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential("google.com") {
    fun claims(): JSONObject? {
        val parts = idToken?.split('.') ?: return null
        if (parts.size < 2) return null
        return try {
            JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }
}
