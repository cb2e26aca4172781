// androidx.compose.ui.semantics.SemanticsPropertyReceiver
package semantics

/**
 * The same type as SemanticsPropertyReceiver under a second alias, so either name works.
 */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
