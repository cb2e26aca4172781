// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
package typemodel

/**
 * kotlin-reflect's ArgumentList type model class, aliased here as ArgumentList.
 */
typealias ArgumentList = kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
