// androidx.media3.common.util.ConditionVariable (a = blockUninterruptible)
package l7

import androidx.media3.common.util.ConditionVariable

/**
 * a() blocks until the variable is opened, and it keeps waiting through thread interrupts.
 */
typealias f_2 = ConditionVariable

/** blockUninterruptible() */
fun ConditionVariable.a() = blockUninterruptible()
