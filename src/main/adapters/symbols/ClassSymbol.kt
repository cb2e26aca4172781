// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (memberScope = getUnsubstitutedInnerClassesScope)
package symbols

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias ClassSymbol = ClassDescriptor

/**
 * Returns unsubstitutedInnerClassesScope, which is the scope of the class's inner classes with no
 * type arguments substituted, not its general member scope.
 */
fun ClassDescriptor.memberScope(): MemberScope = unsubstitutedInnerClassesScope
