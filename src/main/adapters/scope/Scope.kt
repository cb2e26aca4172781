// org.koin.core.scope.Scope
package scope

/**
 * A Koin scope that resolves dependencies with get and can be closed.
 */
typealias Scope = org.koin.core.scope.Scope
