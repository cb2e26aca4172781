// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
package nq

/**
 * Alias only; LongValue instances pass through unchanged and need no conversion.
 */
typealias t_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
