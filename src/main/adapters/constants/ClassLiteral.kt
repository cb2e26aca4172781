// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
package constants

/**
 * Names kotlin-reflect's internal ClassLiteralValue constant type under a shorter alias.
 */
typealias ClassLiteral = kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
