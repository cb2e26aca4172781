// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
package typecheck

/**
 * kotlin-reflect's TypeCheckerState.SupertypesPolicy under the name SubtypeCheck;
 * TypeOps.subtypeCheck returns one.
 */
typealias SubtypeCheck = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy
