// Stand-in for Firebase Auth's AdditionalUserInfo (not served on Maven Central): whether a sign-in
// created the account.
package com.google.firebase.auth

class AdditionalUserInfo(val isNewUser: Boolean)
