// org.koin.core.scope.Scope
package scope

/**
 * The same Koin Scope type as scope.Scope, so the two aliases are interchangeable.
 */
typealias ViewModelScope = org.koin.core.scope.Scope
