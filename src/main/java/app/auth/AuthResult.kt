package app.auth

/**
 * Base of the results of a sign-in, sign-up or login step that the login screens show.
 */
abstract class AuthResult {
    /** Nothing has been tried yet: the login screens start here. */
    object Initial : AuthResult()

    /** A request is running; set before the repository call starts. */
    object Loading : AuthResult()

    /** Sign-up found the e-mail already registered (FirebaseAuthUserCollisionException); the caller signs in instead. */
    object UpgradeState : AuthResult()

    /** Sign-in rejected the e-mail and password (FirebaseAuthInvalidCredentialsException). */
    object InvalidCredentials : AuthResult()

    /** Sign-up rejected the password as too weak (FirebaseAuthWeakPasswordException). */
    object WeakPassword : AuthResult()

    /** Sign-up rejected the e-mail or password as malformed (FirebaseAuthInvalidCredentialsException). */
    object InvalidEmailOrPassword : AuthResult()
}
