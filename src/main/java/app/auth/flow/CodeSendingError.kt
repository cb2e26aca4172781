/*
 * AuthError subtype that carries a message for code-sending failures.
 */
package app.auth.flow

data class CodeSendingError(val msg: String) : AuthError()
