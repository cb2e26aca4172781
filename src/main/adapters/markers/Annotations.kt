// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
package markers

/**
 * kotlin-reflect's set of annotations attached to a descriptor.
 */
typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
