// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (e() = constructors, m() = defaultType)
package jp

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Descriptor of a class in the reflection model.
 */
typealias e_2 = ClassDescriptor

/**
 * The constructors the class declares, primary and secondary.
 */
fun ClassDescriptor.e(): Collection<ClassConstructorDescriptor> = constructors

/**
 * The class type with its own parameters as arguments, e.g. List<E> for List.
 */
fun ClassDescriptor.m(): SimpleType = defaultType
