// Stand-in name for Firebase Auth's FirebaseUser (not served on Maven Central) under the R8 name
// hf.h_2 that the app's code uses for it.
package hf

typealias h_2 = com.google.firebase.auth.FirebaseUser
