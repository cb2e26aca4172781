package app.auth.flow

/**
 * Set when the 60-second resend countdown ends, so a new code may be requested.
 */
object ResendTimerFinished : AuthError()
