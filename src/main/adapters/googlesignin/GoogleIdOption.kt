// googleid's GetGoogleIdOption under the name the code builds it by: R8 folded the builder calls
// (the app's web client id, the nonce) into one constructor-like call.
package googlesignin

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/**
 * The web client id of the app's Firebase project: R8 folded the real one away, so a placeholder
 * stands in, as for the backend's host.
 */
private const val WEB_CLIENT_ID = "placeholder.apps.googleusercontent.com"

fun GoogleIdOption(nonce: String): GetGoogleIdOption =
    GetGoogleIdOption.Builder().setServerClientId(WEB_CLIENT_ID).setNonce(nonce).build()
