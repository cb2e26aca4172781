// androidx.lifecycle.viewmodel.CreationExtras
package viewmodel

/**
 * An alias for the lifecycle CreationExtras.
 */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
