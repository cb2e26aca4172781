// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt (f = findNonGenericClassAcrossDependencies)
package jp;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Java entry point for finding a class by ID across a module and its dependencies.
 */
public final class v_2 {
    private v_2() {}

    /**
     * Searches the module and its dependencies for classId. When nothing is found, notFoundClasses
     * supplies a descriptor with no type parameters, so callers get a descriptor rather than null.
     */
    public static ClassDescriptor f(ModuleDescriptor module, ClassId classId, NotFoundClasses notFoundClasses) {
        return FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses);
    }
}
