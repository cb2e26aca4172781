// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
package typemodel

/**
 * kotlin-reflect's SimpleTypeMarker interface, kept under its own name in this package.
 */
typealias SimpleTypeMarker = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
