package app.auth

/**
 * Outcome of a storage call: [AuthSuccess] with what was found, or [FailureWithError].
 */
abstract class AuthError : AuthResult()
