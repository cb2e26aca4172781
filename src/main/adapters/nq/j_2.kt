// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue.ErrorValueWithMessage
package nq

/**
 * An error constant that carries a message, aliased without any conversion.
 */
typealias j_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue.ErrorValueWithMessage
