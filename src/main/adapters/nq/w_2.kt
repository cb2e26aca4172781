// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
package nq

/**
 * Alias only; StringValue instances pass through unchanged and need no conversion.
 */
typealias w_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
