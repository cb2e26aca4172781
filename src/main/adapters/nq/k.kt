// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
package nq

/**
 * Alias only; IntValue instances pass through unchanged and need no conversion.
 */
typealias k = kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
