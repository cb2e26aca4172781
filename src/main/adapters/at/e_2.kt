// org.koin.core.instance.SingleInstanceFactory
package at

/**
 * A plain alias, so Koin keeps one instance after it is first created.
 */
typealias e_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
