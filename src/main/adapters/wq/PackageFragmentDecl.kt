// kotlin-reflect kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
package wq

/**
 * An alias for DeserializedPackageFragment, plus memberScope, which returns any package fragment's
 * member scope.
 */
typealias PackageFragmentDecl = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment

// PackageFragmentDescriptor.getMemberScope
fun kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor.memberScope(): kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope = getMemberScope()
