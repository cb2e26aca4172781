// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
package typemodel

/**
 * kotlin-reflect's TypeConstructorMarker interface under the shorter name ConstructorMarker.
 */
typealias ConstructorMarker = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
