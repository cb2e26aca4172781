// R8-merged static helpers; joined roles: a0 = Guava Preconditions.checkArgument(expression, template, value)
// with its arguments reordered (value, template, expression)
package tf

import com.google.common.base.Preconditions

object t1_2 {
    @JvmStatic
    fun a0(value: Long, errorMessageTemplate: String, expression: Boolean) =
        Preconditions.checkArgument(expression, errorMessageTemplate, value)
}
