/*
 * AuthError subtype that holds a message string for verification failures.
 */
package app.auth.flow

data class VerificationError(val msg: String) : AuthError()
