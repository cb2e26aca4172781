// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
package typecheck

/**
 * kotlin-reflect's NewCapturedTypeConstructor, the constructor of captured types, aliased as
 * ConstructorInfo.
 */
typealias ConstructorInfo = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
