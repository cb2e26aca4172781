/*
 * An auth error that carries the causing exception, with value equality: two instances are equal
 * and hash alike when their errors are equal.
 */
package app.auth

class FailureWithError(error: Exception) : AuthError() {
    val error: Throwable = error

    override fun toString() = "Failure(error=$error)"
    override fun hashCode(): Int = error.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailureWithError) return false
        if (error != other.error) return false
        return true
    }
}
