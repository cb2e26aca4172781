// org.koin.core.registry.ScopeRegistry (Companion.e = rootScopeQualifier, d = rootScope); Koin.d = scopeRegistry; KoinComponent.b = getKoin
@file:OptIn(KoinInternalApi::class)

package gt

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier._q
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

typealias a_2 = ScopeRegistry

/** ScopeRegistry.rootScopeQualifier is internal to Kotlin callers; Koin builds it as _q("_root_"). */
val ScopeRegistry.Companion.e: StringQualifier get() = _q("_root_")

val ScopeRegistry.d: Scope get() = rootScope

val Koin.d: ScopeRegistry get() = scopeRegistry

fun KoinComponent.b(): Koin = getKoin()
