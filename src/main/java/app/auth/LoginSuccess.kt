package app.auth

/** A sign-in that went through; [data] tells whether the account was just created. */
data class LoginSuccess(val data: LoginResult) : AuthResult()
