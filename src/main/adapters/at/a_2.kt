// org.koin.core.instance.FactoryInstanceFactory
package at

/**
 * A plain alias, so Koin builds a new instance on each resolution.
 */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
