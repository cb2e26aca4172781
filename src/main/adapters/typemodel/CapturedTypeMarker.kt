// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
package typemodel

/**
 * kotlin-reflect's CapturedTypeMarker interface, kept under its own name in this package.
 */
typealias CapturedTypeMarker = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
