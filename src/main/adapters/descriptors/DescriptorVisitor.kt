// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor<Any?, Any?>
package descriptors

/**
 * Visitor alias whose data and result types are both left as Any?.
 */
typealias DescriptorVisitor = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor<Any?, Any?>
