// play-services-base com.google.android.gms.auth.api.signin.internal.Storage; its members under the names the code uses:
// loadDefaultAccount() = getSavedDefaultGoogleSignInAccount(), getFromStore(k) = zaa(k), prefixedKey(a, b) = zae(a, b),
// lock = zac, preferences = zad (protected/private in the library, read reflectively)
package app.text

import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.Storage
import java.util.concurrent.locks.Lock

typealias SignInStorage = Storage

fun Storage.loadDefaultAccount(): GoogleSignInAccount? = getSavedDefaultGoogleSignInAccount()

fun Storage.getFromStore(key: String): String? =
    Storage::class.java.getDeclaredMethod("zaa", String::class.java).apply { isAccessible = true }.invoke(this, key) as String?

fun Storage.prefixedKey(prefix: String, key: String?): String =
    Storage::class.java.getDeclaredMethod("zae", String::class.java, String::class.java).apply { isAccessible = true }
        .invoke(null, prefix, key) as String

val Storage.lock: Lock
    get() = Storage::class.java.getDeclaredField("zac").apply { isAccessible = true }.get(this) as Lock

val Storage.preferences: SharedPreferences
    get() = Storage::class.java.getDeclaredField("zad").apply { isAccessible = true }.get(this) as SharedPreferences
