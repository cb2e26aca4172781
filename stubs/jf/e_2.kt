// Stand-in for Firebase Auth's user class (not served on Maven Central), under the R8 name jf.e_2
// that the app's code casts users to: the signed-in user of the in-memory sign-in stand-in, with
// its details in [b] and an unsigned ID token naming its uid, renewed on a forced refresh.
package jf

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.UserInfo

class e_2 internal constructor(private val account: FirebaseAuth.Account) : FirebaseUser() {
    /** The user's details: [a] uid, [b] provider id, [c] display name, [e] email, [f] phone number. */
    class Details(
        @JvmField val a: String,
        @JvmField val b: String,
        @JvmField val c: String?,
        @JvmField val e: String?,
        @JvmField val f: String?,
    ) : UserInfo {
        override val uid: String get() = a
        override val providerId: String get() = b
        override val displayName: String? get() = c
        override val email: String? get() = e
        override val phoneNumber: String? get() = f
    }

    @JvmField val b = Details(account.uid, account.providerId, account.displayName, account.email, null)

    override val uid: String get() = b.a
    override val providerId: String get() = "firebase"
    override val displayName: String? get() = b.c
    override val email: String? get() = b.e
    override val phoneNumber: String? get() = b.f
    override val isAnonymous: Boolean = account.providerId == "anonymous"
    override val providerData: List<UserInfo> = if (isAnonymous) emptyList() else listOf(b)

    private var token: String = FirebaseAuth.newToken(account)

    override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val current = synchronized(this) {
            if (forceRefresh) token = FirebaseAuth.newToken(account)
            token
        }
        return Tasks.forResult(GetTokenResult(current))
    }
}
