// org.koin.core.module.Module (a = indexPrimaryType)
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ct

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Short alias for a Koin Module.
 */
typealias a_2 = Module

/**
 * Indexes the factory under its primary type; the call is Koin-internal, hence the file opt-in.
 */
fun Module.a(instanceFactory: InstanceFactory<*>) = indexPrimaryType(instanceFactory)
