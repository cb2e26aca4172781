// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
package typemodel

/**
 * kotlin-reflect's KotlinTypeMarker interface, the root type marker, named TypeMarker here.
 */
typealias TypeMarker = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
