// Stand-in for Firebase Auth's AuthCredential (not served on Maven Central): proof of identity
// from a provider, handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

abstract class AuthCredential(val provider: String)
