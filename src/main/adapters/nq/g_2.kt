// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue (a(module) = getType(module))
package nq

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Star-projected so that a constant of any value type fits this alias.
 */
typealias g_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>

/**
 * Resolves the constant's Kotlin type against the module passed in.
 */
fun kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>.a(module: ModuleDescriptor): KotlinType = getType(module)
