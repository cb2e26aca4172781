// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor (containingDeclaration = getContainingDeclaration)
package jp

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/**
 * Descriptor of a declared type parameter, such as T in a generic class or function.
 */
typealias TypeParameterDecl = TypeParameterDescriptor

/**
 * The class, function or property that declares this type parameter.
 */
fun TypeParameterDescriptor.containingDeclaration(): DeclarationDescriptor = containingDeclaration
