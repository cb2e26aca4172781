// Stand-in for Firebase Auth's UserInfo (not served on Maven Central): one provider's view of a user.
package com.google.firebase.auth

interface UserInfo {
    val uid: String
    val providerId: String
    val displayName: String?
    val email: String?
    val phoneNumber: String?
}
