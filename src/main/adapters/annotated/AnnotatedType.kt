// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter
package annotated

/**
 * Shorter name for kotlin-reflect's not-null type parameter type.
 */
typealias AnnotatedType = kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter
