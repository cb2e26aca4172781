// Stand-in for Firebase Auth's FirebaseUser (not served on Maven Central): the signed-in user as
// the app reads it (uid, anonymity, providers, ID token). The concrete user is jf.e_2.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

abstract class FirebaseUser : UserInfo {
    abstract override val uid: String
    abstract val isAnonymous: Boolean
    abstract val providerData: List<UserInfo>

    /** The user's ID token; a new one when [forceRefresh], otherwise the current one. */
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}
