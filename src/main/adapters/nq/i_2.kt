// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
package nq

/**
 * Same class as kotlin-reflect's enum-entry constant; nothing is converted.
 */
typealias i_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
