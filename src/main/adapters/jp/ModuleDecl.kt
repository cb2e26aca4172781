// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor (builtIns = getBuiltIns)
package jp

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Descriptor for a module, the scope that class lookups search.
 */
typealias ModuleDecl = ModuleDescriptor

/**
 * The built-in types, such as Any, Int and String, that the module resolves against.
 */
fun ModuleDescriptor.builtIns(): KotlinBuiltIns = builtIns
