// androidx.core.util.Preconditions.checkState(expression, message) (R8 put the message first)
package guards

import androidx.core.util.Preconditions

object Requirements {
    @JvmStatic
    fun require(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
}
