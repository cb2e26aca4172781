// Stand-in for Firebase Auth (not served on Maven Central): a plain sign-in service kept in memory.
// Users sign in anonymously, by email and password (registered with createUserWithEmailAndPassword)
// or with a Google ID-token credential; each sign-in issues an unsigned ID token naming the uid. Members with
// one-letter names are the ones the app's decompiled code reaches under those (R8) names.
package com.google.firebase.auth

import android.content.BroadcastReceiver
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.FirebaseApp
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class FirebaseAuth private constructor(
    /** The app this instance belongs to. */
    @JvmField val a: FirebaseApp,
) {
    /** Told on the main thread whenever a user signs in or out. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** reCAPTCHA settings of the project; the stand-in never fetches any, so [k] stays null. */
    class RecaptchaConfig {
        /** Lock guarding [c]. */
        @JvmField val a = Any()

        /** Provider settings (a zzahs) once known. */
        @JvmField var c: Any? = null

        /** A reCAPTCHA token for [action]; there is no reCAPTCHA service behind this stand-in. */
        fun j0(identifier: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<String> =
            Tasks.forException(
                FirebaseAuthException(
                    "ERROR_RECAPTCHA_NOT_ENABLED",
                    "reCAPTCHA is not available in this build (action ${action.action})",
                ),
            )
    }

    /** A provider sign-in result kept for reuse: [a] the task, [b] when it was stored (ms). */
    class PendingResult {
        @JvmField var a: Task<AuthResult>? = null
        @JvmField var b: Long = 0L
    }

    /** The web sign-in flow: [a] whether one is in progress, [b] its result receiver. */
    class ProviderFlow {
        @JvmField var a: Boolean = false
        @JvmField var b: BroadcastReceiver? = null
    }

    class ProviderSignIn {
        @JvmField val a = PendingResult()
        @JvmField val b = ProviderFlow()
    }

    /** Listeners told about sign-in and sign-out. */
    @JvmField val c = CopyOnWriteArrayList<AuthStateListener>()

    /** Lock guarding [h]. */
    @JvmField val g = Any()

    /** Language code for messages sent to the user, or null for the device default. */
    @JvmField var h: String? = null

    /** Identifier passed along with reCAPTCHA-protected calls (none here). */
    @JvmField var j: String? = null

    /** reCAPTCHA settings; null because the stand-in fetches none. */
    @JvmField var k: RecaptchaConfig? = null

    /** The reCAPTCHA action of password-reset mails. */
    @JvmField val l = RecaptchaAction("sendPasswordResetEmail")

    /** State of provider (web) sign-in flows. */
    @JvmField val p = ProviderSignIn()

    /** Executor of listener calls: the main thread. */
    @JvmField val v: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    private val tenantId: String? = null

    @Volatile
    private var user: jf.e_2? = null

    /** The signed-in user, or null. */
    val currentUser: FirebaseUser?
        get() = user

    /** The signed-in user, or null. */
    val f: FirebaseUser?
        get() = user

    /** The tenant id (none). */
    fun b(): String? = tenantId

    /** An ID token of [user]; a new one when [forceRefresh]. */
    fun e(user: FirebaseUser, forceRefresh: Boolean): Task<GetTokenResult> = user.getIdToken(forceRefresh)

    fun signInAnonymously(): Task<AuthResult> {
        val current = user
        if (current != null && current.isAnonymous) {
            return Tasks.forResult(DefaultAuthResult(current, false))
        }
        val account = Account(newUid(), null, null, null, ANONYMOUS)
        return Tasks.forResult(signIn(account, true))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.trim().lowercase()
        val account = synchronized(accounts) { accounts[PASSWORD to key] }
            ?: return Tasks.forException(
                FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record for $email."),
            )
        if (account.password != password) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."),
            )
        }
        return Tasks.forResult(signIn(account, false))
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.trim().lowercase()
        if (!EMAIL.matches(key)) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."),
            )
        }
        if (password.length < 6) {
            return Tasks.forException(
                FirebaseAuthWeakPasswordException(
                    "ERROR_WEAK_PASSWORD",
                    "The password must be at least 6 characters long.",
                    "Password should be at least 6 characters",
                ),
            )
        }
        val account = synchronized(accounts) {
            if (accounts.containsKey(PASSWORD to key)) {
                null
            } else {
                val uid = newUid()
                Account(uid, key, null, password, PASSWORD).also { accounts[PASSWORD to key] = it }
            }
        } ?: return Tasks.forException(
            FirebaseAuthUserCollisionException(
                "ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.",
            ),
        )
        return Tasks.forResult(signIn(account, true))
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential !is GoogleAuthCredential) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL",
                    "Unsupported credential for provider ${credential.provider}.",
                ),
            )
        }
        val claims = credential.claims()
        val subject = claims?.optString("sub")?.takeIf { it.isNotEmpty() }
            ?: credential.idToken
            ?: credential.accessToken
            ?: return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The credential holds no token."),
            )
        var isNew = false
        val account = synchronized(accounts) {
            accounts.getOrPut(GOOGLE to subject) {
                isNew = true
                Account(
                    newUid(),
                    claims?.optString("email")?.takeIf { it.isNotEmpty() },
                    claims?.optString("name")?.takeIf { it.isNotEmpty() },
                    null,
                    GOOGLE,
                )
            }
        }
        return Tasks.forResult(signIn(account, isNew))
    }

    /**
     * Sends a password-reset mail to [email]. The stand-in sends no mail: it answers as sign-in
     * does, failing for a malformed address or one that has no password account.
     */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        val key = email.trim().lowercase()
        if (!EMAIL.matches(key)) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."),
            )
        }
        val known = synchronized(accounts) { accounts.containsKey(PASSWORD to key) }
        if (!known) {
            return Tasks.forException(
                FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record for $email."),
            )
        }
        return Tasks.forResult(null)
    }

    /** The result of a provider sign-in kept in [p], when it is younger than an hour; else null. */
    val pendingAuthResult: Task<AuthResult>?
        get() {
            val pending = p.a
            return if (System.currentTimeMillis() - pending.b < 3600000L) pending.a else null
        }

    /**
     * Signs in with [provider]'s web flow from [activity]. The stand-in has no provider web flow
     * (see GenericIdpActivity), so the task fails at once; a flow already in progress fails as in
     * Firebase.
     */
    fun startActivityForSignInWithProvider(activity: android.app.Activity, provider: FederatedAuthProvider): Task<AuthResult> {
        if (p.b.a) {
            return Tasks.forException(
                FirebaseAuthException("ERROR_WEB_CONTEXT_ALREADY_PRESENTED", "A headful operation is already in progress."),
            )
        }
        return Tasks.forException(
            FirebaseAuthException(
                "ERROR_OPERATION_NOT_ALLOWED",
                "Sign-in with ${provider.providerId} is not available in this build.",
            ),
        )
    }

    fun signOut() {
        if (user != null) {
            user = null
            notifyListeners()
        }
    }

    private fun signIn(account: Account, isNewUser: Boolean): AuthResult {
        val signedIn = jf.e_2(account)
        user = signedIn
        notifyListeners()
        return DefaultAuthResult(signedIn, isNewUser)
    }

    /** Registers [listener] and tells it the current state once, on [v], as Firebase does. */
    fun addAuthStateListener(listener: AuthStateListener) {
        c.add(listener)
        v.execute { listener.onAuthStateChanged(this) }
    }

    /** Stops telling [listener] about sign-in and sign-out. */
    fun removeAuthStateListener(listener: AuthStateListener) {
        c.remove(listener)
    }

    private fun notifyListeners() {
        for (listener in c) {
            v.execute { listener.onAuthStateChanged(this) }
        }
    }

    /** A registered account: [providerId] is "password", "google.com" or "anonymous". */
    internal class Account(
        val uid: String,
        val email: String?,
        val displayName: String?,
        val password: String?,
        val providerId: String,
    )

    private class DefaultAuthResult(
        override val user: FirebaseUser,
        isNewUser: Boolean,
    ) : AuthResult {
        override val additionalUserInfo: AdditionalUserInfo = AdditionalUserInfo(isNewUser)
    }

    companion object {
        private const val PASSWORD = "password"
        private const val GOOGLE = "google.com"
        private const val ANONYMOUS = "anonymous"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        private val instances = HashMap<String, FirebaseAuth>()

        /** Accounts of every app, keyed by provider and email (or provider subject). */
        private val accounts = HashMap<Pair<String, String>, Account>()

        private val random = SecureRandom()

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth =
            synchronized(instances) { instances.getOrPut(app.name) { FirebaseAuth(app) } }

        private fun newUid(): String = UUID.randomUUID().toString().replace("-", "").substring(0, 28)

        /**
         * An ID token for [account] in the Firebase Auth emulator's shape: an unsigned JWT whose `sub` and `user_id`
         * are the uid, with a random `jti` so that a forced refresh gives a new token.
         */
        internal fun newToken(account: Account): String {
            val now = System.currentTimeMillis() / 1000
            val bytes = ByteArray(16)
            random.nextBytes(bytes)
            val claims = org.json.JSONObject().put("sub", account.uid).put("user_id", account.uid)
                .put("email", account.email).put("name", account.displayName).put("iat", now).put("exp", now + 3600)
                .put("firebase", org.json.JSONObject().put("sign_in_provider", account.providerId))
                .put("jti", base64Url(bytes))
            return base64Url("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." + base64Url(claims.toString().toByteArray()) + "."
        }

        private fun base64Url(bytes: ByteArray): String = android.util.Base64.encodeToString(
            bytes,
            android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE,
        )
    }
}
