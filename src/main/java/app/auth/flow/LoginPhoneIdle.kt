package app.auth.flow

/**
 * The state LoginPhoneViewModel starts in, before any code is requested.
 */
object LoginPhoneIdle : AuthError()
