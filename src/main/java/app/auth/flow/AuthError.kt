package app.auth.flow

/**
 * Base of the phone-login screen states (idle, code-sending error, verification error ...).
 */
abstract class AuthError
