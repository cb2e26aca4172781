package app.auth.flow

/**
 * The code was accepted: the phone screen hands on to its onVerified action. The verify flow
 * that sets it is not in the tree yet.
 */
object LoginPhoneVerified : AuthError()
