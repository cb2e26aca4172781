// com.google.firebase.auth.FirebaseAuth (the Firebase Auth stand-in in stubs/): c() = getCurrentUser(),
// the signed-in user the app's code then casts to jf.e_2 (app/ui/compose/ScreenContentLambda kind 10)
package rk

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

typealias n_2 = FirebaseAuth

/** getCurrentUser(): null while nobody is signed in */
fun FirebaseAuth.c(): FirebaseUser? = currentUser
