// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor (h() = builtIns)
package jp

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Module descriptor; the same type that ModuleDecl names.
 */
typealias x_2 = ModuleDescriptor

/**
 * The built-in types the module resolves against; gives the same result as builtIns().
 */
fun ModuleDescriptor.h(): KotlinBuiltIns = builtIns
