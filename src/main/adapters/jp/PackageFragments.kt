// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt.packageFragments
package jp

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Java-callable entry for collecting the package fragments a provider holds.
 */
object PackageFragments {
    @JvmStatic fun packageFragments(provider: PackageFragmentProvider, fqName: FqName): List<PackageFragmentDescriptor> =
        PackageFragmentProviderKt.packageFragments(provider, fqName)
}
