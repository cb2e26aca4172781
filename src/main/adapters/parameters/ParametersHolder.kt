// org.koin.core.parameter.ParametersHolder
package parameters

/**
 * Alias for Koin's holder of parameters passed when resolving a definition.
 */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
