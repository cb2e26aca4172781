// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
package typemodel

/**
 * kotlin-reflect's TypeArgumentListMarker interface under the shorter name ArgumentListMarker.
 */
typealias ArgumentListMarker = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
