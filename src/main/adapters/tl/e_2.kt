// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
package tl

/**
 * kotlin-reflect's NotFoundClasses descriptor helper, reachable here under the name e_2.
 */
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
