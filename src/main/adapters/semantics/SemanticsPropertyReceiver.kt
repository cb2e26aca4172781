// androidx.compose.ui.semantics.SemanticsPropertyReceiver
package semantics

/**
 * The same type as SemanticsReceiver; semantics blocks set properties on it.
 */
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
