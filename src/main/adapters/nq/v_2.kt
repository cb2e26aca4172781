// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
package nq

/**
 * Alias only; ShortValue instances pass through unchanged and need no conversion.
 */
typealias v_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
