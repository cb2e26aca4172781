// Stand-in for Firebase Auth's AuthResult (not served on Maven Central): the outcome of a sign-in.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
}
