// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
package nq

/**
 * Same class as kotlin-reflect's byte constant; values need no conversion.
 */
typealias d_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
