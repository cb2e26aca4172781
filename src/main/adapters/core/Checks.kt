// androidx.core.util.Preconditions.checkState(expression, message) (R8 put the message first)
package core

object Checks {
    @JvmStatic fun checkState(message: String, expression: Boolean) {
        androidx.core.util.Preconditions.checkState(expression, message)
    }
}
