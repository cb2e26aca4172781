package app.auth.flow

/**
 * A verification code went out to the phone number: the phone screen shows the code field and
 * locks the number. The send flow that sets it is not in the tree yet.
 */
object LoginPhoneCodeSent : AuthError()
