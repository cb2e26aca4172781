package auth

import app.auth.FirebaseAuthWrapper
import com.google.firebase.auth.FirebaseAuth

/**
 * Registered with FirebaseAuth by FirebaseAuthInitializer once the wrapper holds its FirebaseAuth:
 * on every sign-in and sign-out it sets the wrapper's loggedInFlow to whether a user that is not
 * anonymous is signed in, the same test as FirebaseAuthWrapper.isUserLoggedIn.
 */
class AuthListener(private val wrapper: FirebaseAuthWrapper) : FirebaseAuth.AuthStateListener {
    /** The wrapper under the name the merged runnable (TaskRunnable kind 5) reads it by. */
    val repository: FirebaseAuthWrapper get() = wrapper

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        wrapper.loggedInFlow.value = wrapper.isUserLoggedIn()
    }
}
