package app.auth

/**
 * The outcome of a sign-in as the login flows name it: the same results as [AuthResult]
 * ([LoginSuccess] carrying a [LoginResult], or a failure). [T] names what a success carries.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias LoginOutcome<T> = AuthResult
