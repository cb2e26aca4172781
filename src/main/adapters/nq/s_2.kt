// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
package nq

/**
 * Alias only; class-literal constants pass through unchanged and need no conversion.
 */
typealias s_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
