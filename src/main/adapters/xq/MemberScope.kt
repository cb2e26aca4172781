// kotlin-reflect kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
package xq

/**
 * Only an alias for kotlin-reflect's member scope, with no members added here.
 */
typealias MemberScope = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
