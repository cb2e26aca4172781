// androidx.compose.foundation.MutatePriority
package mutation

/**
 * Same enum, so priority constants compare equal under either name.
 */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
