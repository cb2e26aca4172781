// Stand-in for Firebase Auth's GetTokenResult (not served on Maven Central): an ID token to pass on.
package com.google.firebase.auth

class GetTokenResult(val token: String?)
