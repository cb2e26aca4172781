package app.auth

/** The loading state of the login screens under the name the bio dispatcher uses. */
typealias AuthLoading = AuthResult.Loading
