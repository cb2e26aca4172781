// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
package types

/**
 * kotlin-reflect's TypeParameterMarker interface under the shorter name TypeParameter.
 */
typealias TypeParameter = kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
