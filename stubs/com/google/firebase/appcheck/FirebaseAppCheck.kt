// Stand-in for Firebase App Check (not served on Maven Central): issues random opaque App Check
// tokens that stay valid for an hour; getAppCheckToken(true) always issues a new one.
package com.google.firebase.appcheck

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom

class FirebaseAppCheck private constructor(val app: FirebaseApp?) {
    private val random = SecureRandom()
    private var cached: AppCheckTokenResult? = null
    private var expiresAt = 0L

    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckTokenResult> {
        val result = synchronized(this) {
            val now = System.currentTimeMillis()
            val current = cached
            if (!forceRefresh && current != null && now < expiresAt) {
                current
            } else {
                val bytes = ByteArray(32)
                random.nextBytes(bytes)
                AppCheckTokenResult(Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING), null)
                    .also {
                        cached = it
                        expiresAt = now + TOKEN_LIFETIME_MS
                    }
            }
        }
        return Tasks.forResult(result)
    }

    /** The provider factory installed last; the stand-in's tokens do not depend on it. */
    var providerFactory: AppCheckProviderFactory? = null
        private set

    /**
     * Installs [factory] as Firebase does at start-up, with token auto-refresh following the app's
     * data-collection default.
     */
    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private const val TOKEN_LIFETIME_MS = 60L * 60L * 1000L
        private val instances = HashMap<String, FirebaseAppCheck>()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck {
            val app = try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                null
            }
            return synchronized(instances) { instances.getOrPut(app?.name ?: "") { FirebaseAppCheck(app) } }
        }
    }
}

/** An App Check token, or the error that kept one from being issued. */
class AppCheckTokenResult(val token: String, val error: com.google.firebase.FirebaseException?)
