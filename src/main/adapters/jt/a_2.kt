// org.koin.core.scope.Scope (b = get(clazz, qualifier))
package jt

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin scope that resolves dependencies.
 */
typealias a_2 = Scope

/**
 * Resolves an instance of clazz under the qualifier, with no parameters; Koin throws when no
 * definition matches.
 */
fun Scope.b(clazz: KClass<*>, qualifier: Qualifier?): Any? = get<Any?>(clazz, qualifier, null)
