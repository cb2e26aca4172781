// org.koin.core.definition.BeanDefinition (R8 dropped the null qualifier argument)
package zs

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Short name for Koin's bean definition, plus a builder that takes the definition untyped and
 * leaves the qualifier null.
 */
typealias a_2<T> = BeanDefinition<T>

/**
 * A Koin Definition is a function of scope and parameters, so the two-argument function passed
 * here is cast to it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> a_2(scopeQualifier: Qualifier, primaryType: KClass<T>, definition: Function2<*, *, *>, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, null, definition as Definition<T>, kind)
