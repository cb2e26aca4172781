// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
package nq

/**
 * Exactly kotlin-reflect's char constant class, so instances pass straight through.
 */
typealias e_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
