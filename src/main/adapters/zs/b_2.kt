// org.koin.core.definition.Kind
package zs

/**
 * Koin's definition kind, passed to a_2 when it builds a definition.
 */
typealias b_2 = org.koin.core.definition.Kind
