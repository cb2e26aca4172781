// org.koin.core.instance.SingleInstanceFactory (koin-core 4.1.1)
package org.koin.core.instance

/**
 * Alias only; SingletonInstanceFactory and SingleInstanceFactory are one type.
 */
typealias SingletonInstanceFactory<T> = SingleInstanceFactory<T>
