// kotlin-reflect kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation (findClassifier = ResolutionScope.getContributedClassifier)
package lookup

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

/**
 * The location type for lookups that have no source position to track.
 */
typealias LookupSource = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * Gives the scope's classifier under name, or null if it has none; location, such as a
 * LookupSource constant, says where the lookup came from.
 */
fun ResolutionScope.findClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? = getContributedClassifier(name, location)
