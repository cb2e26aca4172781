package app.auth

/**
 * Base of the results of a sign-in, sign-up or login step that the login screens show.
 */
abstract class AuthResult
