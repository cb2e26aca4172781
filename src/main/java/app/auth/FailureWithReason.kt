/*
 * An auth result carrying a text failure reason; equality and hashCode use only that string, so
 * failures with the same reason compare equal.
 */
package app.auth

class FailureWithReason(val failureReason: String) : AuthResult() {
    override fun toString() = "Failure(failureReason=$failureReason)"
    override fun hashCode(): Int = failureReason.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailureWithReason) return false
        if (failureReason != other.failureReason) return false
        return true
    }
}
