// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.UnwrappedType
package zq

/**
 * Only an alias; all UnwrappedType behaviour comes from kotlin-reflect, nothing is added.
 */
typealias ShortcutsApi = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
