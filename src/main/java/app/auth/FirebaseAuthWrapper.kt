/*
 * Wraps Firebase Authentication and the Credential Manager to sign users in with a Google ID
 * token, with email and password, or anonymously, and to hand out ID tokens as Bearer header
 * values. Google login runs from initGoogleLogin, which sends a nonce-bearing credential request,
 * into handleSignIn, which trades the returned ID token for a Firebase credential. Email login
 * tries account creation first and falls back to sign-in when the address is taken. The sign-in
 * methods mostly report outcomes as AuthResult values instead of throwing, and signing out leaves
 * an anonymous session behind.
 */
package app.auth

import android.content.Context
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.cysarex.assistant.tools.firebase.FirebaseAuthWrapperException
import googlesignin.GoogleIdOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.security.SecureRandom
import t2.i
import t2.e

/**
 * Every call below reads auth or credentialManager, which start unset until FirebaseAuthInitializer
 * assigns them; calling before that throws UninitializedPropertyAccessException.
 */
class FirebaseAuthWrapper {
    private val loggedInState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exposes the same MutableStateFlow object rather than a read-only view, so collectors see
     * whatever value is assigned to it.
     */
    val loggedInFlow = loggedInState

    /**
     * initGoogleLogin uses this to request a Google credential, and signOut uses it to clear
     * stored credential state.
     */
    lateinit var credentialManager: CredentialManager

    internal lateinit var auth: FirebaseAuth

    /** FirebaseAuthInitializer hands the instance in under this name. */
    var firebaseAuth: FirebaseAuth
        get() = auth
        set(value) {
            auth = value
        }

    // ********* Login methods *********


    suspend fun getBearerToken(forceUpdate: Boolean = true): String? {
        // Returns null when forceUpdate is true and the current user is missing or anonymous; with
        // forceUpdate false that check is skipped, so an anonymous user still gets a token. The
        // cached token is requested with getIdToken(false) and prefixed, e.g. token abc becomes
        // "Bearer abc"; no user, no token or any exception yields null.
        return try {
            val isLoggedIn = isUserLoggedIn()
            if (!isLoggedIn && forceUpdate) {
                Timber.e("FirebaseAuthWrapper.getBearerToken: User not logged in")
                return null
            }
            val user = getCurrentUser()
            val tokenResponse =
                user?.getIdToken(false)?.await()
            val token: String? = tokenResponse?.token?.let { "Bearer $it" }
            Timber.e("FirebaseAuthWrapper.getBearerToken: ${if (tokenResponse?.token != null) "token received" else "no token"}")
            token
        } catch (ex: Exception) {
            Timber.d(ex, "FirebaseAuthWrapper.getBearerToken: ")
            null
        }
    }

    fun getCurrentUser(): FirebaseUser? {
        return auth.currentUser
    }
    /**
     * Only a CustomCredential of the Google ID token type is accepted; its ID token becomes a
     * Firebase credential with no access token and is signed in. Each failure, including token
     * parsing and Firebase errors, is returned as FailureWithError rather than thrown.
     */
    suspend fun handleSignIn(result: GetCredentialResponse): AuthResult {
        // Handle the successfully returned credential.
        when (val credential = result.credential) {
            is CustomCredential -> {
                val credentialType = credential.type
                if (credentialType != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    val err = FirebaseAuthWrapperException("Unexpected Credential")
                    Timber.d(err, "Unexpected type of credential")
                    return FailureWithError(err)

                }

                try {
                    // Exchange the Google ID token for a Firebase credential and sign in.
                    val googleIdTokenCredential = GoogleIdTokenCredential
                        .createFrom(credential.data)
                    val authCredential =
                        GoogleAuthProvider.getCredential(googleIdTokenCredential.idToken, null)
                    val signInResult =
                        auth.signInWithCredential(authCredential).await()

                    // A missing additionalUserInfo is read as an existing user.
                    val isNewUser = signInResult.additionalUserInfo?.isNewUser ?: false
                   return LoginSuccess(LoginResult(isNewUser))
                } catch (e: GoogleIdTokenParsingException) {
                    Timber.d(e, "Received an invalid google id token response")
                    return FailureWithError(e)
                } catch (e: Exception) {
                    Timber.d(e, "FirebaseAuthWrapper.handleSignIn: ")
                    return FailureWithError(e)
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                val error = FirebaseAuthWrapperException("Unexpected Credential")
                Timber.d(error, "Unexpected type of credential")
                return FailureWithError(error)
            }
        }
    }

    /**
     * Tries to create the account first; only the UpgradeState result, produced when the email is
     * already registered, falls through to a password sign-in. Any other sign-up result, success
     * or error, is returned unchanged.
     */
    suspend fun loginWithEmail(email: String, password: String): AuthResult {
        val signup = signUpWithEmail(email, password)
        if (signup is AuthResult.UpgradeState) return signInWithEmail(email, password)
        return signup
    }
    /**
     * Builds a 32-byte random nonce, encoded as URL-safe Base64 without padding or wrapping (43
     * characters), and passes it in the Google ID option. Only GetCredentialException from the
     * request is caught here; handleSignIn reports its own failures.
     */
    suspend fun initGoogleLogin(context: Context): AuthResult {
        try {
            val secureRandom = SecureRandom()
            val nonce = ByteArray(32)
            secureRandom.nextBytes(nonce)
            val nonceString = Base64.encodeToString(nonce, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

            val googleIdOption = GoogleIdOption(nonceString)

            // Create the Credential Manager request
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val response = credentialManager.getCredential(context, request)
            Timber.i("FirebaseAuthWrapper.initGoogleLogin: $response")
            return handleSignIn(response)
        } catch (e: GetCredentialException) {
            Timber.d(e, "FirebaseAuthWrapper.initGoogleLogin: ")
            return FailureWithError(e)
        }
    }

    /**
     * A null current user counts as anonymous, so this is true only for a signed-in, non-anonymous
     * user.
     */
    internal fun isUserLoggedIn(): Boolean {
        val isAnonymous = auth.currentUser?.isAnonymous ?: true
        Timber.e("FirebaseAuthWrapper.isAnonymous: $isAnonymous")
        Timber.e("FirebaseAuthWrapper.isUserLoggedIn: ${!isAnonymous}")
        return !isAnonymous

    }

    /**
     * Failures are logged and swallowed, so callers cannot tell whether an anonymous session
     * exists afterwards.
     */
    suspend fun loginAnonymously() {
        try {
            Timber.i("FirebaseAuthWrapper.loginAnonymously: Start")
            auth.signInAnonymously().await()
            Timber.i("FirebaseAuthWrapper.loginAnonymously: Success")
        } catch (ex: Exception) {
            Timber.d(ex, "FirebaseAuthWrapper.loginAnonymously: Failure")
        }
    }

    /**
     * Fetches a fresh ID token from the server; a current user is required, otherwise the !!
     * throws NullPointerException to the caller.
     */
    suspend fun forceRefreshToken(): GetTokenResult {
        return auth.currentUser?.getIdToken(true)!!.await()
    }

    /**
     * Returns SignInSuccess on success; a Firebase exception is mapped to an AuthResult below
     * rather than rethrown.
     */
    suspend fun signInWithEmail(email: String, password: String): AuthResult {
        return try {
            Timber.e("FirebaseAuthWrapper.signInWithEmail: start")
            val result = auth.signInWithEmailAndPassword(email, password).await()!!
            Timber.i("FirebaseAuthWrapper.signInWithEmail: $result")
            val isNewUser = result.additionalUserInfo?.isNewUser ?: false
            SignInSuccess(isNewUser)

        } catch (ex: Exception) {
            // Sign in failed, check if the exception is due to invalid credentials
            Timber.i("FirebaseAuthWrapper.signInWithEmail: Exception: ${ex.cause}")
            // await() throws the task's exception itself (its cause is null), so the exception is
            // mapped; an unlisted one becomes MiscException.
            when (ex) {
                is FirebaseAuthInvalidUserException -> AccountDisabledException.INSTANCE
                is FirebaseAuthInvalidCredentialsException -> AuthResult.InvalidCredentials
                else -> MiscException(ex)
            }
        }


    }

    /**
     * Signs out of the default FirebaseAuth instance, clears Credential Manager state, then starts
     * an anonymous session, so if that succeeds isUserLoggedIn reports false afterwards.
     */
    suspend fun signOut() {
        Timber.i("FirebaseAuthWrapper.signOut: ")
        FirebaseAuth.getInstance().signOut()
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
        loginAnonymously()
    }

    /**
     * The UpgradeState result for an address already in use is the signal loginWithEmail relies on
     * to retry as a sign-in.
     */
    suspend fun signUpWithEmail(email: String, password: String): AuthResult {
        return try {
            Timber.e("FirebaseAuthWrapper.signUpWithEmail: start")
            val result = auth.createUserWithEmailAndPassword(email, password).await()
            val isNewUser = result.additionalUserInfo?.isNewUser ?: false
            Timber.i("FirebaseAuthWrapper.signUpWithEmail:${isNewUser} $result ")
            SignUpSuccess(isNewUser)
        } catch (ex: Exception) {
            Timber.d(ex, "FirebaseAuthWrapper.signUpWithEmail: Exception: ${ex.cause}")
            // Sign up failed, map the exception (await() throws it itself) to a result
            when (ex) {
                is FirebaseAuthWeakPasswordException -> AuthResult.WeakPassword
                is FirebaseAuthUserCollisionException -> AuthResult.UpgradeState
                is FirebaseAuthInvalidCredentialsException -> AuthResult.InvalidEmailOrPassword
                else -> MiscException(ex)
            }
        }

    }
}

/** The name UserDbRepo takes this wrapper by (DefinitionFactory index 24 passes a FirebaseAuthWrapper). */
typealias AuthManager = FirebaseAuthWrapper
